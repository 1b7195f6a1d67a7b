/*
 * Yields an ImageDeleteLoader by reading an Activity and an ImageDeleteRepository from their
 * providers on each get() and handing both to ImageDeleteModule.provideLoader. That method always
 * constructs a new loader, so repeated get() calls return distinct loaders. Whether they share a
 * repository depends on what repositoryProvider returns.
 */
package olx.modules.posting.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.posting.domain.interactor.ImageDeleteLoader;
import olx.modules.posting.domain.repository.ImageDeleteRepository;

public final class ImageDeleteModule_ProvideImageDeleteLoaderFactory implements Factory<ImageDeleteLoader> {
  private final ImageDeleteModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<ImageDeleteRepository> repositoryProvider;

  @Override public ImageDeleteLoader get() {
    return provideLoader();
  }

  public ImageDeleteModule_ProvideImageDeleteLoaderFactory(ImageDeleteModule module, Provider<Activity> activityProvider, Provider<ImageDeleteRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public ImageDeleteLoader provideLoader() {
    // Both providers are read again on each call, and a null loader is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideLoader(activityProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageDeleteLoader> create(ImageDeleteModule module, Provider<Activity> activityProvider, Provider<ImageDeleteRepository> repositoryProvider) {
    return new ImageDeleteModule_ProvideImageDeleteLoaderFactory(module, activityProvider, repositoryProvider);
  }
}
