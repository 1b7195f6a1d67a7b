/*
 * Supplies NearbyPlacesRequestModel instances to Dagger. Each get() builds a fresh model with its
 * no-argument constructor, passes it through the stored members injector and returns it. create
 * wraps the constructor.
 */
package olx.modules.geolocation.data.models.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NearbyPlacesRequestModel_Factory implements Factory<NearbyPlacesRequestModel> {
  private final MembersInjector<NearbyPlacesRequestModel> membersInjector;

  public NearbyPlacesRequestModel_Factory(MembersInjector<NearbyPlacesRequestModel> membersInjector) {  
    // This check applies only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NearbyPlacesRequestModel get() {
    return MembersInjectors.injectMembers(membersInjector, new NearbyPlacesRequestModel());
  }

  public static Factory<NearbyPlacesRequestModel> create(MembersInjector<NearbyPlacesRequestModel> membersInjector) {    return new NearbyPlacesRequestModel_Factory(membersInjector);
  }
}
