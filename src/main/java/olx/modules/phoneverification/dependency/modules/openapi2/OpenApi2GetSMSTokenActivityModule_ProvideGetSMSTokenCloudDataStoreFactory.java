/*
 * Creates the OpenApi2 SMS token DataStore by resolving six providers and passing their values to
 * OpenApi2GetSMSTokenActivityModule.provideDataStore, which builds an OpenApi2GetSMSTokenDataStore
 * from them. The constructor and create() only store the module and the providers. get() does all
 * the work on each call and retains nothing, so every call produces whatever the module returns
 * for newly resolved dependencies. A null result is rejected by Preconditions.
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

public final class OpenApi2GetSMSTokenActivityModule_ProvideGetSMSTokenCloudDataStoreFactory
    implements Factory<DataStore> {
  private final OpenApi2GetSMSTokenActivityModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<OpenApi2UserVerificationService> serviceProvider;
  private final Provider<String> nameProvider;
  private final Provider<OAuthManager> authManagerProvider;
  private final Provider<ApiToDataMapper> mapperProvider;
  /**
   * Same type as mapperProvider, so only argument position tells the two apart. The order in the
   * constructor, create() and get() must stay aligned.
   */
  private final Provider<ApiToDataMapper> fallbackMapperProvider;

  public OpenApi2GetSMSTokenActivityModule_ProvideGetSMSTokenCloudDataStoreFactory(
      OpenApi2GetSMSTokenActivityModule module,
      Provider<Activity> activityProvider,
      Provider<OpenApi2UserVerificationService> serviceProvider,
      Provider<String> nameProvider,
      Provider<OAuthManager> authManagerProvider,
      Provider<ApiToDataMapper> mapperProvider,
      Provider<ApiToDataMapper> fallbackMapperProvider) {
    // Each assert fires only when assertions are enabled at runtime. If they are disabled, a null
    // module or provider is kept and fails with a NullPointerException the first time get() uses
    // it.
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
    // Java evaluates these provider calls left to right, from activity to fallback mapper,
    // matching the module method's parameters one for one.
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

  public static Factory<DataStore> create(
      OpenApi2GetSMSTokenActivityModule module,
      Provider<Activity> activityProvider,
      Provider<OpenApi2UserVerificationService> serviceProvider,
      Provider<String> nameProvider,
      Provider<OAuthManager> authManagerProvider,
      Provider<ApiToDataMapper> mapperProvider,
      Provider<ApiToDataMapper> fallbackMapperProvider) {
    return new OpenApi2GetSMSTokenActivityModule_ProvideGetSMSTokenCloudDataStoreFactory(
        module,
        activityProvider,
        serviceProvider,
        nameProvider,
        authManagerProvider,
        mapperProvider,
        fallbackMapperProvider);
  }
}
