/*
 * Dagger factory that returns a new, empty ProductData from the module on each get.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.payment.data.model.response.ProductData;

public final class IabTransactionModule_ProvideNominalDataFactory implements Factory<ProductData> {
  private final IabTransactionModule module;

  public IabTransactionModule_ProvideNominalDataFactory(IabTransactionModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ProductData get() {  
    // No inputs are needed, so the factory holds only the module. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNominalData(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductData> create(IabTransactionModule module) {  
    return new IabTransactionModule_ProvideNominalDataFactory(module);
  }
}
