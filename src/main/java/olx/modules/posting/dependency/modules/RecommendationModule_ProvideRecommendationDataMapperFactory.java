/*
 * Wraps provideRecommendationDataMapper as a Factory. Each get() calls the module and rejects a
 * null result with a NullPointerException. Since the module method creates a new
 * OpenApi2RecommendationDataMapper each time, no two calls return the same mapper.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class RecommendationModule_ProvideRecommendationDataMapperFactory implements Factory<ApiToDataMapper> {
  private final RecommendationModule module;
  
  public RecommendationModule_ProvideRecommendationDataMapperFactory(RecommendationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override public ApiToDataMapper get() {    
    return Preconditions.checkNotNull(
        module.provideRecommendationDataMapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(RecommendationModule module) {  
    return new RecommendationModule_ProvideRecommendationDataMapperFactory(module);
  }
}
