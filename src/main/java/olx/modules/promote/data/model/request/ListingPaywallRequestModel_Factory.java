/*
 * Supplies ListingPaywallRequestModel instances: get() creates a new object on each call and runs
 * the stored members injector over it. optionId starts at 0 and title at null until something
 * assigns them.
 */
package olx.modules.promote.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ListingPaywallRequestModel_Factory implements Factory<ListingPaywallRequestModel> {
  private final MembersInjector<ListingPaywallRequestModel> membersInjector;

  public ListingPaywallRequestModel_Factory(MembersInjector<ListingPaywallRequestModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ListingPaywallRequestModel get() {
    return MembersInjectors.injectMembers(membersInjector, new ListingPaywallRequestModel());
  }

  public static Factory<ListingPaywallRequestModel> create(MembersInjector<ListingPaywallRequestModel> membersInjector) {
    return new ListingPaywallRequestModel_Factory(membersInjector);
  }
}
