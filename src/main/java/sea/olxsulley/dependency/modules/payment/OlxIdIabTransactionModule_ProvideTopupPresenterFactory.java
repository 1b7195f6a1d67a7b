/*
 * Builds the IabTransactionPresenter at the top of the module's chain. One activity, one
 * BaseLoader, one RequestModel and one ProductAdapter are taken from their providers and handed to
 * provideTopupPresenter, which wires them into an IabTransactionPresenterImpl. The loader and
 * adapter providers may themselves build a repository, a store factory and a ProductData, so a
 * single get() here can construct much of the payment graph. No caching happens in this class, and
 * the result is null-checked before it is returned.
 */
package sea.olxsulley.dependency.modules.payment;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.payment.presentation.presenter.IabTransactionPresenter;
import olx.modules.payment.presentation.view.adapter.ProductAdapter;

public final class OlxIdIabTransactionModule_ProvideTopupPresenterFactory implements Factory<IabTransactionPresenter> {
  private final OlxIdIabTransactionModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<BaseLoader> loaderProvider;
  private final Provider<RequestModel> requestModelProvider;
  private final Provider<ProductAdapter> adapterProvider;

  public OlxIdIabTransactionModule_ProvideTopupPresenterFactory(
      OlxIdIabTransactionModule module, 
      Provider<Activity> activityProvider, 
      Provider<BaseLoader> loaderProvider, 
      Provider<RequestModel> requestModelProvider, 
      Provider<ProductAdapter> adapterProvider) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert requestModelProvider != null;
    this.requestModelProvider = requestModelProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public IabTransactionPresenter get() {  
    return provide();
  }

  /**
   * The activity is fetched here. It is fetched again inside the adapter provider when that
   * provider follows the module. Both see whatever the activity binding returns, which the module
   * gives as its one stored instance.
   */
  public IabTransactionPresenter provide() {    return Preconditions.checkNotNull(
        module.provideTopupPresenter(activityProvider.get(), loaderProvider.get(), requestModelProvider.get(), adapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IabTransactionPresenter> create(
      OlxIdIabTransactionModule module, 
      Provider<Activity> activityProvider, 
      Provider<BaseLoader> loaderProvider, 
      Provider<RequestModel> requestModelProvider, 
      Provider<ProductAdapter> adapterProvider) {    return new OlxIdIabTransactionModule_ProvideTopupPresenterFactory(module, activityProvider, loaderProvider, requestModelProvider, adapterProvider);
  }
}
