/*
 * Dagger members injector that fills the four @Inject fields of GetNearbyPlacesService from their
 * providers. The fields are package-private, which lets this class, in the same package, assign
 * them directly. Each injectMembers call invokes get() once on every provider.
 */
package olx.modules.geolocation.presentation.services;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.geolocation.data.models.request.NearbyPlacesRequestModel;
import olx.modules.geolocation.dependency.GeolocationConfig;
import olx.modules.geolocation.domain.repository.NearbyPlacesRepository;

public final class GetNearbyPlacesService_MembersInjector implements MembersInjector<GetNearbyPlacesService> {
  private final Provider<NearbyPlacesRepository> repositoryProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<GeolocationConfig> configProvider;
  private final Provider<NearbyPlacesRequestModel> requestModelProvider;

  public GetNearbyPlacesService_MembersInjector(Provider<NearbyPlacesRepository> repositoryProvider, Provider<EventBus> eventBusProvider, Provider<GeolocationConfig> configProvider, Provider<NearbyPlacesRequestModel> requestModelProvider) {  
    // These checks run only when JVM assertions are enabled. Otherwise a null provider surfaces
    // later, as a NullPointerException inside injectMembers.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert requestModelProvider != null;
    this.requestModelProvider = requestModelProvider;
  }

  public static MembersInjector<GetNearbyPlacesService> create(Provider<NearbyPlacesRepository> repositoryProvider, Provider<EventBus> eventBusProvider, Provider<GeolocationConfig> configProvider, Provider<NearbyPlacesRequestModel> requestModelProvider) {  
      // Static factory that simply wraps the constructor, with the same provider order.
      return new GetNearbyPlacesService_MembersInjector(repositoryProvider, eventBusProvider, configProvider, requestModelProvider);
  }

  @Override
  public void injectMembers(GetNearbyPlacesService instance) {  
    // Fails fast with a clear message rather than on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.nearbyPlacesRepository = repositoryProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.config = configProvider.get();
    instance.requestModel = requestModelProvider.get();
  }
}
