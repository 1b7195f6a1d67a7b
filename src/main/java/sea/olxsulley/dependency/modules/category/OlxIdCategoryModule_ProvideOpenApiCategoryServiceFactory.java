/*
 * Wraps the module's `provideOpenApiCategoryService` method, which returns an
 * `OpenApi2CategoryService`. It pairs the module with a `Provider<RestAdapter>` and builds a new
 * service proxy from a freshly fetched adapter on each `get()`.
 */
package sea.olxsulley.dependency.modules.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.data.contract.OpenApi2CategoryService;

import retrofit.RestAdapter;

public final class OlxIdCategoryModule_ProvideOpenApiCategoryServiceFactory implements Factory<OpenApi2CategoryService> {
  private final OlxIdCategoryModule module;
  private final Provider<RestAdapter> providesProvider;

  public OlxIdCategoryModule_ProvideOpenApiCategoryServiceFactory(OlxIdCategoryModule module, Provider<RestAdapter> providesProvider) {
    assert module != null;
    this.module = module;
    assert providesProvider != null;
    this.providesProvider = providesProvider;
  }

  /**
   * The adapter is pulled from the provider at call time and handed to the module, which calls
   * Retrofit's `create` with the `OpenApi2CategoryService` interface. A null return is turned into
   * `NullPointerException`.
   */
  @Override public OpenApi2CategoryService get() {  
    return Preconditions.checkNotNull(
        module.provideOpenApiCategoryService(providesProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenApi2CategoryService> create(OlxIdCategoryModule module, Provider<RestAdapter> providesProvider) {  
    return new OlxIdCategoryModule_ProvideOpenApiCategoryServiceFactory(module, providesProvider);
  }
}
