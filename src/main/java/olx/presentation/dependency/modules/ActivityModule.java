/*
 * Dagger module that hands out the single Activity it was constructed with, so every request in
 * that component receives that same instance.
 */
package olx.presentation.dependency.modules;

import android.app.Activity;

import dagger.Provides;

/**
 * Provides the activity that a screen's component is built for.
 */
@dagger.Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public Activity provideActivity() {
        return activity;
    }
}
