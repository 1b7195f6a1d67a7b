/*
 * Turns GetInterestsModule.createInterestsDataStore into a Factory<DataStore>. It keeps the module
 * and one provider per parameter. Each get() reads all seven providers in the module's order and
 * returns a newly built store, throwing NullPointerException if the module yields null. The
 * factory caches nothing, so repeated calls rebuild the store and re-read every provider.
 */
package olx.modules.category.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.category.data.contract.OpenApiInterestService;
import olx.modules.openapi.data.oauth.net.OAuthManager;

public final class GetInterestsModule_ProvideGetInterestsCloudDataStoreFactory implements Factory<DataStore> {
  private final GetInterestsModule module;
  private final Provider<Activity> activityProvider;
  /**
   * Supplies the second argument, which the module receives as userIau.
   */
  private final Provider<String> stringProvider;
  private final Provider<CacheableResponse> cacheableResponseProvider;
  private final Provider<OpenApiInterestService> serviceProvider;
  private final Provider<OAuthManager> oauthManagerProvider;
  /**
   * Yields the mapper passed sixth, the interests payload mapper.
   */
  private final Provider<ApiToDataMapper> mapperProvider;
  /**
   * Yields the mapper passed seventh, the HTTP response mapper. It has the same type as
   * mapperProvider, so only its position tells them apart.
   */
  private final Provider<ApiToDataMapper> mapper1Provider;

  @Override
  public DataStore get() {
    return provideInterestsCloudDataStore();
  }

  /**
   * Each assert guards one argument, but only when assertions are enabled. Otherwise null values
   * are stored unchecked.
   */
  public GetInterestsModule_ProvideGetInterestsCloudDataStoreFactory(GetInterestsModule module, Provider<Activity> activityProvider, Provider<String> stringProvider, Provider<CacheableResponse> cacheableResponseProvider, Provider<OpenApiInterestService> serviceProvider, Provider<OAuthManager> oauthManagerProvider, Provider<ApiToDataMapper> mapperProvider, Provider<ApiToDataMapper> mapper1Provider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert cacheableResponseProvider != null;
    this.cacheableResponseProvider = cacheableResponseProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert oauthManagerProvider != null;
    this.oauthManagerProvider = oauthManagerProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert mapper1Provider != null;
    this.mapper1Provider = mapper1Provider;
  }

  /**
   * Cache comes before service here, exactly as in the module method's signature. A reordering on
   * either side would be caught by the types except between the two mapper providers.
   */
  public DataStore provideInterestsCloudDataStore() {
    return Preconditions.checkNotNull(
        module.createInterestsDataStore(activityProvider.get(), stringProvider.get(), cacheableResponseProvider.get(), serviceProvider.get(), oauthManagerProvider.get(), mapperProvider.get(), mapper1Provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut with the constructor's argument order.
   */
  public static Factory<DataStore> create(GetInterestsModule module, Provider<Activity> activityProvider, Provider<String> stringProvider, Provider<CacheableResponse> cacheableResponseProvider, Provider<OpenApiInterestService> serviceProvider, Provider<OAuthManager> oauthManagerProvider, Provider<ApiToDataMapper> mapperProvider, Provider<ApiToDataMapper> mapper1Provider) {
    return new GetInterestsModule_ProvideGetInterestsCloudDataStoreFactory(module, activityProvider, stringProvider, cacheableResponseProvider, serviceProvider, oauthManagerProvider, mapperProvider, mapper1Provider);
  }
}
