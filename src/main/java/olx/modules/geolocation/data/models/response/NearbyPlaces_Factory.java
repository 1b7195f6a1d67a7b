package olx.modules.geolocation.data.models.response;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies NearbyPlaces instances to Dagger. Each get() builds a new empty list holder, runs the
 * stored members injector on it and returns it. create wraps the constructor.
 */
public final class NearbyPlaces_Factory implements Factory<NearbyPlaces> {
  private final MembersInjector<NearbyPlaces> membersInjector;

  public NearbyPlaces_Factory(MembersInjector<NearbyPlaces> membersInjector) {
    // This check is enforced only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NearbyPlaces get() {
    return MembersInjectors.injectMembers(membersInjector, new NearbyPlaces());
  }

  public static Factory<NearbyPlaces> create(MembersInjector<NearbyPlaces> membersInjector) {
    return new NearbyPlaces_Factory(membersInjector);
  }
}
