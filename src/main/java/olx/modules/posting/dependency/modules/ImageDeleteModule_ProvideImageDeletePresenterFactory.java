/*
 * Builds an ImageDeletePresenter through ImageDeleteModule.providePresenter and rejects a null
 * result.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.posting.domain.interactor.ImageDeleteLoader;
import olx.modules.posting.presentation.presenter.image.ImageDeletePresenter;

public final class ImageDeleteModule_ProvideImageDeletePresenterFactory implements Factory<ImageDeletePresenter> {
  private final ImageDeleteModule module;
  /**
   * Passed to the module as the Provider itself, not as a loader taken from it, so this factory
   * never creates a loader. Any loader comes from calls the presenter makes on this provider.
   */
  private final Provider<ImageDeleteLoader> loaderProvider;

  @Override public ImageDeletePresenter get() {
    return providePresenter();
  }

  public ImageDeleteModule_ProvideImageDeletePresenterFactory(ImageDeleteModule module, Provider<ImageDeleteLoader> loaderProvider) {
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  public ImageDeletePresenter providePresenter() {
    // Every get() returns a new ImageDeletePresenterImpl, and all of them share this same loader
    // provider.
    return Preconditions.checkNotNull(module.providePresenter(loaderProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageDeletePresenter> create(ImageDeleteModule module, Provider<ImageDeleteLoader> loaderProvider) {
    return new ImageDeleteModule_ProvideImageDeletePresenterFactory(module, loaderProvider);
  }
}
