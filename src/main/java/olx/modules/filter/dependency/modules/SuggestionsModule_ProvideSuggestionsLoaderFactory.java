/*
 * Produces SuggestionsLoader instances for Dagger by resolving the Activity and
 * SuggestionsRepository providers and passing them to SuggestionsModule.provideSuggestionsLoader.
 * Because nothing is cached, each get() builds a separate loader over whatever repository the
 * provider returns at that moment.
 */
package olx.modules.filter.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.filter.domain.interactor.SuggestionsLoader;
import olx.modules.filter.domain.repository.SuggestionsRepository;

public final class SuggestionsModule_ProvideSuggestionsLoaderFactory implements Factory<SuggestionsLoader> {
  private final SuggestionsModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<SuggestionsRepository> repositoryProvider;

  public SuggestionsModule_ProvideSuggestionsLoaderFactory(SuggestionsModule module, Provider<Activity> activityProvider, Provider<SuggestionsRepository> repositoryProvider) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SuggestionsLoader get() {  
    return provideSuggestionsLoader();
  }

  /**
   * The repository is fetched on every call, so whether loaders share one repository depends on
   * how that provider is scoped. A null loader from the module is turned into an exception.
   */
  public SuggestionsLoader provideSuggestionsLoader() {  
    return Preconditions.checkNotNull(
        module.provideSuggestionsLoader(activityProvider.get(), repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SuggestionsLoader> create(SuggestionsModule module, Provider<Activity> activityProvider, Provider<SuggestionsRepository> repositoryProvider) {  
    return new SuggestionsModule_ProvideSuggestionsLoaderFactory(module, activityProvider, repositoryProvider);
  }
}
