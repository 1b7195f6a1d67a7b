/*
 * Supplies a new GetSMSTokenRequestModel on each get call after running the stored members
 * injector over it; create is a static shorthand for the constructor.
 */
package olx.modules.phoneverification.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetSMSTokenRequestModel_Factory implements Factory<GetSMSTokenRequestModel> {
  private final MembersInjector<GetSMSTokenRequestModel> membersInjector;

  public GetSMSTokenRequestModel_Factory(MembersInjector<GetSMSTokenRequestModel> membersInjector) {
    // This null check runs only when the JVM has assertions enabled with -ea.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public GetSMSTokenRequestModel get() {
    // Each call builds a separate instance, so callers never share one request model.
    return MembersInjectors.injectMembers(membersInjector, new GetSMSTokenRequestModel());
  }

  public static Factory<GetSMSTokenRequestModel> create(MembersInjector<GetSMSTokenRequestModel> membersInjector) {
    return new GetSMSTokenRequestModel_Factory(membersInjector);
  }
}
