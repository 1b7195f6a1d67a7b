/*
 * Supplies ApplyPaywallRequestModel instances: get() builds a fresh object with the no-argument
 * constructor and hands it to the stored members injector, which injects its members and returns
 * that same object.
 */
package olx.modules.promote.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApplyPaywallRequestModel_Factory implements Factory<ApplyPaywallRequestModel> {
  private final MembersInjector<ApplyPaywallRequestModel> membersInjector;

  public ApplyPaywallRequestModel_Factory(MembersInjector<ApplyPaywallRequestModel> membersInjector) {
    // Checked only when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ApplyPaywallRequestModel get() {
    return MembersInjectors.injectMembers(membersInjector, new ApplyPaywallRequestModel());
  }

  public static Factory<ApplyPaywallRequestModel> create(MembersInjector<ApplyPaywallRequestModel> membersInjector) {
    return new ApplyPaywallRequestModel_Factory(membersInjector);
  }
}
