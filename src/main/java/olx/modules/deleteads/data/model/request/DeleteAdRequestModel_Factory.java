/*
 * Builds DeleteAdRequestModel instances for the dependency graph: each get() call creates a new
 * model with the no-argument constructor and runs it through the stored members injector before
 * returning it, so no instance is shared between calls.
 */
package olx.modules.deleteads.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeleteAdRequestModel_Factory
    implements Factory<DeleteAdRequestModel> {
  private final MembersInjector<DeleteAdRequestModel> membersInjector;

  public DeleteAdRequestModel_Factory(MembersInjector<DeleteAdRequestModel> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DeleteAdRequestModel get() {  
    return MembersInjectors.injectMembers(membersInjector, new DeleteAdRequestModel());
  }

  public static Factory<DeleteAdRequestModel> create(MembersInjector<DeleteAdRequestModel> membersInjector) {  
    return new DeleteAdRequestModel_Factory(membersInjector);
  }
}
