/*
 * Dagger factory for the product adapter. It feeds the values from the activity and ProductData
 * providers into the module's adapter method.
 */
package olx.modules.payment.presentation.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.payment.data.model.response.ProductData;
import olx.modules.payment.presentation.view.adapter.ProductAdapter;

public final class IabTransactionModule_ProvideProductListAdapterFactory implements Factory<ProductAdapter> {
  private final IabTransactionModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<ProductData> productDataProvider;

  /**
   * The asserts check for nulls only when Java assertions are enabled. Otherwise a null provider
   * fails only when get calls it.
   */
  public IabTransactionModule_ProvideProductListAdapterFactory(
      IabTransactionModule module,
      Provider<Activity> activityProvider,
      Provider<ProductData> productDataProvider) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert productDataProvider != null;
    this.productDataProvider = productDataProvider;
  }

  @Override
  public ProductAdapter get() {  
    // The activity is read before the ProductData. The module then empties the data's product
    // list, so whatever ProductData the provider returns loses any earlier products. A null
    // adapter throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideProductListAdapter(activityProvider.get(), productDataProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductAdapter> create(
      IabTransactionModule module,
      Provider<Activity> activityProvider,
      Provider<ProductData> productDataProvider) {  
    return new IabTransactionModule_ProvideProductListAdapterFactory(module, activityProvider, productDataProvider);
  }
}
