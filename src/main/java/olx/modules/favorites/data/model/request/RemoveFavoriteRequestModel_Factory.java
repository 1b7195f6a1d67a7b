/*
 * Dagger factory that supplies RemoveFavoriteRequestModel instances. Each get() makes a new model
 * with the no-argument constructor, runs the stored members injector over it, and returns the
 * result. The static create builds the factory.
 */
package olx.modules.favorites.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RemoveFavoriteRequestModel_Factory implements Factory<RemoveFavoriteRequestModel> {
  private final MembersInjector<RemoveFavoriteRequestModel> membersInjector;

  public RemoveFavoriteRequestModel_Factory(MembersInjector<RemoveFavoriteRequestModel> membersInjector) {
    // This check runs only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RemoveFavoriteRequestModel get() {
    return MembersInjectors.injectMembers(membersInjector, new RemoveFavoriteRequestModel());
  }

  public static Factory<RemoveFavoriteRequestModel> create(
          MembersInjector<RemoveFavoriteRequestModel> membersInjector) {
    return new RemoveFavoriteRequestModel_Factory(membersInjector);
  }
}
