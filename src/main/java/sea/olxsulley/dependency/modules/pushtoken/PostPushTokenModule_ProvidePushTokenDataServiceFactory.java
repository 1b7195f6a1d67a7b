/*
 * Assembles the push-token DataStore. get() reads providers for the Activity, OAuth manager, API
 * version string, API-to-data mapper, PostPushTokenService and PostPushTokenDataMapper. It passes
 * them to PostPushTokenModule.providePushTokenDataService, which builds a
 * PostPushTokenOpenApiDataStore. The module binding is unscoped and this factory caches nothing,
 * so each get() yields a distinct data store.
 */
package sea.olxsulley.dependency.modules.pushtoken;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;

import sea.olxsulley.entrance.data.contract.PostPushTokenService;
import sea.olxsulley.entrance.data.datasource.openapi.pushtoken.PostPushTokenDataMapper;

public final class PostPushTokenModule_ProvidePushTokenDataServiceFactory implements Factory<DataStore> {
  private final PostPushTokenModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<OAuthManager> oAuthManagerProvider;
  private final Provider<String> apiVersionProvider;
  private final Provider<ApiToDataMapper> apiToDataMapperProvider;
  /**
   * The service interface handed to the data store; only its provider is held, so it is resolved
   * when get() runs.
   */
  private final Provider<PostPushTokenService> serviceProvider;
  private final Provider<PostPushTokenDataMapper> dataMapperProvider;

  public PostPushTokenModule_ProvidePushTokenDataServiceFactory(PostPushTokenModule module, Provider<Activity> activityProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<String> apiVersionProvider, Provider<ApiToDataMapper> apiToDataMapperProvider, Provider<PostPushTokenService> serviceProvider, Provider<PostPushTokenDataMapper> dataMapperProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert oAuthManagerProvider != null;
    this.oAuthManagerProvider = oAuthManagerProvider;
    assert apiVersionProvider != null;
    // Like the other assertions here, this one runs only with assertions enabled.
    this.apiVersionProvider = apiVersionProvider;
    assert apiToDataMapperProvider != null;
    this.apiToDataMapperProvider = apiToDataMapperProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public DataStore get() {
    // Arguments are evaluated left to right, so the providers run from the Activity to the data
    // mapper. Any provider that throws stops the chain before the data store is built.
    return Preconditions.checkNotNull(
        module.providePushTokenDataService(activityProvider.get(), oAuthManagerProvider.get(), apiVersionProvider.get(), apiToDataMapperProvider.get(), serviceProvider.get(), dataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static entry point equivalent to the constructor, taking the same module and six providers.
   */
  public static Factory<DataStore> create(PostPushTokenModule module, Provider<Activity> activityProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<String> apiVersionProvider, Provider<ApiToDataMapper> apiToDataMapperProvider, Provider<PostPushTokenService> serviceProvider, Provider<PostPushTokenDataMapper> dataMapperProvider) {
    return new PostPushTokenModule_ProvidePushTokenDataServiceFactory(module, activityProvider, oAuthManagerProvider, apiVersionProvider, apiToDataMapperProvider, serviceProvider, dataMapperProvider);
  }
}
