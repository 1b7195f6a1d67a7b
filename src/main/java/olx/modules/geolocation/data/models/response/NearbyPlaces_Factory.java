package olx.modules.geolocation.data.models.response;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NearbyPlaces_Factory implements Factory<NearbyPlaces> {
  private MembersInjector<NearbyPlaces> membersInjector;

  @Override
  public NearbyPlaces get() {
    // Every call returns a new NearbyPlaces after member injection.
    return MembersInjectors.injectMembers(membersInjector, new NearbyPlaces());
  }
}
