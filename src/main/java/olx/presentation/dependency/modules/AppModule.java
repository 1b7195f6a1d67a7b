/*
 * Dagger module built from the Application, which also serves as the app-wide Context.
 */
package olx.presentation.dependency.modules;

import android.app.Application;
import android.content.Context;

import dagger.Provides;

import olx.presentation.ActivityCallback;
import olx.presentation.ActivityCallbacks;

/**
 * Provides the application context and the activity lifecycle callback.
 */
@dagger.Module
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    Context provideAppContext() {
        return application;
    }

    @Provides
    ActivityCallback provideActivityCallbacks() {
        // Calls ActivityCallbacks.createCallback each time this method runs; no scope annotation
        // is set on it here.
        return ActivityCallbacks.createCallback();
    }
}
