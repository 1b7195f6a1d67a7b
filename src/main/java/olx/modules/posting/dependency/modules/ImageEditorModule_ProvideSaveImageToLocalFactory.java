/*
 * Produces a SaveImageToLocalPresenter. Each get() pulls one FileLoader from its provider and
 * passes it to ImageEditorModule.providePresenter, which wraps it in a new
 * SaveImageToLocalPresenterImpl.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.posting.presentation.presenter.image.FileLoader;
import olx.modules.posting.presentation.presenter.image.SaveImageToLocalPresenter;

public final class ImageEditorModule_ProvideSaveImageToLocalFactory implements Factory<SaveImageToLocalPresenter> {
  private final ImageEditorModule module;
  /**
   * Unlike the image-delete presenter, this presenter receives a loader instance, so
   * loaderProvider.get() runs before the presenter exists.
   */
  private final Provider<FileLoader> loaderProvider;

  @Override public SaveImageToLocalPresenter get() {
    return providePresenter();
  }

  public ImageEditorModule_ProvideSaveImageToLocalFactory(ImageEditorModule module, Provider<FileLoader> loaderProvider) {
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  public SaveImageToLocalPresenter providePresenter() {
    // A null presenter from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(loaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaveImageToLocalPresenter> create(ImageEditorModule module, Provider<FileLoader> loaderProvider) {
    return new ImageEditorModule_ProvideSaveImageToLocalFactory(module, loaderProvider);
  }
}
