/*
 * Returns the IabHelper made by the wallet module's provideIabHelper(), throwing a
 * NullPointerException with a fixed message if the module returns null; create() and the
 * constructor only bind the module.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.payment.presentation.util.inappbilling.IabHelper;

public final class WalletModule_ProvideWalletIabHelperFactory implements Factory {
  private final WalletModule module;

  public WalletModule_ProvideWalletIabHelperFactory(WalletModule module) {
    assert module != null;
    this.module = module;
  }

  @Override 
  public Object get() {
    return provideWalletIabHelper();
  }

  /**
   * Nothing is cached here: every call asks the module again.
   */
  public IabHelper provideWalletIabHelper() {  
    return Preconditions.checkNotNull(
        module.provideIabHelper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IabHelper> create(WalletModule module) {  
    return new WalletModule_ProvideWalletIabHelperFactory(module);
  }
}
