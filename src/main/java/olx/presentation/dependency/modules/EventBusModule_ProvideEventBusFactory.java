/*
 * Dagger factory that supplies the EventBus by calling EventBusModule.provideEventBus on each
 * get(), which returns the default bus every time. A null result throws NullPointerException
 * rather than being injected. The assert runs only when assertions are enabled.
 */
package olx.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

public final class EventBusModule_ProvideEventBusFactory implements Factory<EventBus> {
    private final EventBusModule module;

    public EventBusModule_ProvideEventBusFactory(EventBusModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public EventBus get() {
        return Preconditions.checkNotNull(
                module.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EventBus> create(EventBusModule module) {
        return new EventBusModule_ProvideEventBusFactory(module);
    }
}
