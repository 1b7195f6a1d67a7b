/*
 * Produces a PostPushTokenPresenter by taking a BaseLoader from its provider and handing it to
 * PostPushTokenModule.providePostPushTokenPresenter, which wraps it in PostPushTokenPresenterImpl.
 */
package sea.olxsulley.dependency.modules.pushtoken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;

import sea.olxsulley.entrance.presentation.presenter.PostPushTokenPresenter;

public final class PostPushTokenModule_ProvidePostPushTokenPresenterFactory implements Factory<PostPushTokenPresenter> {
  private final PostPushTokenModule module;
  private final Provider<BaseLoader> loaderProvider;

  public PostPushTokenModule_ProvidePostPushTokenPresenterFactory(PostPushTokenModule module, Provider<BaseLoader> loaderProvider) {
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    // Checked only when assertions are enabled; the field is final, so the provider cannot change
    // after construction.
    this.loaderProvider = loaderProvider;
  }

  @Override
  public PostPushTokenPresenter get() {
    // A null presenter would throw NullPointerException here rather than reach the injection site.
    return Preconditions.checkNotNull(
        module.providePostPushTokenPresenter(loaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostPushTokenPresenter> create(PostPushTokenModule module, Provider<BaseLoader> loaderProvider) {
    return new PostPushTokenModule_ProvidePostPushTokenPresenterFactory(module, loaderProvider);
  }
}
