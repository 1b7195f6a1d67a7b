/*
 * Dagger Factory that makes a new LocationRequestModel on each get() and runs the given
 * MembersInjector on it, so any field injection is done before the object is returned. The
 * injector is fixed at construction, and create() is the static way to obtain one.
 */
package olx.modules.location.data.models.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LocationRequestModel_Factory
    implements Factory<LocationRequestModel> {
  private final MembersInjector<LocationRequestModel>
      membersInjector;

  public LocationRequestModel_Factory(
      MembersInjector<LocationRequestModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LocationRequestModel get() {
    return createLocationRequestModel();
  }

  public LocationRequestModel createLocationRequestModel() {
    return MembersInjectors.injectMembers(
      membersInjector, new LocationRequestModel());
  }

  public static Factory<LocationRequestModel> create(
      MembersInjector<LocationRequestModel>
          membersInjector) {
    return new LocationRequestModel_Factory(membersInjector);
  }
}
