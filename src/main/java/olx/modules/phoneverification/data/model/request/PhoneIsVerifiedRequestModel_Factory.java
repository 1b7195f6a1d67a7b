/*
 * Builds a fresh PhoneIsVerifiedRequestModel on each get call and passes it through the members
 * injector given to the constructor, which is the only way this factory is created.
 */
package olx.modules.phoneverification.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PhoneIsVerifiedRequestModel_Factory implements Factory<PhoneIsVerifiedRequestModel> {
  private MembersInjector<PhoneIsVerifiedRequestModel> membersInjector;

  public PhoneIsVerifiedRequestModel_Factory(MembersInjector<PhoneIsVerifiedRequestModel> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PhoneIsVerifiedRequestModel get() {
    // A new instance is made on every call, so values set on one request do not leak into the
    // next.
    return MembersInjectors.injectMembers(membersInjector, new PhoneIsVerifiedRequestModel());
  }
}
