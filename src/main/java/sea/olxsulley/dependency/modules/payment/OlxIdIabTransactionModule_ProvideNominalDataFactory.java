/*
 * Exposes provideNominalData as a Factory. Nothing here caches, so every get() returns a fresh
 * ProductData and two calls give two distinct objects. A null return would be turned into a
 * NullPointerException carrying the fixed message.
 */
package sea.olxsulley.dependency.modules.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.payment.data.model.response.ProductData;

public final class OlxIdIabTransactionModule_ProvideNominalDataFactory implements Factory<ProductData> {
  private final OlxIdIabTransactionModule module;

  public OlxIdIabTransactionModule_ProvideNominalDataFactory(OlxIdIabTransactionModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ProductData get() {  
    return provide();
  }

  public ProductData provide() {    return Preconditions.checkNotNull(
        module.provideNominalData(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductData> create(OlxIdIabTransactionModule module) {    return new OlxIdIabTransactionModule_ProvideNominalDataFactory(module);
  }
}
