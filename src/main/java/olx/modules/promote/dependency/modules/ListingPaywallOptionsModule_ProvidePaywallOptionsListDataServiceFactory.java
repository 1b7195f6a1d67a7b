/*
 * Supplies the options-screen DataStore. get() resolves five dependencies and hands them to
 * ListingPaywallOptionsModule.createPaywallListDataStore, which returns a new
 * OpenApi2ListingPaywallOptionsDataStore built with the module's Context. Unlike the
 * listing-paywall data store factory, it takes no CacheableResponse. Every get() resolves all five
 * providers again and builds a new store.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.promote.data.contract.OlxPromoteAdsService;
import olx.modules.promote.data.datasource.openapi2.listingpaywalloptions.OpenApi2ListingPaywallOptionsDataMapper;

public final class ListingPaywallOptionsModule_ProvidePaywallOptionsListDataServiceFactory implements Factory<DataStore> {
  private final ListingPaywallOptionsModule module;

  private final javax.inject.Provider<OAuthManager> oauthManagerProvider;

  /**
   * Carries the value the module names apiVersion, the second argument of
   * createPaywallListDataStore.
   */
  private final javax.inject.Provider<String> stringProvider;

  private final javax.inject.Provider<ApiToDataMapper> apiMapperProvider;

  private final javax.inject.Provider<OlxPromoteAdsService> promoteAdsServiceProvider;

  private final javax.inject.Provider<OpenApi2ListingPaywallOptionsDataMapper> optionsMapperProvider;

  public ListingPaywallOptionsModule_ProvidePaywallOptionsListDataServiceFactory(
      ListingPaywallOptionsModule module,
      javax.inject.Provider<OAuthManager> oauthManagerProvider,
      javax.inject.Provider<String> stringProvider,
      javax.inject.Provider<ApiToDataMapper> apiMapperProvider,
      javax.inject.Provider<OlxPromoteAdsService> promoteAdsServiceProvider,
      javax.inject.Provider<OpenApi2ListingPaywallOptionsDataMapper> optionsMapperProvider) {
    // These asserts run only with JVM assertions enabled. Otherwise a null provider is stored and
    // only fails when get() calls it.
    assert module != null;
    this.module = module;
    assert oauthManagerProvider != null;
    this.oauthManagerProvider = oauthManagerProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert apiMapperProvider != null;
    this.apiMapperProvider = apiMapperProvider;
    assert promoteAdsServiceProvider != null;
    this.promoteAdsServiceProvider = promoteAdsServiceProvider;
    assert optionsMapperProvider != null;
    this.optionsMapperProvider = optionsMapperProvider;
  }

  @Override
  public DataStore get() {
    // Argument order follows the module method: OAuth manager, API version string, API-to-data
    // mapper, ads service, options mapper. The module then reorders them for the data-store
    // constructor.
    return Preconditions.checkNotNull(
        module.createPaywallListDataStore(oauthManagerProvider.get(), stringProvider.get(), apiMapperProvider.get(), promoteAdsServiceProvider.get(), optionsMapperProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equal to the constructor, with the same six arguments in the same order.
   */
  public static Factory<DataStore> create(
      ListingPaywallOptionsModule module,
      javax.inject.Provider<OAuthManager> oauthManagerProvider,
      javax.inject.Provider<String> stringProvider,
      javax.inject.Provider<ApiToDataMapper> apiMapperProvider,
      javax.inject.Provider<OlxPromoteAdsService> promoteAdsServiceProvider,
      javax.inject.Provider<OpenApi2ListingPaywallOptionsDataMapper> optionsMapperProvider) {
    return new ListingPaywallOptionsModule_ProvidePaywallOptionsListDataServiceFactory(module, oauthManagerProvider, stringProvider, apiMapperProvider, promoteAdsServiceProvider, optionsMapperProvider);
  }
}
