/*
 * Dagger factory for the dev-payload DataStore. It holds the module and one provider per input,
 * and on each get it pulls all five inputs and passes them to the module's data store method.
 * Nothing is cached here, so every get builds a new store and asks every provider again.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.payment.data.contract.OlxIabPaymentService;
import olx.modules.payment.data.datasource.openapi.devpayload.DevPayloadDataMapper;

public final class DevPayloadModule_ProvideDevPayloadDataServiceFactory implements Factory<DataStore> {
  private final DevPayloadModule module;
  private final Provider<OAuthManager> oauthManagerProvider;
  private final Provider<String> keyProvider;
  private final Provider<ApiToDataMapper> apiMapperProvider;
  private final Provider<OlxIabPaymentService> paymentServiceProvider;
  private final Provider<DevPayloadDataMapper> dataMapperProvider;

  /**
   * The asserts reject null arguments only when Java assertions are enabled. Otherwise a null is
   * stored and fails later, at get.
   */
  public DevPayloadModule_ProvideDevPayloadDataServiceFactory(
      DevPayloadModule module,
      Provider<OAuthManager> oauthManagerProvider,
      Provider<String> keyProvider,
      Provider<ApiToDataMapper> apiMapperProvider,
      Provider<OlxIabPaymentService> paymentServiceProvider,
      Provider<DevPayloadDataMapper> dataMapperProvider) {  
    assert module != null;
    this.module = module;
    assert oauthManagerProvider != null;
    this.oauthManagerProvider = oauthManagerProvider;
    assert keyProvider != null;
    this.keyProvider = keyProvider;
    assert apiMapperProvider != null;
    this.apiMapperProvider = apiMapperProvider;
    assert paymentServiceProvider != null;
    this.paymentServiceProvider = paymentServiceProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public DataStore get() {  
    // Providers are read in the module method's parameter order: OAuth manager, key, API mapper,
    // payment service, data mapper. A null store throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDataStore(oauthManagerProvider.get(), keyProvider.get(), apiMapperProvider.get(), paymentServiceProvider.get(), dataMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that passes its six arguments straight to the constructor.
   */
  public static Factory<DataStore> create(
      DevPayloadModule module,
      Provider<OAuthManager> oauthManagerProvider,
      Provider<String> keyProvider,
      Provider<ApiToDataMapper> apiMapperProvider,
      Provider<OlxIabPaymentService> paymentServiceProvider,
      Provider<DevPayloadDataMapper> dataMapperProvider) {  
    return new DevPayloadModule_ProvideDevPayloadDataServiceFactory(module, oauthManagerProvider, keyProvider, apiMapperProvider, paymentServiceProvider, dataMapperProvider);
  }
}
