/*
 * Builds the DataStore for the OpenApi2 phone-verified check by resolving six providers and
 * handing the values to OpenApi2PhoneIsVerifiedActivityModule.provideDataStore, which creates an
 * OpenApi2PhoneIsVerifiedDataStore. The constructor only records its arguments. get() does the
 * lookups and the module call on every invocation, and a null result is rejected.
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

public final class OpenApi2PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedCloudDataStoreFactory
    implements Factory<DataStore> {
  /**
   * These fields are set only by the constructor; nothing in this class writes them afterwards.
   */
  private OpenApi2PhoneIsVerifiedActivityModule module;
  private Provider<Activity> activityProvider;
  private Provider<OpenApi2UserVerificationService> serviceProvider;
  private Provider<String> nameProvider;
  private Provider<OAuthManager> authManagerProvider;
  private Provider<ApiToDataMapper> mapperProvider;
  private Provider<ApiToDataMapper> fallbackMapperProvider;

  public OpenApi2PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedCloudDataStoreFactory(
      OpenApi2PhoneIsVerifiedActivityModule module,
      Provider<Activity> activityProvider,
      Provider<OpenApi2UserVerificationService> serviceProvider,
      Provider<String> nameProvider,
      Provider<OAuthManager> authManagerProvider,
      Provider<ApiToDataMapper> mapperProvider,
      Provider<ApiToDataMapper> fallbackMapperProvider) {
    // No argument is checked for null here, so a null module or provider is stored as is and fails
    // with a NullPointerException when get() first uses it.
    this.module = module;
    this.activityProvider = activityProvider;
    this.serviceProvider = serviceProvider;
    this.nameProvider = nameProvider;
    this.authManagerProvider = authManagerProvider;
    this.mapperProvider = mapperProvider;
    this.fallbackMapperProvider = fallbackMapperProvider;
  }

  @Override
  public DataStore get() {
    // Provider values are fetched left to right. mapper and fallback mapper share a type, so only
    // their position keeps them apart.
    return Preconditions.checkNotNull(
        module.provideDataStore(
            activityProvider.get(),
            serviceProvider.get(),
            nameProvider.get(),
            authManagerProvider.get(),
            mapperProvider.get(),
            fallbackMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
