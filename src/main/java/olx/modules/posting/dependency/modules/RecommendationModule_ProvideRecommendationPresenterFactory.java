/*
 * Adapts provideRecommendationPresenter to the Factory interface. The constructor stores the
 * module, a loader provider and a config provider. Each get() resolves only the config and rejects
 * a null presenter with a NullPointerException.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.posting.dependency.PostingConfig;
import olx.modules.posting.domain.interactor.RecommendationLoader;
import olx.modules.posting.presentation.presenter.recommendation.RecommendationPresenter;

public final class RecommendationModule_ProvideRecommendationPresenterFactory implements Factory<RecommendationPresenter> {
  private final RecommendationModule module;
  /**
   * This provider is kept and forwarded as is and is never resolved here. That lets the presenter
   * request loaders itself and build none until it needs one.
   */
  private final Provider<RecommendationLoader> recommendationLoaderProvider;
  private final Provider<PostingConfig> postingConfigProvider;
  
  public RecommendationModule_ProvideRecommendationPresenterFactory(RecommendationModule module, Provider<RecommendationLoader> recommendationLoaderProvider, Provider<PostingConfig> postingConfigProvider) {  
    assert module != null;
    this.module = module;
    assert recommendationLoaderProvider != null;
    this.recommendationLoaderProvider = recommendationLoaderProvider;
    assert postingConfigProvider != null;
    this.postingConfigProvider = postingConfigProvider;
  }

  /**
   * Passing the provider instead of calling its get() moves loader creation into the presenter.
   * The config, by contrast, is resolved once per presenter. The system locale is also read by the
   * module at this point.
   */
  @Override public RecommendationPresenter get() {    
    return Preconditions.checkNotNull(
        module.provideRecommendationPresenter(recommendationLoaderProvider, postingConfigProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendationPresenter> create(RecommendationModule module, Provider<RecommendationLoader> recommendationLoaderProvider, Provider<PostingConfig> postingConfigProvider) {  
    return new RecommendationModule_ProvideRecommendationPresenterFactory(module, recommendationLoaderProvider, postingConfigProvider);
  }
}
