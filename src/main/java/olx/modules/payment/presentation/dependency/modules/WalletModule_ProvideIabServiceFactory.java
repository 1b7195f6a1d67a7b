/*
 * Builds the wallet's online data store: each get() resolves the context, payment service, list
 * type, OAuth manager, WalletMapper and ApiToDataMapper providers and passes their values to
 * WalletModule.provideIabService, which creates a WalletOpenApiDataStore. Within WalletModule the
 * OnlineDataStore binding is used only as a Lazy by provideWalletDataStoreFactory, so this work
 * happens when that Lazy is first read. No result is kept here.
 */
package olx.modules.payment.presentation.dependency.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.payment.data.contract.OlxIabPaymentService;
import olx.modules.payment.data.datasource.openapi.wallet.WalletMapper;

public final class WalletModule_ProvideIabServiceFactory implements Factory<DataStore> {
  private final WalletModule module;
  private final Provider<Context> contextProvider;
  private final Provider<OlxIabPaymentService> paymentServiceProvider;
  /**
   * Supplies the TransactionHistoryPresenter.ListType string that WalletModule.provideIabService
   * declares; its value is whatever binds that name in the graph.
   */
  private final Provider<String> listTypeProvider;
  private final Provider<OAuthManager> oauthManagerProvider;
  private final Provider<WalletMapper> mapperProvider;
  private final Provider<ApiToDataMapper> apiMapperProvider;

  @Override
public DataStore get() {
    return provideIabService();
  }

  public WalletModule_ProvideIabServiceFactory(WalletModule module, Provider<Context> contextProvider, Provider<OlxIabPaymentService> paymentServiceProvider, Provider<String> listTypeProvider, Provider<OAuthManager> oauthManagerProvider, Provider<WalletMapper> mapperProvider, Provider<ApiToDataMapper> apiMapperProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert paymentServiceProvider != null;
    this.paymentServiceProvider = paymentServiceProvider;
    assert listTypeProvider != null;
    this.listTypeProvider = listTypeProvider;
    assert oauthManagerProvider != null;
    this.oauthManagerProvider = oauthManagerProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert apiMapperProvider != null;
    this.apiMapperProvider = apiMapperProvider;
  }

  public DataStore provideIabService() {  
    // Arguments follow the module method's order, and the method then rearranges them for the
    // WalletOpenApiDataStore constructor (list type before payment service). A null data store is
    // rejected with a NullPointerException.
    return Preconditions.checkNotNull(module.provideIabService(contextProvider.get(), paymentServiceProvider.get(), listTypeProvider.get(), oauthManagerProvider.get(), mapperProvider.get(), apiMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(WalletModule module, Provider<Context> contextProvider, Provider<OlxIabPaymentService> paymentServiceProvider, Provider<String> listTypeProvider, Provider<OAuthManager> oauthManagerProvider, Provider<WalletMapper> mapperProvider, Provider<ApiToDataMapper> apiMapperProvider) {  
    return new WalletModule_ProvideIabServiceFactory(module, contextProvider, paymentServiceProvider, listTypeProvider, oauthManagerProvider, mapperProvider, apiMapperProvider);
  }
}
