/*
 * Supplies the DataStore for device unbinding from four injected inputs: an OAuthManager, an
 * ApiToDataMapper, the OpenApi2AuthService and an UnbindDeviceDataMapper. On every get() each
 * provider is asked once, in that order, and the values go to the module's provideDataStore().
 * That method builds an UnbindDeviceOpenApi2DataStore with the module's activity and device id. A
 * null result is rejected with a NullPointerException.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.userauth.data.contract.OpenApi2AuthService;
import olx.modules.userauth.data.datasource.openapi2.unbinddevice.UnbindDeviceDataMapper;

public final class UnbindDeviceModule_ProvideViewProfileDataServiceFactory implements Factory<DataStore> {
  private final UnbindDeviceModule module;
  private final Provider<OAuthManager> oauthManagerProvider;
  private final Provider<ApiToDataMapper> apiToDataMapperProvider;
  private final Provider<OpenApi2AuthService> authServiceProvider;
  private final Provider<UnbindDeviceDataMapper> dataMapperProvider;

  /**
   * The asserts run only when assertions are enabled, so with them off a null provider is kept and
   * fails when get() first uses it.
   */
  public UnbindDeviceModule_ProvideViewProfileDataServiceFactory(UnbindDeviceModule module, Provider<OAuthManager> oauthManagerProvider, Provider<ApiToDataMapper> apiToDataMapperProvider, Provider<OpenApi2AuthService> authServiceProvider, Provider<UnbindDeviceDataMapper> dataMapperProvider) {
    assert module != null;
    this.module = module;
    assert oauthManagerProvider != null;
    this.oauthManagerProvider = oauthManagerProvider;
    assert apiToDataMapperProvider != null;
    this.apiToDataMapperProvider = apiToDataMapperProvider;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public DataStore get() {
    return provideDataStore();
  }

  public DataStore provideDataStore() {
    // The arguments follow provideDataStore()'s parameter order, which differs from the store
    // constructor's order; the module does the reordering.
    return Preconditions.checkNotNull(
    module.provideDataStore(oauthManagerProvider.get(), apiToDataMapperProvider.get(), authServiceProvider.get(), dataMapperProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(UnbindDeviceModule module, Provider<OAuthManager> oauthManagerProvider, Provider<ApiToDataMapper> apiToDataMapperProvider, Provider<OpenApi2AuthService> authServiceProvider, Provider<UnbindDeviceDataMapper> dataMapperProvider) {
    return new UnbindDeviceModule_ProvideViewProfileDataServiceFactory(module, oauthManagerProvider, apiToDataMapperProvider, authServiceProvider, dataMapperProvider);
  }
}
