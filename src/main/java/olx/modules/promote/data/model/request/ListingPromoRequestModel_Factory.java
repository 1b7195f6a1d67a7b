/*
 * Supplies ListingPromoRequestModel instances: get() constructs a new object each time, runs the
 * stored members injector on it and returns it. The assert in the constructor only takes effect
 * when assertions are enabled.
 */
package olx.modules.promote.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ListingPromoRequestModel_Factory implements Factory<ListingPromoRequestModel> {
  private final MembersInjector<ListingPromoRequestModel> membersInjector;

  public ListingPromoRequestModel_Factory(MembersInjector<ListingPromoRequestModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ListingPromoRequestModel get() {
    return MembersInjectors.injectMembers(membersInjector, new ListingPromoRequestModel());
  }

  public static Factory<ListingPromoRequestModel> create(MembersInjector<ListingPromoRequestModel> membersInjector) {
    return new ListingPromoRequestModel_Factory(membersInjector);
  }
}
