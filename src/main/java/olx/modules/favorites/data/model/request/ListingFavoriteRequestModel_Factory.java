/*
 * Dagger factory that supplies ListingFavoriteRequestModel instances. Each get() makes a new
 * model, so pageSize starts at 20, then runs the stored members injector over it. The static
 * create builds the factory around that injector.
 */
package olx.modules.favorites.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ListingFavoriteRequestModel_Factory implements Factory<ListingFavoriteRequestModel> {
  private final MembersInjector<ListingFavoriteRequestModel> membersInjector;

  public ListingFavoriteRequestModel_Factory(MembersInjector<ListingFavoriteRequestModel> membersInjector) {
    // This check runs only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ListingFavoriteRequestModel get() {
    return MembersInjectors.injectMembers(membersInjector, new ListingFavoriteRequestModel());
  }

  public static Factory<ListingFavoriteRequestModel> create(
          MembersInjector<ListingFavoriteRequestModel> membersInjector) {
    return new ListingFavoriteRequestModel_Factory(membersInjector);
  }
}
