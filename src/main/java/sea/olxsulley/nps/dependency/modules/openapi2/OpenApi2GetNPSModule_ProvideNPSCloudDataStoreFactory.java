/*
 * Assembles an OpenApi2NPSDataStore through OpenApi2GetNPSModule.provideNPSCloudDataStore from six
 * providers: activity, API version string, NPS service, OAuth manager and two mappers. provide()
 * resolves every provider again on each call, passes the values to the module in constructor
 * order, and throws a NullPointerException if the module returns null.
 */
package sea.olxsulley.nps.dependency.modules.openapi2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;

import sea.olxsulley.nps.data.contract.OpenApi2NPSService;

public final class OpenApi2GetNPSModule_ProvideNPSCloudDataStoreFactory implements Factory {
  private final OpenApi2GetNPSModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<String> stringProvider;
  private final Provider<OpenApi2NPSService> serviceProvider;
  private final Provider<OAuthManager> oauthManagerProvider;
  private final Provider<ApiToDataMapper> mapperProvider;
  /**
   * Fills the responseErrorModelMapper argument, while mapperProvider fills modelDataMapper. Both
   * have the same type, so swapping them at construction still compiles but swaps their roles.
   */
  private final Provider<ApiToDataMapper> mapperProvider2;

  /**
   * Each assert runs only when JVM assertions are enabled. With them off, a null provider is
   * stored and fails later, at provide().
   */
  public OpenApi2GetNPSModule_ProvideNPSCloudDataStoreFactory(OpenApi2GetNPSModule module, Provider<Activity> activityProvider, Provider<String> stringProvider, Provider<OpenApi2NPSService> serviceProvider, Provider<OAuthManager> oauthManagerProvider, Provider<ApiToDataMapper> mapperProvider, Provider<ApiToDataMapper> mapperProvider2) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert oauthManagerProvider != null;
    this.oauthManagerProvider = oauthManagerProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert mapperProvider2 != null;
    this.mapperProvider2 = mapperProvider2;
  }

  @Override 
  public Object get() {
    return provide();
  }
  
  public DataStore provide() {    
    // Java evaluates arguments left to right, so the activity is fetched first and mapperProvider2
    // last. Whether each get() returns a shared or a new instance is up to that provider.
    return Preconditions.checkNotNull(
        module.provideNPSCloudDataStore(activityProvider.get(), stringProvider.get(), serviceProvider.get(), oauthManagerProvider.get(), mapperProvider.get(), mapperProvider2.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(OpenApi2GetNPSModule module, Provider<Activity> activityProvider, Provider<String> stringProvider, Provider<OpenApi2NPSService> serviceProvider, Provider<OAuthManager> oauthManagerProvider, Provider<ApiToDataMapper> mapperProvider, Provider<ApiToDataMapper> mapperProvider2) {    
    return new OpenApi2GetNPSModule_ProvideNPSCloudDataStoreFactory(module, activityProvider, stringProvider, serviceProvider, oauthManagerProvider, mapperProvider, mapperProvider2);
  }
}
