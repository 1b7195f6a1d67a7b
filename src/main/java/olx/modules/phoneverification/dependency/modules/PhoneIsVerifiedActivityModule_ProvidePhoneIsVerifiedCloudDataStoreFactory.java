/*
 * Builds the verification-status cloud data store on demand. Six providers, one for each parameter
 * of the module method, are read on every get(), and their values are passed on in order. A null
 * result from the module is rejected.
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

public final class PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedCloudDataStoreFactory implements Factory<DataStore> {
  private PhoneIsVerifiedActivityModule module;

  /**
   * Gives the calling Activity, which the store receives first.
   */
  private Provider<Activity> activityProvider;

  private Provider<OpenApiUserVerificationService> verificationServiceProvider;

  /**
   * Gives the API version. The module passes it to the store ahead of the service.
   */
  private Provider<String> apiVersionProvider;

  private Provider<OAuthManager> oAuthManagerProvider;

  private Provider<ApiToDataMapper> mapperProvider;

  /**
   * Gives the error mapper for the last parameter. It has the same type as the provider above, so
   * mixing the two up still compiles.
   */
  private Provider<ApiToDataMapper> secondMapperProvider;

  @Override 
  public DataStore get() {
    // The providers are read left to right: activity, service, version, OAuth manager, mapper,
    // error mapper. A null store throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePhoneIsVerifiedCloudDataStore(activityProvider.get(), verificationServiceProvider.get(), apiVersionProvider.get(), oAuthManagerProvider.get(), mapperProvider.get(), secondMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedCloudDataStoreFactory(
      PhoneIsVerifiedActivityModule module,
      Provider<Activity> activityProvider,
      Provider<OpenApiUserVerificationService> verificationServiceProvider,
      Provider<String> apiVersionProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<ApiToDataMapper> mapperProvider,
      Provider<ApiToDataMapper> secondMapperProvider) {
    // Each provider is checked by an assert, and these checks run only with assertions enabled.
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

  /**
   * Has the same effect as the constructor, with the result typed as Factory<DataStore>.
   */
  public static Factory<DataStore> create(
      PhoneIsVerifiedActivityModule module,
      Provider<Activity> activityProvider,
      Provider<OpenApiUserVerificationService> verificationServiceProvider,
      Provider<String> apiVersionProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<ApiToDataMapper> mapperProvider,
      Provider<ApiToDataMapper> secondMapperProvider) {
    return new PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedCloudDataStoreFactory(
        module, activityProvider, verificationServiceProvider, apiVersionProvider, oAuthManagerProvider, mapperProvider, secondMapperProvider);
  }
}
