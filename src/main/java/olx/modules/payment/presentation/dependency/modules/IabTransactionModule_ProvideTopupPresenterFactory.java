/*
 * Supplies an IabTransactionPresenter that IabTransactionModule.provideTransactionPresenter
 * assembles from an Activity, a BaseLoader, a RequestModel and a ProductAdapter. The factory holds
 * only providers, so each get() resolves all four again and passes them to the module in that
 * order. Because it asks for a plain BaseLoader, whichever BaseLoader binding the component wires
 * in becomes the presenter's loader.
 */
package olx.modules.payment.presentation.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.payment.presentation.presenter.IabTransactionPresenter;
import olx.modules.payment.presentation.view.adapter.ProductAdapter;

public final class IabTransactionModule_ProvideTopupPresenterFactory implements Factory<IabTransactionPresenter> {
  private final IabTransactionModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<BaseLoader> loaderProvider;

  private final Provider<RequestModel> requestModelProvider;

  private final Provider<ProductAdapter> productAdapterProvider;

  public IabTransactionModule_ProvideTopupPresenterFactory(IabTransactionModule module,
      Provider<Activity> activityProvider,
      Provider<BaseLoader> loaderProvider,
      Provider<RequestModel> requestModelProvider,
      Provider<ProductAdapter> productAdapterProvider) {  
    // Active only with assertions enabled; without them a null provider is accepted here and fails
    // later inside get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert requestModelProvider != null;
    this.requestModelProvider = requestModelProvider;
    assert productAdapterProvider != null;
    this.productAdapterProvider = productAdapterProvider;
  }

  @Override
  public IabTransactionPresenter get() {  
    // Providers are read left to right in argument order, so if one throws, the ones after it are
    // never called. A null presenter leads to a NullPointerException with the message below.
    return Preconditions.checkNotNull(
    		module.provideTransactionPresenter(activityProvider.get(), loaderProvider.get(), requestModelProvider.get(), productAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the instance as
   * Factory<IabTransactionPresenter>.
   */
  public static Factory<IabTransactionPresenter> create(IabTransactionModule module, Provider<Activity> activityProvider, Provider<BaseLoader> loaderProvider, Provider<RequestModel> requestModelProvider, Provider<ProductAdapter> productAdapterProvider) {  
    return new IabTransactionModule_ProvideTopupPresenterFactory(module, activityProvider, loaderProvider, requestModelProvider, productAdapterProvider);
  }
}
