/*
 * Supplies the WalletMapper from the module's provideWalletMapper(), taking no inputs and caching
 * nothing, and turns a null result into a NullPointerException with a fixed message.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.payment.data.datasource.openapi.wallet.WalletMapper;

public final class WalletModule_ProvideWalletResponseMapperFactory implements Factory {
  private final WalletModule module;

  public WalletModule_ProvideWalletResponseMapperFactory(WalletModule module) {
    assert module != null;
    this.module = module;
  }

  @Override 
  public Object get() {
    return provideWalletResponseMapper();
  }

  /**
   * The module method called is provideWalletMapper, not one named after this provider method.
   */
  public WalletMapper provideWalletResponseMapper() {  
    return Preconditions.checkNotNull(
        module.provideWalletMapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletMapper> create(WalletModule module) {  
    return new WalletModule_ProvideWalletResponseMapperFactory(module);
  }
}
