/*
 * Supplies the OpenApi2WalletMapper by calling the module's provideWalletMapper, without
 * arguments, on each get(). Nothing is cached, and a null mapper fails at once through
 * Preconditions.checkNotNull rather than later where the mapper is used.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.payment.data.datasource.openapi2.wallet.OpenApi2WalletMapper;

public final class WalletModuleOpenApi2_ProvideWalletResponseMapperFactory implements Factory<OpenApi2WalletMapper> {
  private final WalletModuleOpenApi2 module;

  public WalletModuleOpenApi2_ProvideWalletResponseMapperFactory(
      WalletModuleOpenApi2 module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OpenApi2WalletMapper get() {
    return Preconditions.checkNotNull(
    			module.provideWalletMapper()
                , "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenApi2WalletMapper> create(WalletModuleOpenApi2 module) {
    return new WalletModuleOpenApi2_ProvideWalletResponseMapperFactory(module);
  }
}
