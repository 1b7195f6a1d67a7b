/*
 * Supplies the purchase-log DataStore by resolving five dependencies from their providers and
 * handing them to PostPurchaseLogModule.providePostPurchaseLogsDataService. That method builds a
 * PurchaseLogOpenApiDataStore from them together with the module's activity. Only providers are
 * stored, so each get() resolves all five again and asks the module for a new store.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.payment.data.contract.OlxIabPaymentService;
import olx.modules.payment.data.datasource.openapi.purchaselog.PurchaseLogDataMapper;

public final class PostPurchaseLogModule_ProvidePostPurchaseLogsDataServiceFactory implements Factory<DataStore> {
  private final PostPurchaseLogModule module;

  private final Provider<OAuthManager> oAuthManagerProvider;

  /**
   * Its String value is passed on as the module's apiVersion argument.
   */
  private final Provider<String> apiVersionProvider;

  private final Provider<ApiToDataMapper> apiToDataMapperProvider;

  private final Provider<OlxIabPaymentService> paymentServiceProvider;

  private final Provider<PurchaseLogDataMapper> purchaseLogDataMapperProvider;

  public PostPurchaseLogModule_ProvidePostPurchaseLogsDataServiceFactory(PostPurchaseLogModule module,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<String> apiVersionProvider,
      Provider<ApiToDataMapper> apiToDataMapperProvider,
      Provider<OlxIabPaymentService> paymentServiceProvider,
      Provider<PurchaseLogDataMapper> purchaseLogDataMapperProvider) {  
    // Active only with assertions enabled; otherwise a null provider is stored and fails later
    // when get() reads it.
    assert module != null;
    this.module = module;
    assert oAuthManagerProvider != null;
    this.oAuthManagerProvider = oAuthManagerProvider;
    assert apiVersionProvider != null;
    this.apiVersionProvider = apiVersionProvider;
    assert apiToDataMapperProvider != null;
    this.apiToDataMapperProvider = apiToDataMapperProvider;
    assert paymentServiceProvider != null;
    this.paymentServiceProvider = paymentServiceProvider;
    assert purchaseLogDataMapperProvider != null;
    this.purchaseLogDataMapperProvider = purchaseLogDataMapperProvider;
  }

  @Override
  public DataStore get() {  
    // Argument order follows the module method: OAuth manager, API version, API-to-data mapper,
    // payment service, then purchase-log mapper. The module then reorders them for the store's
    // constructor. A null store raises a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
    		module.providePostPurchaseLogsDataService(oAuthManagerProvider.get(), apiVersionProvider.get(), apiToDataMapperProvider.get(), paymentServiceProvider.get(), purchaseLogDataMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the instance as Factory<DataStore>.
   */
  public static Factory<DataStore> create(PostPurchaseLogModule module, Provider<OAuthManager> oAuthManagerProvider, Provider<String> apiVersionProvider, Provider<ApiToDataMapper> apiToDataMapperProvider, Provider<OlxIabPaymentService> paymentServiceProvider, Provider<PurchaseLogDataMapper> purchaseLogDataMapperProvider) {  
    return new PostPurchaseLogModule_ProvidePostPurchaseLogsDataServiceFactory(module, oAuthManagerProvider, apiVersionProvider, apiToDataMapperProvider, paymentServiceProvider, purchaseLogDataMapperProvider);
  }
}
