/*
 * Supplies a SaveInterestsLoader built by SaveInterestsModule.createSaveInterestsLoader from an
 * Activity and a SaveInterestsRepository. Both are pulled from their providers only inside get(),
 * so each call builds a new loader unless something outside this factory caches it. The asserts in
 * the constructor check the providers only when assertions are enabled.
 */
package olx.modules.category.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.domain.interactor.SaveInterestsLoader;
import olx.modules.category.domain.repository.SaveInterestsRepository;

public final class SaveInterestsModule_ProvideSaveInterestsLoaderFactory implements Factory<SaveInterestsLoader> {
  private final SaveInterestsModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<SaveInterestsRepository> repositoryProvider;
  
  public SaveInterestsModule_ProvideSaveInterestsLoaderFactory(SaveInterestsModule module, Provider<Activity> activityProvider, Provider<SaveInterestsRepository> repositoryProvider) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveInterestsLoader get() {  
    // The activity provider is queried before the repository provider; a null loader from the
    // module makes checkNotNull throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.createSaveInterestsLoader(activityProvider.get(), repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaveInterestsLoader> create(SaveInterestsModule module, Provider<Activity> activityProvider, Provider<SaveInterestsRepository> repositoryProvider) {  
    return new SaveInterestsModule_ProvideSaveInterestsLoaderFactory(module, activityProvider, repositoryProvider);
  }
}
