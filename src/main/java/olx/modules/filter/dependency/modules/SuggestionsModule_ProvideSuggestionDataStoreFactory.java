/*
 * Builds the suggestions DataStore on demand. It resolves six Providers (the Activity, the API
 * version, the filter service, the OAuth manager and two mappers) and passes their values to
 * SuggestionsModule.provideSuggestionDataStore. The providers themselves are stored rather than
 * their values, so every get() resolves them again and creates a new data store.
 */
package olx.modules.filter.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.filter.data.contract.OpenApi2FilterService;
import olx.modules.openapi.data.oauth.net.OAuthManager;

public final class SuggestionsModule_ProvideSuggestionDataStoreFactory implements Factory<DataStore> {
  private final SuggestionsModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<String> apiVersionProvider;
  private final Provider<OpenApi2FilterService> serviceProvider;
  private final Provider<OAuthManager> oAuthManagerProvider;
  /**
   * Two providers share the ApiToDataMapper type, and whoever constructs this factory fixes which
   * binding each one carries. The module receives this provider's value as its suggestions mapper
   * and the next one's as its locations mapper.
   */
  private final Provider<ApiToDataMapper> mapperProvider;
  private final Provider<ApiToDataMapper> otherMapperProvider;

  /**
   * The null checks are Java assertions, so they run only when assertions are enabled in the JVM.
   */
  public SuggestionsModule_ProvideSuggestionDataStoreFactory(SuggestionsModule module, Provider<Activity> activityProvider, Provider<String> apiVersionProvider, Provider<OpenApi2FilterService> serviceProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> mapperProvider, Provider<ApiToDataMapper> otherMapperProvider) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert apiVersionProvider != null;
    this.apiVersionProvider = apiVersionProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert oAuthManagerProvider != null;
    this.oAuthManagerProvider = oAuthManagerProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert otherMapperProvider != null;
    this.otherMapperProvider = otherMapperProvider;
  }

  @Override
  public DataStore get() {  
    return provideDataStore();
  }

  /**
   * The providers are resolved left to right in argument order, so a failure in an earlier one
   * stops the later ones from being asked. A null result from the module raises an exception.
   */
  public DataStore provideDataStore() {  
    return Preconditions.checkNotNull(
        module.provideSuggestionDataStore(activityProvider.get(), apiVersionProvider.get(), serviceProvider.get(), oAuthManagerProvider.get(), mapperProvider.get(), otherMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(SuggestionsModule module, Provider<Activity> activityProvider, Provider<String> apiVersionProvider, Provider<OpenApi2FilterService> serviceProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> mapperProvider, Provider<ApiToDataMapper> otherMapperProvider) {  
    return new SuggestionsModule_ProvideSuggestionDataStoreFactory(module, activityProvider, apiVersionProvider, serviceProvider, oAuthManagerProvider, mapperProvider, otherMapperProvider);
  }
}
