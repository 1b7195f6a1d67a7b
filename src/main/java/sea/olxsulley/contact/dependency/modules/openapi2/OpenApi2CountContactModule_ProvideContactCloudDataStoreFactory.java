/*
 * Supplies the cloud contact DataStore for injection. It keeps one provider for each argument of
 * provideCloudDataStore. On each get() it resolves every provider in parameter order and passes
 * the values to the module, so each call creates a new OpenApi2ContactDataStore.
 */
package sea.olxsulley.contact.dependency.modules.openapi2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;

import sea.olxsulley.contact.data.contract.OpenApi2ContactService;

public final class OpenApi2CountContactModule_ProvideContactCloudDataStoreFactory
    implements Factory<DataStore> {
  private final OpenApi2CountContactModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<String> apiVersionProvider;
  private final Provider<OpenApi2ContactService> serviceProvider;
  private final Provider<OAuthManager> oauthManagerProvider;
  /**
   * Feeds the responseMapper parameter, the mapper the store applies to the inner payload.
   */
  private final Provider<ApiToDataMapper> mapperProvider;
  /**
   * Feeds the last parameter, the mapper passed to the base store; the suffix only tells it apart
   * from mapperProvider.
   */
  private final Provider<ApiToDataMapper> mapperProvider1;

  public OpenApi2CountContactModule_ProvideContactCloudDataStoreFactory(
      OpenApi2CountContactModule module,
      Provider<Activity> activityProvider,
      Provider<String> apiVersionProvider,
      Provider<OpenApi2ContactService> serviceProvider,
      Provider<OAuthManager> oauthManagerProvider,
      Provider<ApiToDataMapper> mapperProvider,
      Provider<ApiToDataMapper> mapperProvider1) {  
    // Each check is an assert, active only when assertions are enabled; otherwise a null provider
    // surfaces as NullPointerException in get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert apiVersionProvider != null;
    this.apiVersionProvider = apiVersionProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert oauthManagerProvider != null;
    this.oauthManagerProvider = oauthManagerProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert mapperProvider1 != null;
    this.mapperProvider1 = mapperProvider1;
  }

  @Override
  public DataStore get() {  
    // The providers are called in argument order, so the activity is resolved first and the two
    // mappers last; if the module returns null, a NullPointerException carrying this message is
    // thrown.
    return Preconditions.checkNotNull(
        module.provideCloudDataStore(
            activityProvider.get(),
            apiVersionProvider.get(),
            serviceProvider.get(),
            oauthManagerProvider.get(),
            mapperProvider.get(),
            mapperProvider1.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order;
   * swapping the two mapper providers would swap the store's response mapper and base mapper.
   */
  public static Factory<DataStore> create(
      OpenApi2CountContactModule module,
      Provider<Activity> activityProvider,
      Provider<String> apiVersionProvider,
      Provider<OpenApi2ContactService> serviceProvider,
      Provider<OAuthManager> oauthManagerProvider,
      Provider<ApiToDataMapper> mapperProvider,
      Provider<ApiToDataMapper> mapperProvider1) {
    return new OpenApi2CountContactModule_ProvideContactCloudDataStoreFactory(
        module,
        activityProvider,
        apiVersionProvider,
        serviceProvider,
        oauthManagerProvider,
        mapperProvider,
        mapperProvider1);
  }
}
