/*
 * Dagger factory that forwards each get() to the app component's activity callback and rejects a
 * null result with NullPointerException; nothing is cached, so every call asks the component
 * again.
 */
package olx.modules.filter.dependency.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.ActivityCallback;
import olx.presentation.dependency.components.AppComponent;

class AppComponentActivityCallbackProvider implements Factory<ActivityCallback> {
    private AppComponent appComponent;

    AppComponentActivityCallbackProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityCallback get() {
        return getActivityCallback();
    }

    public ActivityCallback getActivityCallback() {
        return Preconditions.checkNotNull(appComponent.getActivityCallback(), "Cannot return null from a non-@Nullable component method");
    }
}
