/*
 * Factory that builds the page data store. On each get() it resolves six providers and passes the
 * results to MyAdListModule.provideAdListCloudDataStore. The generated component wraps it in
 * DoubleCheck, so this get() runs once per fragment component; used unwrapped, every get() would
 * make a new store.
 */
package olx.modules.myads.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.myads.data.contract.OpenApi2MyAdsService;
import olx.modules.openapi.data.oauth.net.OAuthManager;

public final class MyAdListModule_ProvideAdListCloudDataStoreFactory implements Factory<DataStore> {
  private final MyAdListModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<OpenApi2MyAdsService> openApi2MyAdsServiceProvider;
  private final Provider<String> configStringProvider;
  private final Provider<OAuthManager> oAuthManagerProvider;
  /**
   * adListDataMapperProvider supplies the list mapper; adListDataMapper2Provider supplies the
   * parent's bad-request mapper, which is passed last.
   */
  private final Provider<ApiToDataMapper> adListDataMapperProvider;
  private final Provider<ApiToDataMapper> adListDataMapper2Provider;

  /**
   * The asserts run only when assertions are enabled. Otherwise a null provider is stored and
   * fails later, with a NullPointerException on get().
   */
  public MyAdListModule_ProvideAdListCloudDataStoreFactory(
      MyAdListModule module,
      Provider<Activity> activityProvider,
      Provider<OpenApi2MyAdsService> openApi2MyAdsServiceProvider,
      Provider<String> configStringProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<ApiToDataMapper> adListDataMapperProvider,
      Provider<ApiToDataMapper> adListDataMapper2Provider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert openApi2MyAdsServiceProvider != null;
    this.openApi2MyAdsServiceProvider = openApi2MyAdsServiceProvider;
    assert configStringProvider != null;
    this.configStringProvider = configStringProvider;
    assert oAuthManagerProvider != null;
    this.oAuthManagerProvider = oAuthManagerProvider;
    assert adListDataMapperProvider != null;
    this.adListDataMapperProvider = adListDataMapperProvider;
    assert adListDataMapper2Provider != null;
    this.adListDataMapper2Provider = adListDataMapper2Provider;
  }

  @Override
  public DataStore get() {
    // Providers are resolved left to right in parameter order, so the unscoped activity provider
    // is asked first. A null result from the module throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideAdListCloudDataStore(
            activityProvider.get(),
            openApi2MyAdsServiceProvider.get(),
            configStringProvider.get(),
            oAuthManagerProvider.get(),
            adListDataMapperProvider.get(),
            adListDataMapper2Provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry used by the component. It only forwards to the constructor, so no provider is
   * touched until get().
   */
  public static Factory<DataStore> create(
      MyAdListModule module,
      Provider<Activity> activityProvider,
      Provider<OpenApi2MyAdsService> openApi2MyAdsServiceProvider,
      Provider<String> configStringProvider,
      Provider<OAuthManager> oAuthManagerProvider,
      Provider<ApiToDataMapper> adListDataMapperProvider,
      Provider<ApiToDataMapper> adListDataMapper2Provider) {
    return new MyAdListModule_ProvideAdListCloudDataStoreFactory(
        module,
        activityProvider,
        openApi2MyAdsServiceProvider,
        configStringProvider,
        oAuthManagerProvider,
        adListDataMapperProvider,
        adListDataMapper2Provider);
  }
}
