/*
 * Adapts the app component's activity callback into a Dagger Factory, so the messaging component's
 * activity injectors can receive it as a provider.
 */
package olx.modules.messaging.presentation.dependency.components;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.ActivityCallback;
import olx.presentation.dependency.components.AppComponent;

class DaggerMessagingComponent$1 implements Factory<ActivityCallback> {
    private AppComponent appComponent;

    DaggerMessagingComponent$1(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityCallback get() {
        // The app component is asked on every call, and a null result throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(appComponent.getActivityCallback(), "Cannot return null from a non-@Nullable component method");
    }
}
