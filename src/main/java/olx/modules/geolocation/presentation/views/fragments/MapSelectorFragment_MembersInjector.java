/*
 * Dagger members injector for MapSelectorFragment. It holds one provider per injected field and,
 * in injectMembers, writes the presenter, config and event bus straight into the fragment's
 * package-visible fields. create and the constructor only store the providers. Each injection
 * calls get on every provider, so the provider's scope decides whether a fresh or a shared
 * instance is set.
 */
package olx.modules.geolocation.presentation.views.fragments;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.geolocation.dependency.GeolocationConfig;
import olx.modules.geolocation.presentation.presenters.MapSelectorPresenter;

public final class MapSelectorFragment_MembersInjector
        implements MembersInjector<MapSelectorFragment> {
    private final Provider<MapSelectorPresenter> presenterProvider;
    private final Provider<GeolocationConfig> configProvider;
    private final Provider<EventBus> eventBusProvider;

    public MapSelectorFragment_MembersInjector(Provider<MapSelectorPresenter> presenterProvider,
            Provider<GeolocationConfig> configProvider, Provider<EventBus> eventBusProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider fails
        // later, at injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<MapSelectorFragment> create(
            Provider<MapSelectorPresenter> presenterProvider,
            Provider<GeolocationConfig> configProvider, Provider<EventBus> eventBusProvider) {
        return new MapSelectorFragment_MembersInjector(presenterProvider, configProvider,
                eventBusProvider);
    }

    @Override public void injectMembers(MapSelectorFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.config = configProvider.get();
        instance.eventBus = eventBusProvider.get();
    }
}
