/*
 * Supplies a DataStore by calling SaveInterestsModule.createSaveInterestsDataStore with seven
 * dependencies, each taken from its own Provider only when get() runs. The constructor just stores
 * the module and the providers. Each get() therefore asks every provider again and calls the
 * module method again, so whether the results are shared depends on how those providers are
 * scoped. The static create method builds the factory from the same arguments the constructor
 * takes.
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

public final class SaveInterestsModule_ProvideSaveInterestsCloudDataStoreFactory implements Factory<DataStore> {
  private final SaveInterestsModule module;
  private final Provider<Activity> activityProvider;
  /**
   * Supplies the module method's String argument, its second parameter.
   */
  private final Provider<String> stringProvider;
  private final Provider<CacheableResponse> cacheableResponseProvider;
  private final Provider<OpenApiInterestService> interestServiceProvider;
  private final Provider<OAuthManager> oAuthManagerProvider;
  /**
   * Two providers of the same ApiToDataMapper type; get() passes them positionally as the sixth
   * and seventh arguments, so swapping them at the call would swap the mappers the module
   * receives.
   */
  private final Provider<ApiToDataMapper> dataMapperProvider;
  private final Provider<ApiToDataMapper> dataMapper2Provider;
  
  public SaveInterestsModule_ProvideSaveInterestsCloudDataStoreFactory(SaveInterestsModule module, Provider<Activity> activityProvider, Provider<String> stringProvider, Provider<CacheableResponse> cacheableResponseProvider, Provider<OpenApiInterestService> interestServiceProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> dataMapperProvider, Provider<ApiToDataMapper> dataMapper2Provider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, with a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert cacheableResponseProvider != null;
    this.cacheableResponseProvider = cacheableResponseProvider;
    assert interestServiceProvider != null;
    this.interestServiceProvider = interestServiceProvider;
    assert oAuthManagerProvider != null;
    this.oAuthManagerProvider = oAuthManagerProvider;
    assert dataMapperProvider != null;
    this.dataMapperProvider = dataMapperProvider;
    assert dataMapper2Provider != null;
    this.dataMapper2Provider = dataMapper2Provider;
  }

  @Override
  public DataStore get() {  
    // Java evaluates the arguments left to right, so the providers are queried in parameter order.
    // A null result from the module makes checkNotNull throw NullPointerException with the message
    // below instead of injecting null.
    return Preconditions.checkNotNull(
        module.createSaveInterestsDataStore(activityProvider.get(), stringProvider.get(), cacheableResponseProvider.get(), interestServiceProvider.get(), oAuthManagerProvider.get(), dataMapperProvider.get(), dataMapper2Provider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataStore> create(SaveInterestsModule module, Provider<Activity> activityProvider, Provider<String> stringProvider, Provider<CacheableResponse> cacheableResponseProvider, Provider<OpenApiInterestService> interestServiceProvider, Provider<OAuthManager> oAuthManagerProvider, Provider<ApiToDataMapper> dataMapperProvider, Provider<ApiToDataMapper> dataMapper2Provider) {  
    return new SaveInterestsModule_ProvideSaveInterestsCloudDataStoreFactory(module, activityProvider, stringProvider, cacheableResponseProvider, interestServiceProvider, oAuthManagerProvider, dataMapperProvider, dataMapper2Provider);
  }
}
