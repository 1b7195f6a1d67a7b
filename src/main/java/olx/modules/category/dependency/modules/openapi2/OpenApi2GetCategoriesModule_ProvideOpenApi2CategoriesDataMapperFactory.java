/*
 * Supplies the categories ApiToDataMapper by passing the mapper from dataMapperProvider to
 * OpenApi2GetCategoriesModule.provideCategoriesDataMapper. That method wraps the mapper in an
 * OpenApi2CategoriesDataMapper with a fresh empty list on every get().
 */
package olx.modules.category.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.mappers.ApiToDataMapper;

public final class OpenApi2GetCategoriesModule_ProvideOpenApi2CategoriesDataMapperFactory implements Factory<ApiToDataMapper> {
  private final OpenApi2GetCategoriesModule module;
  private final Provider<ApiToDataMapper> dataMapperProvider;
  
  public OpenApi2GetCategoriesModule_ProvideOpenApi2CategoriesDataMapperFactory(OpenApi2GetCategoriesModule module, Provider<ApiToDataMapper> dataMapperProvider) {  
    assert module != null;
    this.module = module;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public ApiToDataMapper get() {  
    // The class name says ProvideOpenApi2CategoriesDataMapper, but the method called is
    // provideCategoriesDataMapper.
    return Preconditions.checkNotNull(
        module.provideCategoriesDataMapper(dataMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(OpenApi2GetCategoriesModule module, Provider<ApiToDataMapper> dataMapperProvider) {  
    return new OpenApi2GetCategoriesModule_ProvideOpenApi2CategoriesDataMapperFactory(module, dataMapperProvider);
  }
}
