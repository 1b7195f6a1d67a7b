/*
 * Builds the dev payload DataStore on each get() by resolving all five providers and passing their
 * values to the module's provideDevPayloadDataStore, which returns an OpenApi2DevPayloadDataStore
 * bound to the module's activity.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.payment.data.contract.OpenApi2OlxIabPaymentService;
import olx.modules.payment.data.datasource.openapi2.devpayload.OpenApi2DevPayloadDataMapper;

public final class DevPayloadModuleOpenApi2_ProvideDevPayloadDataServiceFactory implements Factory {
  private final DevPayloadModuleOpenApi2 module;
  private final Provider<OAuthManager> manager;
  /**
   * Supplies the String that the module passes on as the user agent.
   */
  private final Provider<String> name;
  private final Provider<ApiToDataMapper> apiMapper;
  private final Provider<OpenApi2OlxIabPaymentService> paymentService;
  private final Provider<OpenApi2DevPayloadDataMapper> dataMapper;

  public DevPayloadModuleOpenApi2_ProvideDevPayloadDataServiceFactory(DevPayloadModuleOpenApi2 module, Provider<OAuthManager> manager, Provider<String> name, Provider<ApiToDataMapper> apiMapper, Provider<OpenApi2OlxIabPaymentService> paymentService, Provider<OpenApi2DevPayloadDataMapper> dataMapper) {
    // The assertions run only with assertions enabled, so in a normal run a null provider shows up
    // as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert manager != null;
    this.manager = manager;
    assert name != null;
    this.name = name;
    assert apiMapper != null;
    this.apiMapper = apiMapper;
    assert paymentService != null;
    this.paymentService = paymentService;
    assert dataMapper != null;
    this.dataMapper = dataMapper;
  }

  @Override 
  public Object get() {
    return provideDevPayloadDataStore();
  }

  public DataStore provideDevPayloadDataStore() {  
    // Providers are resolved left to right in the module's parameter order: OAuth manager, user
    // agent, API mapper, payment service, data mapper; any of them that builds its value on demand
    // does so at this point.
    return Preconditions.checkNotNull(
        module.provideDevPayloadDataStore(manager.get(), name.get(), apiMapper.get(), paymentService.get(), dataMapper.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(DevPayloadModuleOpenApi2 module, Provider<OAuthManager> manager, Provider<String> name, Provider<ApiToDataMapper> apiMapper, Provider<OpenApi2OlxIabPaymentService> paymentService, Provider<OpenApi2DevPayloadDataMapper> dataMapper) {  
    return new DevPayloadModuleOpenApi2_ProvideDevPayloadDataServiceFactory(module, manager, name, apiMapper, paymentService, dataMapper);
  }
}
