/*
 * Wraps provideWalletEntityMapper in a Factory with no dependencies, so the module is its only
 * field. Every get() returns a new OpenApi2ProductDataMapper, the object provideTopupDataService
 * receives as walletEntityMapper. A null from the module becomes a NullPointerException through
 * Preconditions.checkNotNull.
 */
package sea.olxsulley.dependency.modules.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.payment.data.datasource.openapi2.productdata.OpenApi2ProductDataMapper;

public final class OlxIdIabTransactionModule_ProvideWalletEntityMapperFactory implements Factory<OpenApi2ProductDataMapper> {
  private final OlxIdIabTransactionModule module;

  public OlxIdIabTransactionModule_ProvideWalletEntityMapperFactory(OlxIdIabTransactionModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public OpenApi2ProductDataMapper get() {  
    return provide();
  }

  public OpenApi2ProductDataMapper provide() {    return Preconditions.checkNotNull(
        module.provideWalletEntityMapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenApi2ProductDataMapper> create(OlxIdIabTransactionModule module) {    return new OlxIdIabTransactionModule_ProvideWalletEntityMapperFactory(module);
  }
}
