/*
 * Produces a FileLoader by passing the Activity from its provider to
 * ImageEditorModule.provideFileLoader, which returns a new SaveImageLoader. The factory keeps no
 * instance, so each get() builds another loader.
 */
package olx.modules.posting.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.posting.presentation.presenter.image.FileLoader;

public final class ImageEditorModule_ProvideSaveImageLoaderFactory implements Factory<FileLoader> {
  private final ImageEditorModule module;
  private final Provider<Activity> activityProvider;

  @Override public FileLoader get() {
    return provideFileLoader();
  }

  public ImageEditorModule_ProvideSaveImageLoaderFactory(ImageEditorModule module, Provider<Activity> activityProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public FileLoader provideFileLoader() {
    // The Activity is read at each call, so the loader gets whatever Activity the provider
    // supplies at that moment. A null loader ends in a NullPointerException.
    return Preconditions.checkNotNull(module.provideFileLoader(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileLoader> create(ImageEditorModule module, Provider<Activity> activityProvider) {
    return new ImageEditorModule_ProvideSaveImageLoaderFactory(module, activityProvider);
  }
}
