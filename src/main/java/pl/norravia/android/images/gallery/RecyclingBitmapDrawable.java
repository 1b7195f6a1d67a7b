/*
 * Recycles its bitmap once it has been displayed and neither a view nor the cache still counts it.
 * RecyclingImageView raises and lowers the display count, and each change rechecks the counts.
 */
package pl.norravia.android.images.gallery;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class RecyclingBitmapDrawable extends BitmapDrawable {

    private int mCacheRefCount;
    private int mDisplayCount;
    private boolean mHasBeenDisplayed;

    public void setIsDisplayed(boolean isDisplayed){
        synchronized (this){
            if(isDisplayed){
                mDisplayCount++;
                mHasBeenDisplayed = true;
            } else {
                mDisplayCount--;
            }
        }

        checkStateAndRecycle();
    }
    private synchronized void checkStateAndRecycle(){
        // mHasBeenDisplayed keeps a bitmap that was never shown from being recycled while both
        // counts are still zero.
        if(mCacheRefCount <= 0 && mDisplayCount <= 0 && mHasBeenDisplayed && hasValidBitmap()){
            getBitmap().recycle();
        }
    }

    private synchronized boolean hasValidBitmap(){
        final Bitmap bitmap = getBitmap();
        return bitmap != null && !bitmap.isRecycled();
    }
}
