/*
 * Assembles the bind-token DataStore. get() reads six providers: the Activity, OAuth manager, API
 * version, API-to-data mapper, BindTokenService and BindTokenDataMapper. It passes them to
 * PostBindTokenModule.providePushTokenDataService, which builds a BindTokenOpenApiDataStore. The
 * factory holds only providers, so nothing is resolved until get() runs, and nothing is cached
 * between calls.
 */
package sea.olxsulley.dependency.modules.pushtoken;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;

import sea.olxsulley.entrance.data.contract.BindTokenService;
import sea.olxsulley.entrance.data.datasource.openapi.bindtoken.BindTokenDataMapper;

public final class PostBindTokenModule_ProvidePushTokenDataServiceFactory implements Factory<DataStore> {
  private final PostBindTokenModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<OAuthManager> oAuthManagerProvider;
  /**
   * The API version arrives through a plain Provider<String> and is forwarded unchanged to the
   * module method.
   */
  private final Provider<String> apiVersionProvider;
  private final Provider<ApiToDataMapper> apiToDataMapperProvider;
  private final Provider<BindTokenService> bindTokenServiceProvider;
  private final Provider<BindTokenDataMapper> dataMapperProvider;

  /**
   * Each assert checks one provider, and only when the JVM runs with assertions enabled.
   */
  public PostBindTokenModule_ProvidePushTokenDataServiceFactory(PostBindTokenModule module, Provider<Activity> activityProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<String> apiVersionProvider, Provider<ApiToDataMapper> apiToDataMapperProvider, Provider<BindTokenService> bindTokenServiceProvider, Provider<BindTokenDataMapper> dataMapperProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert oAuthManagerProvider != null;
    this.oAuthManagerProvider = oAuthManagerProvider;
    assert apiVersionProvider != null;
    this.apiVersionProvider = apiVersionProvider;
    assert apiToDataMapperProvider != null;
    this.apiToDataMapperProvider = apiToDataMapperProvider;
    assert bindTokenServiceProvider != null;
    this.bindTokenServiceProvider = bindTokenServiceProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public DataStore get() {
    // Java evaluates arguments left to right, so the Activity is fetched first and the data mapper
    // last. The module then passes apiVersion ahead of oAuthManager to the data store.
    return Preconditions.checkNotNull(
        module.providePushTokenDataService(activityProvider.get(), oAuthManagerProvider.get(), apiVersionProvider.get(), apiToDataMapperProvider.get(), bindTokenServiceProvider.get(), dataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create mirrors the constructor, so the component can build this factory from its providers in
   * one call.
   */
  public static Factory<DataStore> create(PostBindTokenModule module, Provider<Activity> activityProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<String> apiVersionProvider, Provider<ApiToDataMapper> apiToDataMapperProvider, Provider<BindTokenService> bindTokenServiceProvider, Provider<BindTokenDataMapper> dataMapperProvider) {
    return new PostBindTokenModule_ProvidePushTokenDataServiceFactory(module, activityProvider, oAuthManagerProvider, apiVersionProvider, apiToDataMapperProvider, bindTokenServiceProvider, dataMapperProvider);
  }
}
