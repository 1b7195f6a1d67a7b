/*
 * Supplies the in-app billing IabHelper by calling the module's provideIabHelper, with no inputs,
 * on every get(). A null result is rejected through Preconditions.checkNotNull, so the module
 * alone decides how the helper is built.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.payment.presentation.util.inappbilling.IabHelper;

public final class WalletModuleOpenApi2_ProvideWalletIabHelperFactory implements Factory<IabHelper> {
  private final WalletModuleOpenApi2 module;

  public WalletModuleOpenApi2_ProvideWalletIabHelperFactory(
      WalletModuleOpenApi2 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IabHelper get() {
    return Preconditions.checkNotNull(
    			module.provideIabHelper()
                , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IabHelper> create(WalletModuleOpenApi2 module) {
    return new WalletModuleOpenApi2_ProvideWalletIabHelperFactory(module);
  }
}
