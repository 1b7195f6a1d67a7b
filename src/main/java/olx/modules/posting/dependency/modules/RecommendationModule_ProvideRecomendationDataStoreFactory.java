/*
 * Adapts RecommendationModule.provideDataStore to the Factory interface. The constructor stores
 * the module and six providers, and create is a static shortcut to that constructor. Each get()
 * pulls one value from every provider and passes them to the module in declaration order. If the
 * module returns null, Preconditions.checkNotNull throws a NullPointerException with the given
 * message.
 */
package olx.modules.posting.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.posting.data.contract.OpenApi2PostingService;

public final class RecommendationModule_ProvideRecomendationDataStoreFactory implements Factory<DataStore> {
  private final RecommendationModule module;
  private final Provider<Activity> activityProvider;
  /**
   * Its value reaches the module as the appLanguage argument.
   */
  private final Provider<String> stringProvider;
  private final Provider<OpenApi2PostingService> postingServiceProvider;
  private final Provider<OAuthManager> oAuthManagerProvider;
  /**
   * This provider and the next share one type, so their order alone decides the roles. The first
   * becomes postAdDataMapper and the second becomes adDetailsDataMapper.
   */
  private final Provider<ApiToDataMapper> apiToDataMapperProvider;
  private final Provider<ApiToDataMapper> apiToDataMapperProvider1;
  
  public RecommendationModule_ProvideRecomendationDataStoreFactory(RecommendationModule module, Provider<Activity> activityProvider, Provider<String> stringProvider, Provider<OpenApi2PostingService> postingServiceProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> apiToDataMapperProvider, Provider<ApiToDataMapper> apiToDataMapperProvider1) {  
    // These asserts run only when assertions are enabled. Without them, a null provider is stored
    // anyway and surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert postingServiceProvider != null;
    this.postingServiceProvider = postingServiceProvider;
    assert oAuthManagerProvider != null;
    this.oAuthManagerProvider = oAuthManagerProvider;
    assert apiToDataMapperProvider != null;
    this.apiToDataMapperProvider = apiToDataMapperProvider;
    assert apiToDataMapperProvider1 != null;
    this.apiToDataMapperProvider1 = apiToDataMapperProvider1;
  }

  /**
   * Every call asks each provider again, so whether the activity, service, OAuth manager and
   * mappers are shared between stores depends entirely on the providers passed in.
   */
  @Override public DataStore get() {    
    return Preconditions.checkNotNull(
        module.provideDataStore(activityProvider.get(), stringProvider.get(), postingServiceProvider.get(), oAuthManagerProvider.get(), apiToDataMapperProvider.get(), apiToDataMapperProvider1.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(RecommendationModule module, Provider<Activity> activityProvider, Provider<String> stringProvider, Provider<OpenApi2PostingService> postingServiceProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> apiToDataMapperProvider, Provider<ApiToDataMapper> apiToDataMapperProvider1) {  
    return new RecommendationModule_ProvideRecomendationDataStoreFactory(module, activityProvider, stringProvider, postingServiceProvider, oAuthManagerProvider, apiToDataMapperProvider, apiToDataMapperProvider1);
  }
}
