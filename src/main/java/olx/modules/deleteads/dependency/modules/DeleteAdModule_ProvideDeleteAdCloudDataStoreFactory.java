/*
 * Produces the delete-ad data store for the dependency graph from six providers held for the
 * factory's lifetime. Every get() call asks each provider for a value in the module method's
 * parameter order, calls the module to build the store and refuses a null result, so the store
 * returned is whatever the module method creates for that call.
 */
package olx.modules.deleteads.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.deleteads.data.contract.OpenApi2DeleteAdService;
import olx.modules.openapi.data.oauth.net.OAuthManager;

public final class DeleteAdModule_ProvideDeleteAdCloudDataStoreFactory
    implements Factory<DataStore> {
  private final DeleteAdModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<OpenApi2DeleteAdService> serviceProvider;
  private final Provider<String> stringProvider;
  private final Provider<OAuthManager> oAuthManagerProvider;
  private final Provider<ApiToDataMapper> mapperProvider;
  /**
   * Fills the last parameter of the module method, while mapperProvider fills the one before it.
   * Both have the same type, so swapping them would still compile but pass the mappers into the
   * wrong positions.
   */
  private final Provider<ApiToDataMapper> secondMapperProvider;

  /**
   * Each assert checks its argument only when Java assertions are enabled; otherwise a null
   * provider goes unnoticed until get() dereferences it.
   */
  public DeleteAdModule_ProvideDeleteAdCloudDataStoreFactory(DeleteAdModule module, Provider<Activity> activityProvider, Provider<OpenApi2DeleteAdService> serviceProvider, Provider<String> stringProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> mapperProvider, Provider<ApiToDataMapper> secondMapperProvider) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert oAuthManagerProvider != null;
    this.oAuthManagerProvider = oAuthManagerProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert secondMapperProvider != null;
    this.secondMapperProvider = secondMapperProvider;
  }

  @Override
  public DataStore get() {  
    // The six provider calls run left to right, so providers are consulted in the order listed.
    return Preconditions.checkNotNull(
        module.provideDeleteAdCloudDataStore(activityProvider.get(), serviceProvider.get(), stringProvider.get(), oAuthManagerProvider.get(), mapperProvider.get(), secondMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(DeleteAdModule module, Provider<Activity> activityProvider, Provider<OpenApi2DeleteAdService> serviceProvider, Provider<String> stringProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> mapperProvider, Provider<ApiToDataMapper> secondMapperProvider) {  
    return new DeleteAdModule_ProvideDeleteAdCloudDataStoreFactory(module, activityProvider, serviceProvider, stringProvider, oAuthManagerProvider, mapperProvider, secondMapperProvider);
  }
}
