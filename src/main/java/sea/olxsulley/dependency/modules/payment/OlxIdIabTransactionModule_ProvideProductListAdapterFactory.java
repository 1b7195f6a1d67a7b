/*
 * Supplies ProductAdapter instances by feeding one Activity and one ProductData, each taken from
 * its own provider, into provideProductListAdapter. That module method sets the data's products to
 * a new empty list. As a result, every get() resets the list on whatever ProductData object the
 * provider returns. The adapter is null-checked before it is returned.
 */
package sea.olxsulley.dependency.modules.payment;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.payment.data.model.response.ProductData;
import olx.modules.payment.presentation.view.adapter.ProductAdapter;

public final class OlxIdIabTransactionModule_ProvideProductListAdapterFactory implements Factory<ProductAdapter> {
  private final OlxIdIabTransactionModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<ProductData> productDataProvider;

  public OlxIdIabTransactionModule_ProvideProductListAdapterFactory(
      OlxIdIabTransactionModule module, 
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
    return provide();
  }

  /**
   * Java evaluates arguments left to right, so the activity provider is queried before the product
   * data provider.
   */
  public ProductAdapter provide() {    return Preconditions.checkNotNull(
        module.provideProductListAdapter(activityProvider.get(), productDataProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductAdapter> create(
      OlxIdIabTransactionModule module, 
      Provider<Activity> activityProvider, 
      Provider<ProductData> productDataProvider) {    return new OlxIdIabTransactionModule_ProvideProductListAdapterFactory(module, activityProvider, productDataProvider);
  }
}
