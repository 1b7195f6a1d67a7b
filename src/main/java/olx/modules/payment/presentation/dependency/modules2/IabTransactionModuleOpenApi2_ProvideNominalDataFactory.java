/*
 * Supplies ProductData from the module's provideNominalData, which makes a new empty instance on
 * each call; a null result would throw NullPointerException with the fixed message.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.payment.data.model.response.ProductData;

public final class IabTransactionModuleOpenApi2_ProvideNominalDataFactory implements Factory {
  private IabTransactionModuleOpenApi2 module;
  
  public ProductData provideNominalData() {  
    return Preconditions.checkNotNull(
        module.provideNominalData(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override 
  public Object get() {
    return provideNominalData();
  }

}
