/*
 * Assembles the product-data DataStore. provide() pulls one value from each of six providers and
 * passes them to provideTopupDataService in the order that method declares its parameters. Nothing
 * is cached, so each get() builds a new OpenApi2ProductDataStore. The String provider carries the
 * value the module takes as oauthClientId. The mapper provider supplies the
 * OpenApi2ProductDataMapper that the module calls walletEntityMapper.
 */
package sea.olxsulley.dependency.modules.payment;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.payment.data.contract.OpenApi2OlxIabPaymentService;
import olx.modules.payment.data.datasource.openapi2.productdata.OpenApi2ProductDataMapper;

public final class OlxIdIabTransactionModule_ProvideTopupDataServiceFactory implements Factory<DataStore> {
  private final OlxIdIabTransactionModule module;
  private final Provider<Activity> activityProvider;
  /**
   * Supplies the value bound to the module's oauthClientId parameter; the field is named after its
   * type only.
   */
  private final Provider<String> stringProvider;
  private final Provider<OpenApi2OlxIabPaymentService> openApi2OlxIabPaymentServiceProvider;
  private final Provider<OAuthManager> oauthManagerProvider;
  private final Provider<OpenApi2ProductDataMapper> walletEntityMapperProvider;
  private final Provider<ApiToDataMapper> apiToDataMapperProvider;

  /**
   * Each provider is stored as given and read only in provide(), so constructing this factory
   * never builds a dependency.
   */
  public OlxIdIabTransactionModule_ProvideTopupDataServiceFactory(
      OlxIdIabTransactionModule module, 
      Provider<Activity> activityProvider, 
      Provider<String> stringProvider, 
      Provider<OpenApi2OlxIabPaymentService> openApi2OlxIabPaymentServiceProvider, 
      Provider<OAuthManager> oauthManagerProvider, 
      Provider<OpenApi2ProductDataMapper> walletEntityMapperProvider, 
      Provider<ApiToDataMapper> apiToDataMapperProvider) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert openApi2OlxIabPaymentServiceProvider != null;
    this.openApi2OlxIabPaymentServiceProvider = openApi2OlxIabPaymentServiceProvider;
    assert oauthManagerProvider != null;
    this.oauthManagerProvider = oauthManagerProvider;
    assert walletEntityMapperProvider != null;
    this.walletEntityMapperProvider = walletEntityMapperProvider;
    assert apiToDataMapperProvider != null;
    this.apiToDataMapperProvider = apiToDataMapperProvider;
  }

  @Override
  public DataStore get() {  
    return provide();
  }

  /**
   * The six get() calls run left to right: activity, client id, payment service, OAuth manager,
   * product data mapper, then ApiToDataMapper. This order must follow the module method's
   * parameter list, not the store constructor's, because the module itself reorders the values
   * when it calls that constructor.
   */
  public DataStore provide() {    return Preconditions.checkNotNull(
        module.provideTopupDataService(activityProvider.get(), stringProvider.get(), openApi2OlxIabPaymentServiceProvider.get(), oauthManagerProvider.get(), walletEntityMapperProvider.get(), apiToDataMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(
      OlxIdIabTransactionModule module, 
      Provider<Activity> activityProvider, 
      Provider<String> stringProvider, 
      Provider<OpenApi2OlxIabPaymentService> openApi2OlxIabPaymentServiceProvider, 
      Provider<OAuthManager> oauthManagerProvider, 
      Provider<OpenApi2ProductDataMapper> walletEntityMapperProvider, 
      Provider<ApiToDataMapper> apiToDataMapperProvider) {    return new OlxIdIabTransactionModule_ProvideTopupDataServiceFactory(module, activityProvider, stringProvider, openApi2OlxIabPaymentServiceProvider, oauthManagerProvider, walletEntityMapperProvider, apiToDataMapperProvider);
  }
}
