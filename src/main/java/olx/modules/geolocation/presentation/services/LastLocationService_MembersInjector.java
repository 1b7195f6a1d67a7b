/*
 * Dagger members injector that fills the three @Inject fields of LastLocationService from their
 * providers. The fields are package-private, so this class in the same package assigns them
 * directly, invoking get() once on every provider for each injectMembers call.
 */
package olx.modules.geolocation.presentation.services;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.geolocation.dependency.GeolocationConfig;
import olx.modules.geolocation.domain.repository.LastLocationRepository;

public final class LastLocationService_MembersInjector implements MembersInjector<LastLocationService> {
  private final Provider<LastLocationRepository> lastLocationRepositoryProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<GeolocationConfig> configProvider;

  public LastLocationService_MembersInjector(Provider<LastLocationRepository> lastLocationRepositoryProvider, Provider<EventBus> eventBusProvider, Provider<GeolocationConfig> configProvider) {  
    // These null checks take effect only when JVM assertions are enabled.
    assert lastLocationRepositoryProvider != null;
    this.lastLocationRepositoryProvider = lastLocationRepositoryProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<LastLocationService> create(Provider<LastLocationRepository> lastLocationRepositoryProvider, Provider<EventBus> eventBusProvider, Provider<GeolocationConfig> configProvider) {  
      // Static factory that simply wraps the constructor, with the same provider order.
      return new LastLocationService_MembersInjector(lastLocationRepositoryProvider, eventBusProvider, configProvider);
  }

  @Override
  public void injectMembers(LastLocationService instance) {  
    // Rejects a null target explicitly before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lastLocationRepository = lastLocationRepositoryProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.config = configProvider.get();
  }
}
