/*
 * Wraps provideOpenApiCategoryService as a Dagger Factory that turns a RestAdapter into an
 * OpenApi2CategoryService through the module. It mirrors the factory for OpenApiCategoryService,
 * and both take their adapter from a RestAdapter provider.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.data.contract.OpenApi2CategoryService;

import retrofit.RestAdapter;

public final class CategoryModule_ProvideOpenApiCategoryServiceFactory implements Factory<OpenApi2CategoryService> {
  private CategoryModule module;
  private Provider<RestAdapter> restAdapterProvider;

  public CategoryModule_ProvideOpenApiCategoryServiceFactory(CategoryModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override 
  public OpenApi2CategoryService get() {  
    // Both services are built with RestAdapter.create, so when given the same adapter instance
    // they share its endpoint and converter settings.
    return Preconditions.checkNotNull(
        module.provideOpenApiCategoryService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenApi2CategoryService> create(CategoryModule module, Provider<RestAdapter> restAdapterProvider) {
    return new CategoryModule_ProvideOpenApiCategoryServiceFactory(module, restAdapterProvider);
  }
}
