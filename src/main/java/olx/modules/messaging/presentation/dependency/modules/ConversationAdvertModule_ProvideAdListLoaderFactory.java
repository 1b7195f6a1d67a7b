/*
 * Dagger factory for AdListLoader. Each get resolves the activity provider and then the repository
 * provider, and passes both to provideAdListLoader. The result is checked for null, and because
 * this factory does no caching, every get builds a new loader.
 */
package olx.modules.messaging.presentation.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.messaging.domain.interactor.AdListLoader;
import olx.modules.messaging.domain.repository.AdListRepository;

public final class ConversationAdvertModule_ProvideAdListLoaderFactory implements Factory<AdListLoader> {
  private final ConversationAdvertModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<AdListRepository> adListRepositoryProvider;

  /**
   * These null checks depend on assertions being enabled; otherwise a null provider only fails
   * inside get.
   */
  public ConversationAdvertModule_ProvideAdListLoaderFactory(ConversationAdvertModule module, Provider<Activity> activityProvider, Provider<AdListRepository> adListRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert adListRepositoryProvider != null;
    this.adListRepositoryProvider = adListRepositoryProvider;
  }

  @Override
  public AdListLoader get() {  
    // The activity is resolved before the repository, so any repository creation happens after the
    // activity is available.
    return Preconditions.checkNotNull(
        module.provideAdListLoader(activityProvider.get(), adListRepositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; any scoping is applied by whoever wraps this factory.
   */
  public static Factory<AdListLoader> create(ConversationAdvertModule module, Provider<Activity> activityProvider, Provider<AdListRepository> adListRepositoryProvider) {  
    return new ConversationAdvertModule_ProvideAdListLoaderFactory(module, activityProvider, adListRepositoryProvider);
  }
}
