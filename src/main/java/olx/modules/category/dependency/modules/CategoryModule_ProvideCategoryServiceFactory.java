/*
 * Wraps provideCategoryService as a Dagger Factory. It asks the RestAdapter provider for an
 * adapter and has the module turn it into an OpenApiCategoryService implementation.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.data.contract.OpenApiCategoryService;

import retrofit.RestAdapter;

public final class CategoryModule_ProvideCategoryServiceFactory implements Factory<OpenApiCategoryService> {
  private CategoryModule module;
  private Provider<RestAdapter> restAdapterProvider;

  public CategoryModule_ProvideCategoryServiceFactory(CategoryModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override 
  public OpenApiCategoryService get() {  
    // Each get() fetches an adapter and calls RestAdapter.create again, which builds a new dynamic
    // proxy implementing the interface.
    return Preconditions.checkNotNull(
        module.provideCategoryService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenApiCategoryService> create(CategoryModule module, Provider<RestAdapter> restAdapterProvider) {
    return new CategoryModule_ProvideCategoryServiceFactory(module, restAdapterProvider);
  }
}
