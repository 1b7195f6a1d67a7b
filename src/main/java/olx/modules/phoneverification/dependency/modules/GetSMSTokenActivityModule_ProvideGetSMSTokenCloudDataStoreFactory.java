/*
 * Builds the SMS-token cloud data store each time it is asked. It holds one provider for each
 * parameter of the module's data store method, and get() pulls a value from every provider and
 * passes them to that method in order. It also checks that the module did not return null.
 */
package olx.modules.phoneverification.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.phoneverification.data.contract.OpenApiUserVerificationService;

public final class GetSMSTokenActivityModule_ProvideGetSMSTokenCloudDataStoreFactory implements Factory<DataStore> {
  /**
   * The module instance whose data store method get() calls. The same instance is used on every
   * call.
   */
  private final GetSMSTokenActivityModule module;

  /**
   * Gives the calling Activity, which the store's constructor receives first.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<OpenApiUserVerificationService> verificationServiceProvider;

  /**
   * Gives the API version string. The module forwards it ahead of the service.
   */
  private final Provider<String> apiVersionProvider;

  private final Provider<OAuthManager> oAuthManagerProvider;

  /**
   * Gives the success-response mapper, which is the module's fifth parameter.
   */
  private final Provider<ApiToDataMapper> mapperProvider;

  /**
   * Gives the error mapper, which is the last parameter. Both mapper providers share one type, so
   * swapping them here would still compile but would exchange the two mappers.
   */
  private final Provider<ApiToDataMapper> secondMapperProvider;

  public GetSMSTokenActivityModule_ProvideGetSMSTokenCloudDataStoreFactory(
      GetSMSTokenActivityModule module,
      Provider<Activity> activityProvider,
      Provider<OpenApiUserVerificationService> verificationServiceProvider,
      Provider<String> apiVersionProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<ApiToDataMapper> mapperProvider,
      Provider<ApiToDataMapper> secondMapperProvider) {
    // These asserts reject null providers only when Java assertions are enabled. Otherwise a null
    // provider is stored and fails with a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert verificationServiceProvider != null;
    this.verificationServiceProvider = verificationServiceProvider;
    assert apiVersionProvider != null;
    this.apiVersionProvider = apiVersionProvider;
    assert oAuthManagerProvider != null;
    this.oAuthManagerProvider = oAuthManagerProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert secondMapperProvider != null;
    this.secondMapperProvider = secondMapperProvider;
  }

  @Override 
  public DataStore get() {
    // The providers are called left to right: activity, service, version, OAuth manager, mapper,
    // error mapper. If the module returns null, checkNotNull throws a NullPointerException with
    // the message below, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideGetSMSTokenCloudDataStore(activityProvider.get(), verificationServiceProvider.get(), apiVersionProvider.get(), oAuthManagerProvider.get(), mapperProvider.get(), secondMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor but returns the result typed as Factory<DataStore>.
   */
  public static Factory<DataStore> create(GetSMSTokenActivityModule module, Provider<Activity> activityProvider, Provider<OpenApiUserVerificationService> verificationServiceProvider, Provider<String> apiVersionProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> mapperProvider, Provider<ApiToDataMapper> secondMapperProvider) {
    return new GetSMSTokenActivityModule_ProvideGetSMSTokenCloudDataStoreFactory(module, activityProvider, verificationServiceProvider, apiVersionProvider, oAuthManagerProvider, mapperProvider, secondMapperProvider);
  }
}
