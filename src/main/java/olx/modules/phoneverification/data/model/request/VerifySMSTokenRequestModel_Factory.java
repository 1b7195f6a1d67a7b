/*
 * Produces a new VerifySMSTokenRequestModel on every get call and runs the stored members injector
 * over it before returning it; create is a static shorthand for the constructor.
 */
package olx.modules.phoneverification.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VerifySMSTokenRequestModel_Factory implements Factory<VerifySMSTokenRequestModel> {
  private final MembersInjector<VerifySMSTokenRequestModel> membersInjector;

  public VerifySMSTokenRequestModel_Factory(MembersInjector<VerifySMSTokenRequestModel> membersInjector) {
    assert membersInjector != null;
    // The null check takes effect only when assertions are enabled with -ea.
    this.membersInjector = membersInjector;
  }

  @Override
  public VerifySMSTokenRequestModel get() {
    // A distinct instance per call keeps the smsToken of one request separate from the next.
    return MembersInjectors.injectMembers(membersInjector, new VerifySMSTokenRequestModel());
  }

  public static Factory<VerifySMSTokenRequestModel> create(MembersInjector<VerifySMSTokenRequestModel> membersInjector) {
    return new VerifySMSTokenRequestModel_Factory(membersInjector);
  }
}
