/*
 * Supplies the PostPurchaseLogPresenter by resolving a BaseLoader and passing it to
 * PostPurchaseLogModule.providePurchaseLogPresenter, which wraps it in a
 * PostPurchaseLogPresenterImpl.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.payment.presentation.presenter.PostPurchaseLogPresenter;

public final class PostPurchaseLogModule_ProvidePurchaseLogPresenterFactory implements Factory<PostPurchaseLogPresenter> {
  private final PostPurchaseLogModule module;

  private final Provider<BaseLoader> loaderProvider;

  public PostPurchaseLogModule_ProvidePurchaseLogPresenterFactory(PostPurchaseLogModule module,
      Provider<BaseLoader> loaderProvider) {  
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public PostPurchaseLogPresenter get() {  
    // The loader comes from whichever BaseLoader binding the component supplies. Each get() yields
    // a new presenter, and a null one raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
    		module.providePurchaseLogPresenter(loaderProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostPurchaseLogPresenter> create(PostPurchaseLogModule module, Provider<BaseLoader> loaderProvider) {  
    return new PostPurchaseLogModule_ProvidePurchaseLogPresenterFactory(module, loaderProvider);
  }
}
