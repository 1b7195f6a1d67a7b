/*
 * Supplies SaveImageToLocalRequestModel instances to Dagger. Each get call makes a new object with
 * the no-argument constructor and then applies the members injector stored at construction, so no
 * two requests share state through this factory.
 */
package olx.modules.posting.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SaveImageToLocalRequestModel_Factory
        implements Factory<SaveImageToLocalRequestModel> {
  private final MembersInjector<SaveImageToLocalRequestModel> membersInjector;

  public SaveImageToLocalRequestModel_Factory(
      MembersInjector<SaveImageToLocalRequestModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SaveImageToLocalRequestModel get() {
    return MembersInjectors.injectMembers(membersInjector, new SaveImageToLocalRequestModel());
  }

  public static Factory<SaveImageToLocalRequestModel> create(
      MembersInjector<SaveImageToLocalRequestModel> membersInjector) {
    return new SaveImageToLocalRequestModel_Factory(membersInjector);
  }
}
