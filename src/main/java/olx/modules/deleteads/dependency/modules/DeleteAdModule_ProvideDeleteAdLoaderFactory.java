/*
 * Supplies the delete-ad loader for the dependency graph. On each get() it asks the activity
 * provider and then the repository provider for a value, passes both to the module's provider
 * method and refuses a null result. Whether those providers return the same objects across calls
 * depends on how they were built, not on this class.
 */
package olx.modules.deleteads.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.deleteads.domain.interactor.DeleteAdLoader;
import olx.modules.deleteads.domain.repository.DeleteAdRepository;

public final class DeleteAdModule_ProvideDeleteAdLoaderFactory
    implements Factory<DeleteAdLoader> {
  private final DeleteAdModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<DeleteAdRepository> repositoryProvider;

  /**
   * The asserts run only with assertions enabled, so a null provider can otherwise reach get().
   */
  public DeleteAdModule_ProvideDeleteAdLoaderFactory(DeleteAdModule module, Provider<Activity> activityProvider, Provider<DeleteAdRepository> repositoryProvider) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAdLoader get() {  
    return Preconditions.checkNotNull(
        module.provideDeleteAdLoader(activityProvider.get(), repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeleteAdLoader> create(DeleteAdModule module, Provider<Activity> activityProvider, Provider<DeleteAdRepository> repositoryProvider) {  
    return new DeleteAdModule_ProvideDeleteAdLoaderFactory(module, activityProvider, repositoryProvider);
  }
}
