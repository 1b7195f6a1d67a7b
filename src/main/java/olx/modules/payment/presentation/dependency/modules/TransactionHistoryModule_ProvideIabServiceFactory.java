/*
 * Builds the online history data store by resolving six providers (context, payment service, list
 * type, OAuth manager, HistoryMapper and ApiToDataMapper) and passing their values to
 * TransactionHistoryModule.provideIabService. Within that module the OnlineDataStore binding is
 * used only as a Lazy by provideHistoryDataStoreFactory, so this work waits until the data store
 * is first asked for. Each get() resolves every provider again and invokes the module anew, with
 * nothing kept here.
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
import olx.modules.payment.data.datasource.openapi.transactionhistory.HistoryMapper;

public final class TransactionHistoryModule_ProvideIabServiceFactory implements Factory<DataStore> {
  private final TransactionHistoryModule module;
  private final Provider<Context> contextProvider;
  private final Provider<OlxIabPaymentService> paymentServiceProvider;
  /**
   * Yields the string read from the bundle by provideTransactionHistoryListType; it is empty when
   * the module had no bundle.
   */
  private final Provider<String> listTypeProvider;
  private final Provider<OAuthManager> oauthManagerProvider;
  private final Provider<HistoryMapper> mapperProvider;
  private final Provider<ApiToDataMapper> apiMapperProvider;

  @Override
public DataStore get() {
    return provideIabService();
  }

  public TransactionHistoryModule_ProvideIabServiceFactory(TransactionHistoryModule module, Provider<Context> contextProvider, Provider<OlxIabPaymentService> paymentServiceProvider, Provider<String> listTypeProvider, Provider<OAuthManager> oauthManagerProvider, Provider<HistoryMapper> mapperProvider, Provider<ApiToDataMapper> apiMapperProvider) {  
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
    // The argument order here differs from the data store constructor in the module, which takes
    // the list type before the payment service. The module method does that reordering, so this
    // call must follow the module signature, not the constructor's.
    return Preconditions.checkNotNull(module.provideIabService(contextProvider.get(), paymentServiceProvider.get(), listTypeProvider.get(), oauthManagerProvider.get(), mapperProvider.get(), apiMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(TransactionHistoryModule module, Provider<Context> contextProvider, Provider<OlxIabPaymentService> paymentServiceProvider, Provider<String> listTypeProvider, Provider<OAuthManager> oauthManagerProvider, Provider<HistoryMapper> mapperProvider, Provider<ApiToDataMapper> apiMapperProvider) {  
    return new TransactionHistoryModule_ProvideIabServiceFactory(module, contextProvider, paymentServiceProvider, listTypeProvider, oauthManagerProvider, mapperProvider, apiMapperProvider);
  }
}
