/*
 * Generated provider for SaveImageToLocalRequestModel. Each get builds a new instance with the
 * no-arg constructor and then runs the members injector on it. create wraps an injector in a new
 * factory.
 */
package olx.modules.messaging.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SaveImageToLocalRequestModel_Factory implements Factory<SaveImageToLocalRequestModel> {
  private final MembersInjector<SaveImageToLocalRequestModel> membersInjector;

  public SaveImageToLocalRequestModel_Factory(MembersInjector<SaveImageToLocalRequestModel> membersInjector) {
    // The null check runs only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SaveImageToLocalRequestModel get() {
    return MembersInjectors.injectMembers(this.membersInjector, new SaveImageToLocalRequestModel());
  }

  public static Factory<SaveImageToLocalRequestModel> create(MembersInjector<SaveImageToLocalRequestModel> membersInjector) {
    return new SaveImageToLocalRequestModel_Factory(membersInjector);
  }

}
