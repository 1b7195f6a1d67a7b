/*
 * Dagger factory that supplies AddFavoriteRequestModel instances. Each get() makes a new model
 * with the no-argument constructor, runs the stored members injector over it, and returns the
 * result. The static create is the usual way to obtain the factory.
 */
package olx.modules.favorites.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddFavoriteRequestModel_Factory implements Factory<AddFavoriteRequestModel> {
  private final MembersInjector<AddFavoriteRequestModel> membersInjector;

  public AddFavoriteRequestModel_Factory(MembersInjector<AddFavoriteRequestModel> membersInjector) {
    // This check runs only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AddFavoriteRequestModel get() {
    return MembersInjectors.injectMembers(membersInjector, new AddFavoriteRequestModel());
  }

  public static Factory<AddFavoriteRequestModel> create(
          MembersInjector<AddFavoriteRequestModel> membersInjector) {
    return new AddFavoriteRequestModel_Factory(membersInjector);
  }
}
