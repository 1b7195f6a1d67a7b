/*
 * Creates the BindTokenPresenter by fetching a BaseLoader from its provider and passing it to
 * PostBindTokenModule.provideBindTokenPresenter, which wraps it in BindTokenPresenterImpl.
 */
package sea.olxsulley.dependency.modules.pushtoken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;

import sea.olxsulley.entrance.presentation.presenter.BindTokenPresenter;

public final class PostBindTokenModule_ProvideBindTokenTokenPresenterFactory implements Factory<BindTokenPresenter> {
  private final PostBindTokenModule module;
  /**
   * Provides the loader the presenter drives; it is read anew on each get().
   */
  private final Provider<BaseLoader> loaderProvider;

  public PostBindTokenModule_ProvideBindTokenTokenPresenterFactory(PostBindTokenModule module, Provider<BaseLoader> loaderProvider) {
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public BindTokenPresenter get() {
    // A null presenter would raise NullPointerException with the message below, so the injected
    // presenter is never null.
    return Preconditions.checkNotNull(
        module.provideBindTokenPresenter(loaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindTokenPresenter> create(PostBindTokenModule module, Provider<BaseLoader> loaderProvider) {
    return new PostBindTokenModule_ProvideBindTokenTokenPresenterFactory(module, loaderProvider);
  }
}
