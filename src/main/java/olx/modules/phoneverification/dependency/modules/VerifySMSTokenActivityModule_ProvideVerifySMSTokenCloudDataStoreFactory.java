/*
 * Builds the DataStore for verifying an SMS token by taking six dependencies from their providers
 * and passing them to VerifySMSTokenActivityModule.provideVerifySMSTokenDataStore. The constructor
 * and the static create() only store the module and the providers. get() then resolves every
 * provider and calls the module, so nothing is cached here. Each get() returns whatever the module
 * builds from freshly resolved values, and a null result is rejected through Preconditions.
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

public final class VerifySMSTokenActivityModule_ProvideVerifySMSTokenCloudDataStoreFactory
    implements Factory<DataStore> {
  private final VerifySMSTokenActivityModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<OpenApiUserVerificationService> serviceProvider;
  private final Provider<String> nameProvider;
  private final Provider<OAuthManager> authManagerProvider;
  private final Provider<ApiToDataMapper> mapperProvider;
  /**
   * Has the same type as mapperProvider, so the compiler cannot catch the two being swapped. The
   * constructor, create() and get() all keep the mapper before the fallback mapper.
   */
  private final Provider<ApiToDataMapper> fallbackMapperProvider;

  public VerifySMSTokenActivityModule_ProvideVerifySMSTokenCloudDataStoreFactory(
      VerifySMSTokenActivityModule module,
      Provider<Activity> activityProvider,
      Provider<OpenApiUserVerificationService> serviceProvider,
      Provider<String> nameProvider,
      Provider<OAuthManager> authManagerProvider,
      Provider<ApiToDataMapper> mapperProvider,
      Provider<ApiToDataMapper> fallbackMapperProvider) {
    // These assert checks run only when Java assertions are enabled. Otherwise a null argument is
    // stored and fails later, in get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert nameProvider != null;
    this.nameProvider = nameProvider;
    assert authManagerProvider != null;
    this.authManagerProvider = authManagerProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert fallbackMapperProvider != null;
    this.fallbackMapperProvider = fallbackMapperProvider;
  }

  @Override
  public DataStore get() {
    // Java evaluates arguments left to right, so the activity provider is queried first and the
    // fallback mapper last. This order must match the module method's parameter list.
    return Preconditions.checkNotNull(
        module.provideVerifySMSTokenDataStore(
            activityProvider.get(),
            serviceProvider.get(),
            nameProvider.get(),
            authManagerProvider.get(),
            mapperProvider.get(),
            fallbackMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(
      VerifySMSTokenActivityModule module,
      Provider<Activity> activityProvider,
      Provider<OpenApiUserVerificationService> serviceProvider,
      Provider<String> nameProvider,
      Provider<OAuthManager> authManagerProvider,
      Provider<ApiToDataMapper> mapperProvider,
      Provider<ApiToDataMapper> fallbackMapperProvider) {
    return new VerifySMSTokenActivityModule_ProvideVerifySMSTokenCloudDataStoreFactory(
        module,
        activityProvider,
        serviceProvider,
        nameProvider,
        authManagerProvider,
        mapperProvider,
        fallbackMapperProvider);
  }
}
