/*
 * Supplies GetPlaceRequestModel instances to Dagger. Each get() call builds a new model with the
 * no-argument constructor and runs the stored members injector on it before returning it. create
 * is a static shortcut for the constructor.
 */
package olx.modules.geolocation.data.models.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPlaceRequestModel_Factory implements Factory<GetPlaceRequestModel> {
  private final MembersInjector<GetPlaceRequestModel> membersInjector;

  public GetPlaceRequestModel_Factory(MembersInjector<GetPlaceRequestModel> membersInjector) {  
    // This check runs only when Java assertions are enabled, so otherwise a null injector is
    // stored without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public GetPlaceRequestModel get() {
    return MembersInjectors.injectMembers(membersInjector, new GetPlaceRequestModel());
  }

  public static Factory<GetPlaceRequestModel> create(MembersInjector<GetPlaceRequestModel> membersInjector) {    return new GetPlaceRequestModel_Factory(membersInjector);
  }
}
