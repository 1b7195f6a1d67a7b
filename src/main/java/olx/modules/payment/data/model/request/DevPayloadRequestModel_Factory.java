/*
 * Dagger factory that builds a new DevPayloadRequestModel on every get call. It runs the members
 * injector supplied at construction on the new object before returning it.
 */
package olx.modules.payment.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DevPayloadRequestModel_Factory implements Factory<DevPayloadRequestModel> {
  private final MembersInjector<DevPayloadRequestModel> membersInjector;

  @Override
  public DevPayloadRequestModel get() {
    return createInstance();
  }

  public DevPayloadRequestModel_Factory(MembersInjector<DevPayloadRequestModel> membersInjector) {
    // This check runs only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public DevPayloadRequestModel createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new DevPayloadRequestModel());
  }

  public static Factory<DevPayloadRequestModel> create(MembersInjector<DevPayloadRequestModel> membersInjector) {
    return new DevPayloadRequestModel_Factory(membersInjector);
  }

}
