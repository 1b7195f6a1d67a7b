/*
 * Supplies the OpenApi2ListingFavoriteDataMapper by fetching an ApiToDataMapper from its provider
 * and passing it to provideFavList on the held module, rejecting a null result.
 */
package sea.olxsulley.dependency.components.favorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.favorites.data.datasource.openapi2.adlist.OpenApi2ListingFavoriteDataMapper;

public final class OlxIdListingFavoriteModule_ProvideFavListFactory implements Factory<OpenApi2ListingFavoriteDataMapper> {
  private final OlxIdListingFavoriteModule module;

  private final Provider<ApiToDataMapper> apiToDataMapperProvider;

  /**
   * Holds the provider without calling it; the asserts check for null only when assertions are
   * enabled.
   */
  public OlxIdListingFavoriteModule_ProvideFavListFactory(OlxIdListingFavoriteModule module, Provider<ApiToDataMapper> apiToDataMapperProvider) {  
    assert module != null;
    this.module = module;
    assert apiToDataMapperProvider != null;
    this.apiToDataMapperProvider = apiToDataMapperProvider;
  }

  /**
   * Each call fetches the item mapper again and asks the module for a new list mapper, since
   * nothing is cached in this class.
   */
  @Override
  public OpenApi2ListingFavoriteDataMapper get() {  
    return Preconditions.checkNotNull(
        module.provideFavList(apiToDataMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor.
   */
  public static Factory<OpenApi2ListingFavoriteDataMapper> create(OlxIdListingFavoriteModule module, Provider<ApiToDataMapper> apiToDataMapperProvider) {
    return new OlxIdListingFavoriteModule_ProvideFavListFactory(module, apiToDataMapperProvider);
  }
}
