/*
 * Holds an optional ImageCache and a task subclass that runs cache actions on an executor; action
 * code 0 clears the cache through the owning worker, and any other code does nothing.
 */
package pl.norravia.android.images.gallery;

public abstract class ImageWorker {
    private ImageCache mImageCache;

    protected class CacheAsyncTask extends AsyncTask{
        ImageWorker mImageWorker;
        @Override
        protected Object doInBackground(Object[] params) {
            return executeCacheAction(params);
        }

        protected Void executeCacheAction(Object... params){
            // params[0] must be an Integer, and mImageWorker must be set before action 0 runs.
            Integer cacheAction = (Integer)params[0];
            switch(cacheAction){
                case 0:
                    mImageWorker.clearCache();
                    break;
                default:
                    break;
            }
            return null;
        }
    }

    protected void clearCache(){
        // Does nothing when no cache is attached.
        if(mImageCache != null){
            mImageCache.clearCache();
        }
    }
}
