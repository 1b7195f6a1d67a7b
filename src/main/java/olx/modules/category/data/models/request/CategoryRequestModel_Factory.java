/*
 * Dagger Factory that supplies CategoryRequestModel instances. Each get() builds a new model with
 * the no-argument constructor and passes it through the stored MembersInjector, so no instance is
 * shared between calls.
 */
package olx.modules.category.data.models.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CategoryRequestModel_Factory implements Factory<CategoryRequestModel> {
  private final MembersInjector<CategoryRequestModel> membersInjector;

  public CategoryRequestModel_Factory(MembersInjector<CategoryRequestModel> membersInjector) {
    // This check runs only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CategoryRequestModel get() {
    return MembersInjectors.injectMembers(membersInjector, new CategoryRequestModel());
  }

  public static Factory<CategoryRequestModel> create(MembersInjector<CategoryRequestModel>
                                                             membersInjector) {
    return new CategoryRequestModel_Factory(membersInjector);
  }
}
