/*
 * Wraps `provideCategoryService` as a `Factory<OpenApiCategoryService>`. It holds the module and a
 * `Provider<RestAdapter>`, and each `get()` pulls an adapter from that provider and has the module
 * build a service proxy from it.
 */
package sea.olxsulley.dependency.modules.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.data.contract.OpenApiCategoryService;

import retrofit.RestAdapter;

public final class OlxIdCategoryModule_ProvideCategoryServiceFactory implements Factory<OpenApiCategoryService> {
  private final OlxIdCategoryModule module;
  private final Provider<RestAdapter> providesProvider;

  public OlxIdCategoryModule_ProvideCategoryServiceFactory(OlxIdCategoryModule module, Provider<RestAdapter> providesProvider) {
    assert module != null;
    this.module = module;
    assert providesProvider != null;
    this.providesProvider = providesProvider;
  }

  /**
   * The adapter is requested at `get()` time rather than in the constructor. Each call therefore
   * consults the `RestAdapter` provider once before the module creates a proxy. A null result is
   * rejected with `NullPointerException`.
   */
  @Override public OpenApiCategoryService get() {  
    return Preconditions.checkNotNull(
        module.provideCategoryService(providesProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenApiCategoryService> create(OlxIdCategoryModule module, Provider<RestAdapter> providesProvider) {  
    return new OlxIdCategoryModule_ProvideCategoryServiceFactory(module, providesProvider);
  }
}
