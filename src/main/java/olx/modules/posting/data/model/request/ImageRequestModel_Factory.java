/*
 * Supplies ImageRequestModel instances to Dagger. Each get call builds a fresh object with the
 * no-argument constructor and then runs the stored members injector on it, so no instance is
 * shared between calls.
 */
package olx.modules.posting.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ImageRequestModel_Factory implements Factory<ImageRequestModel> {
  private final MembersInjector<ImageRequestModel> membersInjector;

  public ImageRequestModel_Factory(MembersInjector<ImageRequestModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ImageRequestModel get() {
    return MembersInjectors.injectMembers(membersInjector, new ImageRequestModel());
  }

  public static Factory<ImageRequestModel> create(
      MembersInjector<ImageRequestModel> membersInjector) {
    return new ImageRequestModel_Factory(membersInjector);
  }
}
