/*
 * Produces the combined ad ApiToDataMapper by resolving three ApiToDataMapper providers and
 * handing them to PostAdModule.provideOpenApiAdDataMapper, which wraps them in an
 * OpenApi2AdDataMapper. Each get call resolves all three providers again and rejects a null
 * result.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.mappers.ApiToDataMapper;

public final class PostAdModule_ProvideOpenApiPostAdDataMapperFactory implements Factory<ApiToDataMapper> {
  private final PostAdModule module;

  /**
   * The three same-typed providers are told apart only by position: the first, second and third
   * map to the module's param, promotions and photo mapper parameters.
   */
  private final Provider<ApiToDataMapper> apiToDataMapperProvider;

  private final Provider<ApiToDataMapper> apiToDataMapperProvider2;

  private final Provider<ApiToDataMapper> apiToDataMapperProvider3;

  public PostAdModule_ProvideOpenApiPostAdDataMapperFactory(PostAdModule module,
      Provider<ApiToDataMapper> apiToDataMapperProvider,
      Provider<ApiToDataMapper> apiToDataMapperProvider2,
      Provider<ApiToDataMapper> apiToDataMapperProvider3) {  
    assert module != null;
    this.module = module;
    assert apiToDataMapperProvider != null;
    this.apiToDataMapperProvider = apiToDataMapperProvider;
    assert apiToDataMapperProvider2 != null;
    this.apiToDataMapperProvider2 = apiToDataMapperProvider2;
    assert apiToDataMapperProvider3 != null;
    this.apiToDataMapperProvider3 = apiToDataMapperProvider3;
  }

  @Override public ApiToDataMapper get() {
    return provideOpenApiPostAdDataMapper();
  }

  public ApiToDataMapper provideOpenApiPostAdDataMapper() {  
    // A null from the module makes checkNotNull throw NullPointerException carrying this message,
    // instead of returning null to the caller.
    return Preconditions.checkNotNull(
        module.provideOpenApiAdDataMapper(apiToDataMapperProvider.get(), apiToDataMapperProvider2.get(), apiToDataMapperProvider3.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, returning the Factory interface type.
   */
  public static Factory<ApiToDataMapper> create(PostAdModule module,
      Provider<ApiToDataMapper> apiToDataMapperProvider,
      Provider<ApiToDataMapper> apiToDataMapperProvider2,
      Provider<ApiToDataMapper> apiToDataMapperProvider3) {  
    return new PostAdModule_ProvideOpenApiPostAdDataMapperFactory(module, apiToDataMapperProvider, apiToDataMapperProvider2, apiToDataMapperProvider3);
  }
}
