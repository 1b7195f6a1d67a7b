/*
 * Dagger module that supplies EventBus.getDefault(), the process-wide default bus, so every
 * injected class posts to and hears from the same bus.
 */
package olx.presentation.dependency.modules;

import dagger.Provides;

import de.greenrobot.event.EventBus;

/**
 * Provides the app's event bus.
 */
@dagger.Module
public class EventBusModule {

    @Provides
    public EventBus provideEventBus() {
        return EventBus.getDefault();
    }
}
