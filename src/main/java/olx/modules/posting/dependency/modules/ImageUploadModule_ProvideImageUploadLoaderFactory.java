/*
 * Yields an ImageUploadLoader by reading an Activity and an ImageUploadRepository on each get()
 * and passing them to ImageUploadModule.provideLoader, which always constructs a new loader.
 * Repeated get() calls therefore never return the same loader, though they may share a repository
 * if repositoryProvider returns one.
 */
package olx.modules.posting.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.posting.domain.interactor.ImageUploadLoader;
import olx.modules.posting.domain.repository.ImageUploadRepository;

public final class ImageUploadModule_ProvideImageUploadLoaderFactory implements Factory<ImageUploadLoader> {
  private final ImageUploadModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<ImageUploadRepository> repositoryProvider;

  @Override public ImageUploadLoader get() {
    return provideLoader();
  }

  public ImageUploadModule_ProvideImageUploadLoaderFactory(ImageUploadModule module, Provider<Activity> activityProvider, Provider<ImageUploadRepository> repositoryProvider) {
    // Null checks here apply only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public ImageUploadLoader provideLoader() {
    // Both providers are read fresh per call, and a null loader from the module is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideLoader(activityProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageUploadLoader> create(ImageUploadModule module, Provider<Activity> activityProvider, Provider<ImageUploadRepository> repositoryProvider) {
    return new ImageUploadModule_ProvideImageUploadLoaderFactory(module, activityProvider, repositoryProvider);
  }
}
