/*
 * Builds a fresh NPSRequestModel on each get through its no-argument constructor, then runs member
 * injection on it. The static create method wires in the injector.
 */
package sea.olxsulley.nps.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NPSRequestModel_Factory implements Factory<NPSRequestModel> {
  private final MembersInjector<NPSRequestModel> membersInjector;

  public NPSRequestModel_Factory(MembersInjector<NPSRequestModel> membersInjector) {
    // With assertions disabled, a null injector is stored and fails only when get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NPSRequestModel get() {
    return createInstance();
  }

  public NPSRequestModel createInstance() {
    NPSRequestModel instance =
        new NPSRequestModel();
    // Member injection runs after the constructor has already set device.
    return MembersInjectors.injectMembers(this.membersInjector, instance);
  }

  public static Factory<NPSRequestModel> create(
      MembersInjector<NPSRequestModel> membersInjector) {
    return new NPSRequestModel_Factory(membersInjector);
  }
}
