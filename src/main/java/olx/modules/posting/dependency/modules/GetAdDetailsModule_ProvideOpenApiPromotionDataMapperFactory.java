/*
 * Supplies an ApiToDataMapper to the dependency graph by delegating to
 * GetAdDetailsModule.providePromotionsDataMapper. get() and provideDataMapper() return the same
 * thing, and create() is the static way to wire a module into a new factory.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class GetAdDetailsModule_ProvideOpenApiPromotionDataMapperFactory
        implements Factory<ApiToDataMapper> {
  private final GetAdDetailsModule module;

  @Override
  public ApiToDataMapper get() {
    return provideDataMapper();
  }

  public GetAdDetailsModule_ProvideOpenApiPromotionDataMapperFactory(GetAdDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  public ApiToDataMapper provideDataMapper() {
    // A null from the module method becomes a NullPointerException with this message here, rather
    // than being handed to the caller.
    return Preconditions.checkNotNull(
            module.providePromotionsDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(GetAdDetailsModule module) {
    return new GetAdDetailsModule_ProvideOpenApiPromotionDataMapperFactory(module);
  }
}
