/*
 * Dagger factory that builds the ad-list cloud DataStore. It keeps the module and six providers,
 * and each get call resolves all six providers and passes their values to
 * ConversationAdvertModule.provideAdListCloudDataStore. The result is checked for null and is not
 * cached here.
 */
package olx.modules.messaging.presentation.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.messaging.data.contract.OpenApi2MessageService;
import olx.modules.openapi.data.oauth.net.OAuthManager;

public final class ConversationAdvertModule_ProvideAdListCloudDataStoreFactory implements Factory<DataStore> {
  private final ConversationAdvertModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<OpenApi2MessageService> openApiServiceProvider;
  private final Provider<String> baseUrlProvider;
  private final Provider<OAuthManager> oAuthManagerProvider;
  private final Provider<ApiToDataMapper> adListDataMapperProvider;
  private final Provider<ApiToDataMapper> itemDataMapperProvider;

  /**
   * The asserts run only when the JVM has assertions enabled. With them off, a null provider is
   * only noticed later, when get dereferences it.
   */
  public ConversationAdvertModule_ProvideAdListCloudDataStoreFactory(ConversationAdvertModule module, Provider<Activity> activityProvider, Provider<OpenApi2MessageService> openApiServiceProvider, Provider<String> baseUrlProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> adListDataMapperProvider, Provider<ApiToDataMapper> itemDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert openApiServiceProvider != null;
    this.openApiServiceProvider = openApiServiceProvider;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
    assert oAuthManagerProvider != null;
    this.oAuthManagerProvider = oAuthManagerProvider;
    assert adListDataMapperProvider != null;
    this.adListDataMapperProvider = adListDataMapperProvider;
    assert itemDataMapperProvider != null;
    this.itemDataMapperProvider = itemDataMapperProvider;
  }

  @Override
  public DataStore get() {  
    // The providers are asked in parameter order (activity, service, base URL, OAuth manager, list
    // mapper, item mapper), so any of them can be created on this call. A null return becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideAdListCloudDataStore(activityProvider.get(), openApiServiceProvider.get(), baseUrlProvider.get(), oAuthManagerProvider.get(), adListDataMapperProvider.get(), itemDataMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point; it is equivalent to the constructor and does no caching or scoping of its
   * own.
   */
  public static Factory<DataStore> create(ConversationAdvertModule module, Provider<Activity> activityProvider, Provider<OpenApi2MessageService> openApiServiceProvider, Provider<String> baseUrlProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> adListDataMapperProvider, Provider<ApiToDataMapper> itemDataMapperProvider) {  
    return new ConversationAdvertModule_ProvideAdListCloudDataStoreFactory(module, activityProvider, openApiServiceProvider, baseUrlProvider, oAuthManagerProvider, adListDataMapperProvider, itemDataMapperProvider);
  }
}
