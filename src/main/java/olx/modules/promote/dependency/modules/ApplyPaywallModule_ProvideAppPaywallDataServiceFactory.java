/*
 * Provides the apply-paywall DataStore binding. It holds the module and one provider per argument
 * of provideAppPaywallDataService. On each get it pulls a value from every provider and calls the
 * module method with them. Nothing is cached here, so any reuse across calls depends on scoping
 * applied around this provider, and a null result raises NullPointerException with the shown
 * message.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.promote.data.contract.OlxPromoteAdsService;
import olx.modules.promote.data.datasource.openapi2.applypaywall.OpenApi2ApplyPaywallDataMapper;

public final class ApplyPaywallModule_ProvideAppPaywallDataServiceFactory  implements Factory<DataStore> {

  private final ApplyPaywallModule module;
  private final Provider<OAuthManager> oAuthManagerProvider;
  /**
   * Supplies the apiVersion string passed to the module method.
   */
  private final Provider<String> stringProvider;
  private final Provider<ApiToDataMapper> apiToDataMapperProvider;
  private final Provider<OlxPromoteAdsService> olxPromoteAdsServiceProvider;
  private final Provider<OpenApi2ApplyPaywallDataMapper> dataMapperProvider;

  public ApplyPaywallModule_ProvideAppPaywallDataServiceFactory(
      ApplyPaywallModule module,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<String> stringProvider,
      Provider<ApiToDataMapper> apiToDataMapperProvider,
      Provider<OlxPromoteAdsService> olxPromoteAdsServiceProvider,
      Provider<OpenApi2ApplyPaywallDataMapper> dataMapperProvider) {  
    // These asserts run only when assertions are enabled. With assertions off, a null argument is
    // stored and is not caught until get dereferences it.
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
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;  
  }  
  
  @Override
  public DataStore get() {  
    // Arguments are fetched in the module method's parameter order, with oAuthManager before the
    // apiVersion string. Each provider's get runs again on every call, so unscoped dependencies
    // can be rebuilt each time.
    return Preconditions.checkNotNull(  
        module.provideAppPaywallDataService(oAuthManagerProvider.get(), stringProvider.get(), apiToDataMapperProvider.get(), olxPromoteAdsServiceProvider.get(), dataMapperProvider.get()),   
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static entry point equivalent to the constructor, returning the provider typed as
   * Factory<DataStore>.
   */
  public static Factory<DataStore> create(
      ApplyPaywallModule module,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<String> stringProvider,
      Provider<ApiToDataMapper> apiToDataMapperProvider,
      Provider<OlxPromoteAdsService> olxPromoteAdsServiceProvider,
      Provider<OpenApi2ApplyPaywallDataMapper> dataMapperProvider) {  
    return new ApplyPaywallModule_ProvideAppPaywallDataServiceFactory(
        module, oAuthManagerProvider, stringProvider, apiToDataMapperProvider, olxPromoteAdsServiceProvider, dataMapperProvider);
  }
}
