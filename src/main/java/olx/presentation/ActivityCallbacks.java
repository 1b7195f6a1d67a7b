/*
 * Factory for the default ActivityCallback, whose hooks all do nothing. Because its
 * onRetainInstance returns null, BaseActivity falls back to the superclass's retained value, so an
 * activity wired with this callback behaves like a plain AppCompatActivity.
 */
package olx.presentation;

import android.os.Bundle;

public class ActivityCallbacks {
    /**
     * Returns a new no-op instance on each call; instances share no state.
     */
    public static ActivityCallback createCallback() {
        return new NoOpActivityCallback();
    }

    private static class NoOpActivityCallback implements ActivityCallback {
        @Override
        public void onCreate(BaseActivity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onStart(BaseActivity activity) {

        }

        @Override
        public void onStop(BaseActivity activity) {

        }

        @Override
        public void onPause(BaseActivity activity) {

        }

        @Override
        public void onResume(BaseActivity activity) {

        }

        @Override
        public void onDestroy(BaseActivity activity) {

        }

        @Override
        public void onSaveInstanceState(BaseActivity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onRestoreInstanceState(BaseActivity activity, Bundle savedInstanceState) {

        }

        @Override
        public Object onRetainInstance(BaseActivity activity) {
            // Null tells BaseActivity to defer to the superclass's retained object.
            return null;
        }
    }
}
