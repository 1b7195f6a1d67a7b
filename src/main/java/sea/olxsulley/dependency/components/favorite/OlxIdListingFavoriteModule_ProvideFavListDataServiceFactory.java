/*
 * Supplies the favorites DataStore by resolving five providers and passing their values, in the
 * module method's parameter order, to provideFavListDataService. The String provider fills the
 * apiVersion parameter, and the two mapper providers fill the item-mapper and list-mapper
 * parameters. Nothing is cached here, so each get() resolves every provider again and returns
 * whatever the module builds.
 */
package sea.olxsulley.dependency.components.favorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.favorites.data.contract.OlxFavoritesService;
import olx.modules.favorites.data.datasource.openapi2.adlist.OpenApi2ListingFavoriteDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;

public final class OlxIdListingFavoriteModule_ProvideFavListDataServiceFactory implements Factory<DataStore> {
  private final OlxIdListingFavoriteModule module;

  private final Provider<OAuthManager> oAuthManagerProvider;

  /**
   * Feeds the apiVersion argument of the module method; it is the only String dependency, so its
   * position in the call alone ties it to that parameter.
   */
  private final Provider<String> stringProvider;

  private final Provider<ApiToDataMapper> apiToDataMapperProvider;

  private final Provider<OlxFavoritesService> olxFavoritesServiceProvider;

  private final Provider<OpenApi2ListingFavoriteDataMapper> favListMapperProvider;

  /**
   * Stores all six references; the asserts reject nulls only when assertions are enabled,
   * otherwise a null surfaces as an exception in get().
   */
  public OlxIdListingFavoriteModule_ProvideFavListDataServiceFactory(OlxIdListingFavoriteModule module, Provider<OAuthManager> oAuthManagerProvider, Provider<String> stringProvider, Provider<ApiToDataMapper> apiToDataMapperProvider, Provider<OlxFavoritesService> olxFavoritesServiceProvider, Provider<OpenApi2ListingFavoriteDataMapper> favListMapperProvider) {  
    assert module != null;
    this.module = module;
    assert oAuthManagerProvider != null;
    this.oAuthManagerProvider = oAuthManagerProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert apiToDataMapperProvider != null;
    this.apiToDataMapperProvider = apiToDataMapperProvider;
    assert olxFavoritesServiceProvider != null;
    this.olxFavoritesServiceProvider = olxFavoritesServiceProvider;
    assert favListMapperProvider != null;
    this.favListMapperProvider = favListMapperProvider;
  }

  /**
   * Providers are called left to right, OAuth manager first and list mapper last, so an exception
   * from an earlier provider stops the later ones from being called; a null result from the module
   * throws NullPointerException.
   */
  @Override
  public DataStore get() {  
    return Preconditions.checkNotNull(
        module.provideFavListDataService(oAuthManagerProvider.get(), stringProvider.get(), apiToDataMapperProvider.get(), olxFavoritesServiceProvider.get(), favListMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, returning the Factory interface.
   */
  public static Factory<DataStore> create(OlxIdListingFavoriteModule module, Provider<OAuthManager> oAuthManagerProvider, Provider<String> stringProvider, Provider<ApiToDataMapper> apiToDataMapperProvider, Provider<OlxFavoritesService> olxFavoritesServiceProvider, Provider<OpenApi2ListingFavoriteDataMapper> favListMapperProvider) {
    return new OlxIdListingFavoriteModule_ProvideFavListDataServiceFactory(module, oAuthManagerProvider, stringProvider, apiToDataMapperProvider, olxFavoritesServiceProvider, favListMapperProvider);
  }
}
