/*
 * Supplies the SMS token cloud data store. get() calls provideDataStore(), which resolves six
 * providers (Activity, verification service, API version, OAuth manager and two mappers) and
 * passes their results to the module's provideCloudDataStore. Providers are held instead of
 * values, so each dependency is resolved on every get() rather than once at construction. Nothing
 * here caches the store.
 */
package olx.modules.phoneverification.dependency.modules.openapi2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.phoneverification.data.contract.OpenApi2UserVerificationService;

public final class OpenApi2VerifySMSTokenActivityModule_ProvideVerifySMSTokenCloudDataStoreFactory implements Factory<DataStore> {
  private final OpenApi2VerifySMSTokenActivityModule module;

  private final Provider<Activity> activityProvider;
  private final Provider<OpenApi2UserVerificationService> serviceProvider;
  private final Provider<String> apiVersionProvider;
  private final Provider<OAuthManager> oAuthManagerProvider;
  private final Provider<ApiToDataMapper> mapperProvider;
  /**
   * Passed as the last argument, it fills the module's dataToApiMapper parameter, while
   * mapperProvider fills apiToDataMapper.
   */
  private final Provider<ApiToDataMapper> secondMapperProvider;

    @Override
  public DataStore get() {    
    return provideDataStore();
  }

  public OpenApi2VerifySMSTokenActivityModule_ProvideVerifySMSTokenCloudDataStoreFactory(
      OpenApi2VerifySMSTokenActivityModule module,
      Provider<Activity> activityProvider,
      Provider<OpenApi2UserVerificationService> serviceProvider,
      Provider<String> apiVersionProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<ApiToDataMapper> mapperProvider,
      Provider<ApiToDataMapper> secondMapperProvider) {  
    // Each assert guards one constructor argument, but only when assertions are enabled. Otherwise
    // a null provider fails with a NullPointerException inside provideDataStore().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert apiVersionProvider != null;
    this.apiVersionProvider = apiVersionProvider;
    assert oAuthManagerProvider != null;
    this.oAuthManagerProvider = oAuthManagerProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert secondMapperProvider != null;
    this.secondMapperProvider = secondMapperProvider;
  }

  public DataStore provideDataStore() {    
    // Arguments are resolved left to right in the module's parameter order: activity, service,
    // version, OAuth manager, then the two mappers. The module then swaps version and service for
    // the store's constructor.
    return Preconditions.checkNotNull(module.provideCloudDataStore(activityProvider.get(), serviceProvider.get(), apiVersionProvider.get(), oAuthManagerProvider.get(), mapperProvider.get(), secondMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(
      OpenApi2VerifySMSTokenActivityModule module,
      Provider<Activity> activityProvider,
      Provider<OpenApi2UserVerificationService> serviceProvider,
      Provider<String> apiVersionProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<ApiToDataMapper> mapperProvider,
      Provider<ApiToDataMapper> secondMapperProvider) {    
    // Builds a new factory with the same argument order as the constructor. Swapping the two
    // mapper providers would swap the mappers' roles in the store.
    return new OpenApi2VerifySMSTokenActivityModule_ProvideVerifySMSTokenCloudDataStoreFactory(module, activityProvider, serviceProvider, apiVersionProvider, oAuthManagerProvider, mapperProvider, secondMapperProvider);
  }
}
