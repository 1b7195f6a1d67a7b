/*
 * Dagger factory that creates a fresh WalletRequestModel on every get call and then runs the
 * members injector given at construction on it. The page therefore starts at 0 and has to be set
 * by the caller.
 */
package olx.modules.payment.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WalletRequestModel_Factory implements Factory<WalletRequestModel> {
  private final MembersInjector<WalletRequestModel> membersInjector;

  @Override
  public WalletRequestModel get() {
    return createInstance();
  }

  public WalletRequestModel_Factory(MembersInjector<WalletRequestModel> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public WalletRequestModel createInstance() {
    return MembersInjectors.injectMembers(membersInjector, new WalletRequestModel());
  }

  public static Factory<WalletRequestModel> create(MembersInjector<WalletRequestModel> membersInjector) {
    return new WalletRequestModel_Factory(membersInjector);
  }

}
