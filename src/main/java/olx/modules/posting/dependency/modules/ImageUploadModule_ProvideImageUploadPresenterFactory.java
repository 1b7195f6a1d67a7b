/*
 * Builds an ImageUploadPresenter by taking one loader from its provider and passing it to
 * ImageUploadModule.provideImagePresenter, which wraps it in a new ImageUploadPresenterImpl.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.posting.domain.interactor.ImageUploadLoader;
import olx.modules.posting.presentation.presenter.image.ImageUploadPresenter;

public final class ImageUploadModule_ProvideImageUploadPresenterFactory implements Factory<ImageUploadPresenter> {
  private final ImageUploadModule module;
  private final Provider<ImageUploadLoader> loaderProvider;

  @Override public ImageUploadPresenter get() {
    return provideImagePresenter();
  }

  public ImageUploadModule_ProvideImageUploadPresenterFactory(ImageUploadModule module, Provider<ImageUploadLoader> loaderProvider) {
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  public ImageUploadPresenter provideImagePresenter() {
    // The loader is fetched before the presenter is built, so each get() creates a loader and a
    // presenter together. If loaderProvider builds a new loader per call, as
    // ImageUploadModule_ProvideImageUploadLoaderFactory does, every presenter gets its own loader.
    return Preconditions.checkNotNull(module.provideImagePresenter(loaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageUploadPresenter> create(ImageUploadModule module, Provider<ImageUploadLoader> loaderProvider) {
    return new ImageUploadModule_ProvideImageUploadPresenterFactory(module, loaderProvider);
  }
}
