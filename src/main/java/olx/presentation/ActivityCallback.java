package olx.presentation;

import android.os.Bundle;

/**
 * Lifecycle hooks that BaseActivity forwards each matching activity event to, each receiving the
 * activity itself so that one callback object can serve several activities.
 */
public interface ActivityCallback {
    void onStart(BaseActivity activity);

    void onCreate(BaseActivity activity, Bundle savedInstanceState);

    void onStop(BaseActivity activity);

    void onSaveInstanceState(BaseActivity activity, Bundle savedInstanceState);

    void onPause(BaseActivity activity);

    void onRestoreInstanceState(BaseActivity activity, Bundle savedInstanceState);

    void onResume(BaseActivity activity);

    void onDestroy(BaseActivity activity);

    /**
     * A non-null return replaces the object BaseActivity would otherwise retain across a
     * configuration change; null keeps the default.
     */
    Object onRetainInstance(BaseActivity activity);
}
