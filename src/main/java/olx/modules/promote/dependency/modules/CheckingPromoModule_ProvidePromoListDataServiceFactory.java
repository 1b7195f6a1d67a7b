/*
 * Builds the listing-promo DataStore for injection by resolving six dependencies and calling the
 * module's provideListingPromoDataStore, which wraps them in an OpenApi2ListingPromoDataStore. The
 * factory only stores the module and the providers until get() runs. Every get() resolves all six
 * again and returns a new store, since the module method is unscoped.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.promote.data.contract.OlxPromoteAdsService;
import olx.modules.promote.data.datasource.openapi2.listingpromo.OpenApi2ListingPromoDataMapper;

public final class CheckingPromoModule_ProvidePromoListDataServiceFactory implements Factory<DataStore> {
  private final CheckingPromoModule module;

  private final Provider<OAuthManager> oAuthManagerProvider;

  private final Provider<CacheableResponse> cacheableResponseProvider;

  /**
   * Supplies the String that the module method receives as apiVersion and passes second to the
   * data store constructor.
   */
  private final Provider<String> stringProvider;

  private final Provider<ApiToDataMapper> apiToDataMapperProvider;

  private final Provider<OlxPromoteAdsService> olxPromoteAdsServiceProvider;

  private final Provider<OpenApi2ListingPromoDataMapper> openApi2ListingPromoDataMapperProvider;

  public CheckingPromoModule_ProvidePromoListDataServiceFactory(
      CheckingPromoModule module,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<CacheableResponse> cacheableResponseProvider,
      Provider<String> stringProvider,
      Provider<ApiToDataMapper> apiToDataMapperProvider,
      Provider<OlxPromoteAdsService> olxPromoteAdsServiceProvider,
      Provider<OpenApi2ListingPromoDataMapper> openApi2ListingPromoDataMapperProvider) {
    // These are checked only when assertions are enabled. Without them a null provider surfaces as
    // a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert oAuthManagerProvider != null;
    this.oAuthManagerProvider = oAuthManagerProvider;
    assert cacheableResponseProvider != null;
    this.cacheableResponseProvider = cacheableResponseProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert apiToDataMapperProvider != null;
    this.apiToDataMapperProvider = apiToDataMapperProvider;
    assert olxPromoteAdsServiceProvider != null;
    this.olxPromoteAdsServiceProvider = olxPromoteAdsServiceProvider;
    assert openApi2ListingPromoDataMapperProvider != null;
    this.openApi2ListingPromoDataMapperProvider = openApi2ListingPromoDataMapperProvider;
  }

  @Override
  public DataStore get() {
    // Providers are resolved left to right in the module method's parameter order: oAuthManager,
    // cacheableResponse, apiVersion, apiToDataMapper, service, then mapper. A null store from the
    // module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideListingPromoDataStore(
            oAuthManagerProvider.get(),
            cacheableResponseProvider.get(),
            stringProvider.get(),
            apiToDataMapperProvider.get(),
            olxPromoteAdsServiceProvider.get(),
            openApi2ListingPromoDataMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that takes the same arguments as the constructor, in the same order.
   */
  public static Factory<DataStore> create(
      CheckingPromoModule module,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<CacheableResponse> cacheableResponseProvider,
      Provider<String> stringProvider,
      Provider<ApiToDataMapper> apiToDataMapperProvider,
      Provider<OlxPromoteAdsService> olxPromoteAdsServiceProvider,
      Provider<OpenApi2ListingPromoDataMapper> openApi2ListingPromoDataMapperProvider) {
    return new CheckingPromoModule_ProvidePromoListDataServiceFactory(
        module,
        oAuthManagerProvider,
        cacheableResponseProvider,
        stringProvider,
        apiToDataMapperProvider,
        olxPromoteAdsServiceProvider,
        openApi2ListingPromoDataMapperProvider);
  }
}
