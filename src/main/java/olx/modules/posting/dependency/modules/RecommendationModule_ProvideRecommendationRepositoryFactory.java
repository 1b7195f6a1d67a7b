/*
 * Wraps provideRecommendationRepository as a Factory. The constructor keeps the module and a
 * provider of RecommendationDataStoreFactory. Each get() resolves that factory and passes it to
 * the module, throwing a NullPointerException if the module returns null.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.posting.data.datasource.RecommendationDataStoreFactory;
import olx.modules.posting.domain.repository.RecommendationRepository;

public final class RecommendationModule_ProvideRecommendationRepositoryFactory implements Factory<RecommendationRepository> {
  private final RecommendationModule module;
  private final Provider<RecommendationDataStoreFactory> recommendationDataStoreFactoryProvider;
  
  public RecommendationModule_ProvideRecommendationRepositoryFactory(RecommendationModule module, Provider<RecommendationDataStoreFactory> recommendationDataStoreFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert recommendationDataStoreFactoryProvider != null;
    this.recommendationDataStoreFactoryProvider = recommendationDataStoreFactoryProvider;
  }

  /**
   * The module creates a new RecommendationRepositoryImpl on each call, so repeated get() calls
   * return distinct repositories. They share a data store factory only if the provider returns the
   * same one.
   */
  @Override public RecommendationRepository get() {    
    return Preconditions.checkNotNull(
        module.provideRecommendationRepository(recommendationDataStoreFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendationRepository> create(RecommendationModule module, Provider<RecommendationDataStoreFactory> recommendationDataStoreFactoryProvider) {  
    return new RecommendationModule_ProvideRecommendationRepositoryFactory(module, recommendationDataStoreFactoryProvider);
  }
}
