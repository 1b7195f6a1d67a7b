/*
 * Supplies ListingPaywallOptionsRequestModel instances by calling the @Inject no-argument
 * constructor and then running the stored members injector on the new object. create() wraps a
 * given injector, and the constructor's assert rejects a null injector only when assertions are
 * enabled.
 */
package olx.modules.promote.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ListingPaywallOptionsRequestModel_Factory implements Factory<ListingPaywallOptionsRequestModel> {
  private final MembersInjector<ListingPaywallOptionsRequestModel> membersInjector;

  public ListingPaywallOptionsRequestModel_Factory(MembersInjector<ListingPaywallOptionsRequestModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ListingPaywallOptionsRequestModel get() {
    return MembersInjectors.injectMembers(membersInjector, new ListingPaywallOptionsRequestModel());
  }

  public static Factory<ListingPaywallOptionsRequestModel> create(MembersInjector<ListingPaywallOptionsRequestModel> membersInjector) {
    return new ListingPaywallOptionsRequestModel_Factory(membersInjector);
  }
}
