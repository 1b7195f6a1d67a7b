/*
 * Supplies MultipleImagesUploadPresenter instances by delegating to
 * ImageUploadModule.provideMultipleImagesPresenter. The constructor and create only store the
 * module and the loader provider, and get routes to the provide method.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.posting.domain.interactor.ImageUploadLoader;
import olx.modules.posting.presentation.presenter.image.MultipleImagesUploadPresenter;

public final class ImageUploadModule_ProvideMultipleImagesUploadPresenterFactory implements Factory<MultipleImagesUploadPresenter> {
  private ImageUploadModule module;

  private Provider<ImageUploadLoader> imageUploadLoaderProvider;

  public ImageUploadModule_ProvideMultipleImagesUploadPresenterFactory(
      ImageUploadModule module, Provider<ImageUploadLoader> imageUploadLoaderProvider) {
    this.module = module;
    this.imageUploadLoaderProvider = imageUploadLoaderProvider;
  }

  public static ImageUploadModule_ProvideMultipleImagesUploadPresenterFactory create(
      ImageUploadModule module, Provider<ImageUploadLoader> imageUploadLoaderProvider) {
    return new ImageUploadModule_ProvideMultipleImagesUploadPresenterFactory(
        module, imageUploadLoaderProvider);
  }

  @Override public MultipleImagesUploadPresenter get() {
    return provideMultipleImagesUploadPresenter();
  }

  /**
   * Hands the module the loader Provider itself rather than a resolved loader, so the module
   * decides when and how often a loader is obtained. A null result makes checkNotNull throw
   * NullPointerException with the given message.
   */
  public MultipleImagesUploadPresenter provideMultipleImagesUploadPresenter() {
    return Preconditions.checkNotNull(
        module.provideMultipleImagesPresenter(imageUploadLoaderProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
