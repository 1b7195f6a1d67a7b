/*
 * Builds the listing-paywall DataStore by pulling one value from each of six providers and passing
 * them to ListingPaywallModule.provideListingPaywallDataStore. Nothing is resolved at
 * construction. Every get() calls all six providers and then the module method, so any provider
 * that creates new objects yields fresh dependencies on each call. A null DataStore from the
 * module becomes a NullPointerException instead of being returned.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.promote.data.contract.OlxPromoteAdsService;
import olx.modules.promote.data.datasource.openapi2.listingpaywall.OpenApi2ListingPaywallDataMapper;

public final class ListingPaywallModule_ProvidePaywallListDataServiceFactory implements Factory<DataStore> {
  private final ListingPaywallModule module;

  private final javax.inject.Provider<OAuthManager> oauthManagerProvider;

  private final javax.inject.Provider<CacheableResponse> cacheableResponseProvider;

  /**
   * The unqualified String dependency, passed as the third of the six values given to the module
   * method.
   */
  private final javax.inject.Provider<String> stringProvider;

  private final javax.inject.Provider<ApiToDataMapper> apiMapperProvider;

  private final javax.inject.Provider<OlxPromoteAdsService> promoteAdsServiceProvider;

  private final javax.inject.Provider<OpenApi2ListingPaywallDataMapper> paywallMapperProvider;

  public ListingPaywallModule_ProvidePaywallListDataServiceFactory(
      ListingPaywallModule module,
      javax.inject.Provider<OAuthManager> oauthManagerProvider,
      javax.inject.Provider<CacheableResponse> cacheableResponseProvider,
      javax.inject.Provider<String> stringProvider,
      javax.inject.Provider<ApiToDataMapper> apiMapperProvider,
      javax.inject.Provider<OlxPromoteAdsService> promoteAdsServiceProvider,
      javax.inject.Provider<OpenApi2ListingPaywallDataMapper> paywallMapperProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null provider is
    // stored and only fails once get() calls it.
    assert module != null;
    this.module = module;
    assert oauthManagerProvider != null;
    this.oauthManagerProvider = oauthManagerProvider;
    assert cacheableResponseProvider != null;
    this.cacheableResponseProvider = cacheableResponseProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert apiMapperProvider != null;
    this.apiMapperProvider = apiMapperProvider;
    assert promoteAdsServiceProvider != null;
    this.promoteAdsServiceProvider = promoteAdsServiceProvider;
    assert paywallMapperProvider != null;
    this.paywallMapperProvider = paywallMapperProvider;
  }

  @Override
  public DataStore get() {
    // Java evaluates arguments left to right, so the providers are called in this order, all
    // before the module method runs. The argument order must match the module method's parameters:
    // OAuth manager, cacheable response, string, API mapper, ads service, paywall mapper.
    return Preconditions.checkNotNull(
        module.provideListingPaywallDataStore(oauthManagerProvider.get(), cacheableResponseProvider.get(), stringProvider.get(), apiMapperProvider.get(), promoteAdsServiceProvider.get(), paywallMapperProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equal to the constructor, taking the same seven arguments in the same
   * order.
   */
  public static Factory<DataStore> create(
      ListingPaywallModule module,
      javax.inject.Provider<OAuthManager> oauthManagerProvider,
      javax.inject.Provider<CacheableResponse> cacheableResponseProvider,
      javax.inject.Provider<String> stringProvider,
      javax.inject.Provider<ApiToDataMapper> apiMapperProvider,
      javax.inject.Provider<OlxPromoteAdsService> promoteAdsServiceProvider,
      javax.inject.Provider<OpenApi2ListingPaywallDataMapper> paywallMapperProvider) {
    return new ListingPaywallModule_ProvidePaywallListDataServiceFactory(module, oauthManagerProvider, cacheableResponseProvider, stringProvider, apiMapperProvider, promoteAdsServiceProvider, paywallMapperProvider);
  }
}
