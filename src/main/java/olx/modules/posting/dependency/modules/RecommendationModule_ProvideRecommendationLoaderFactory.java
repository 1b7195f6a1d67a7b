/*
 * Exposes provideRecommendationLoader as a Factory. The constructor keeps the module plus
 * providers for the activity and the repository. Each get() resolves both providers and hands them
 * to the module, throwing a NullPointerException if the module returns null.
 */
package olx.modules.posting.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.posting.domain.interactor.RecommendationLoader;
import olx.modules.posting.domain.repository.RecommendationRepository;

public final class RecommendationModule_ProvideRecommendationLoaderFactory implements Factory<RecommendationLoader> {
  private final RecommendationModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<RecommendationRepository> recommendationRepositoryProvider;
  
  public RecommendationModule_ProvideRecommendationLoaderFactory(RecommendationModule module, Provider<Activity> activityProvider, Provider<RecommendationRepository> recommendationRepositoryProvider) {  
    assert module != null;
    this.module = module;
    // The asserts take effect only with assertions enabled. Otherwise a null provider fails later,
    // inside get().
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert recommendationRepositoryProvider != null;
    this.recommendationRepositoryProvider = recommendationRepositoryProvider;
  }

  /**
   * The module builds a new loader on each call, so every get() yields a separate
   * RecommendationLoader. Its repository is whatever the repository provider returns at that
   * moment.
   */
  @Override public RecommendationLoader get() {    
    return Preconditions.checkNotNull(
        module.provideRecommendationLoader(activityProvider.get(), recommendationRepositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendationLoader> create(RecommendationModule module, Provider<Activity> activityProvider, Provider<RecommendationRepository> recommendationRepositoryProvider) {  
    return new RecommendationModule_ProvideRecommendationLoaderFactory(module, activityProvider, recommendationRepositoryProvider);
  }
}
