/*
 * Yields the history DataStore. Each get() gathers a Context, payment service, list type, OAuth
 * manager, history mapper and API-to-data mapper from their providers and passes them in that
 * order to the module's data store method. The module then builds the store with the list type
 * placed ahead of the service. A null from the module raises NullPointerException with the message
 * shown.
 */
package olx.modules.payment.presentation.dependency.modules2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.payment.data.contract.OpenApi2OlxIabPaymentService;
import olx.modules.payment.data.datasource.openapi2.transactionhistory.OpenAPi2HistoryMapper;

public final class TransactionHistoryModuleOpenApi2_ProvideIabServiceFactory implements Factory<DataStore> { 
  private final TransactionHistoryModuleOpenApi2 module;
  private final Provider<Context> context;
  private final Provider<OpenApi2OlxIabPaymentService> service;
  private final Provider<String> listType;
  private final Provider<OAuthManager> oAuthManager;
  private final Provider<OpenAPi2HistoryMapper> mapper;
  private final Provider<ApiToDataMapper> dataMapper;

  /**
   * All seven references go unchecked in normal runs, since the asserts only fire when assertions
   * are enabled.
   */
  public TransactionHistoryModuleOpenApi2_ProvideIabServiceFactory(TransactionHistoryModuleOpenApi2 module, Provider<Context> context, Provider<OpenApi2OlxIabPaymentService> service, Provider<String> listType, Provider<OAuthManager> oAuthManager, Provider<OpenAPi2HistoryMapper> mapper, Provider<ApiToDataMapper> dataMapper) {  
    assert module != null;
    this.module = module;
    assert context != null;
    this.context = context;
    assert service != null;
    this.service = service;
    assert listType != null;
    this.listType = listType;
    assert oAuthManager != null;
    this.oAuthManager = oAuthManager;
    assert mapper != null;
    this.mapper = mapper;
    assert dataMapper != null;
    this.dataMapper = dataMapper;
  }

  @Override public DataStore get() {  
    // Provider calls all happen, left to right, before the module runs. An exception from any one
    // of them stops construction before the later providers are asked.
    return Preconditions.checkNotNull(module.provideHistoryDataStore(context.get(), service.get(), listType.get(), oAuthManager.get(), mapper.get(), dataMapper.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(TransactionHistoryModuleOpenApi2 module, Provider<Context> context, Provider<OpenApi2OlxIabPaymentService> service, Provider<String> listType, Provider<OAuthManager> oAuthManager, Provider<OpenAPi2HistoryMapper> mapper, Provider<ApiToDataMapper> dataMapper) {  
    return new TransactionHistoryModuleOpenApi2_ProvideIabServiceFactory(module, context, service, listType, oAuthManager, mapper, dataMapper);
  }
}
