/*
 * Wraps GetCategoriesModule.provideCategoriesDataMapper as a Factory. get() fetches the base
 * ApiToDataMapper from mapperProvider, and the module wraps it into the category-specific mapper
 * that is returned.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.mappers.ApiToDataMapper;

public final class GetCategoriesModule_ProvideCategoriesDataMapperFactory
    implements Factory<ApiToDataMapper> {
  private final GetCategoriesModule module;

  private final Provider<ApiToDataMapper> mapperProvider;

  public GetCategoriesModule_ProvideCategoriesDataMapperFactory(
      GetCategoriesModule module, Provider<ApiToDataMapper> mapperProvider) {
    // Effective only with Java assertions enabled.
    assert module != null;
    this.module = module;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ApiToDataMapper get() {
    // A null mapper from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideCategoriesDataMapper(mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(
      GetCategoriesModule module, Provider<ApiToDataMapper> mapperProvider) {
    return new GetCategoriesModule_ProvideCategoriesDataMapperFactory(module, mapperProvider);
  }
}
