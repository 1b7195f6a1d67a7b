/*
 * Builds the apply-promo DataStore for injection by pulling five dependencies from their providers
 * and handing them to the module's provideAppPromoDataService. The constructor only stores the
 * module and the providers, and nothing is resolved until get() runs. Each get() asks every
 * provider again, so whether the OAuth manager or the service is shared depends on how those
 * providers are scoped. create() is the static entry point that puts the same arguments into a new
 * factory.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.promote.data.contract.OlxPromoteAdsService;
import olx.modules.promote.data.datasource.openapi2.applypromo.OpenApi2ApplyPromoDataMapper;

public final class ApplyPromoModule_ProvideAppPromoDataServiceFactory implements Factory<DataStore> {
  private final ApplyPromoModule module;

  private final Provider<OAuthManager> oAuthManagerProvider;

  /**
   * Supplies the String passed as the second argument to provideAppPromoDataService.
   */
  private final Provider<String> stringProvider;

  private final Provider<ApiToDataMapper> apiToDataMapperProvider;

  private final Provider<OlxPromoteAdsService> olxPromoteAdsServiceProvider;

  private final Provider<OpenApi2ApplyPromoDataMapper> openApi2ApplyPromoDataMapperProvider;

  public ApplyPromoModule_ProvideAppPromoDataServiceFactory(
      ApplyPromoModule module,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<String> stringProvider,
      Provider<ApiToDataMapper> apiToDataMapperProvider,
      Provider<OlxPromoteAdsService> olxPromoteAdsServiceProvider,
      Provider<OpenApi2ApplyPromoDataMapper> openApi2ApplyPromoDataMapperProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null provider is
    // stored and fails later with a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert oAuthManagerProvider != null;
    this.oAuthManagerProvider = oAuthManagerProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert apiToDataMapperProvider != null;
    this.apiToDataMapperProvider = apiToDataMapperProvider;
    assert olxPromoteAdsServiceProvider != null;
    this.olxPromoteAdsServiceProvider = olxPromoteAdsServiceProvider;
    assert openApi2ApplyPromoDataMapperProvider != null;
    this.openApi2ApplyPromoDataMapperProvider = openApi2ApplyPromoDataMapperProvider;
  }

  @Override
  public DataStore get() {
    // Providers are read in the module method's parameter order, so any reordering of
    // provideAppPromoDataService's parameters must be matched here. A null result from the module
    // becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAppPromoDataService(
            oAuthManagerProvider.get(),
            stringProvider.get(),
            apiToDataMapperProvider.get(),
            olxPromoteAdsServiceProvider.get(),
            openApi2ApplyPromoDataMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(
      ApplyPromoModule module,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<String> stringProvider,
      Provider<ApiToDataMapper> apiToDataMapperProvider,
      Provider<OlxPromoteAdsService> olxPromoteAdsServiceProvider,
      Provider<OpenApi2ApplyPromoDataMapper> openApi2ApplyPromoDataMapperProvider) {
    return new ApplyPromoModule_ProvideAppPromoDataServiceFactory(
        module,
        oAuthManagerProvider,
        stringProvider,
        apiToDataMapperProvider,
        olxPromoteAdsServiceProvider,
        openApi2ApplyPromoDataMapperProvider);
  }
}
