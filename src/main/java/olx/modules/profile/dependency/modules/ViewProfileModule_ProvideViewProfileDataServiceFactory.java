/*
 * Builds the view-profile DataStore by handing six dependencies, each drawn from its own Provider,
 * to ViewProfileModule.provideDataStore. The constructor only stores the module and the providers.
 * Each get() call reads every provider again and calls the module again, so this factory holds no
 * instance of its own. If the module returns null, consumers get an exception instead of the null
 * value.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.profile.data.contract.OlxProfileService;
import olx.modules.profile.data.datasource.openapi2.viewprofile.OpenApi2ViewProfileDataMapper;

public final class ViewProfileModule_ProvideViewProfileDataServiceFactory implements Factory<DataStore> {
  private final ViewProfileModule module;
  private final Provider<OAuthManager> oAuthManager;
  private final Provider<CacheableResponse> cacheableResponse;
  private final Provider<String> stringValue;
  private final Provider<ApiToDataMapper> apiToDataMapper;
  private final Provider<OlxProfileService> olxProfileService;
  private final Provider<OpenApi2ViewProfileDataMapper> viewProfileDataMapper;

  public ViewProfileModule_ProvideViewProfileDataServiceFactory(
      ViewProfileModule module,
      Provider<OAuthManager> oAuthManager,
      Provider<CacheableResponse> cacheableResponse,
      Provider<String> stringValue,
      Provider<ApiToDataMapper> apiToDataMapper,
      Provider<OlxProfileService> olxProfileService,
      Provider<OpenApi2ViewProfileDataMapper> viewProfileDataMapper) {  
    // These assert checks run only when the JVM has assertions enabled. Otherwise a null provider
    // is stored without complaint and shows up as a NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert oAuthManager != null;
    this.oAuthManager = oAuthManager;
    assert cacheableResponse != null;
    this.cacheableResponse = cacheableResponse;
    assert stringValue != null;
    this.stringValue = stringValue;
    assert apiToDataMapper != null;
    this.apiToDataMapper = apiToDataMapper;
    assert olxProfileService != null;
    this.olxProfileService = olxProfileService;
    assert viewProfileDataMapper != null;
    this.viewProfileDataMapper = viewProfileDataMapper;
  }

  @Override 
  public DataStore get() {
    // Java evaluates arguments left to right, so the providers are queried in their declared order
    // before provideDataStore runs. Preconditions.checkNotNull throws a NullPointerException
    // carrying the message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideDataStore(oAuthManager.get(), cacheableResponse.get(), stringValue.get(), apiToDataMapper.get(), olxProfileService.get(), viewProfileDataMapper.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor that returns the instance typed as Factory<DataStore>, so
   * callers depend only on the interface.
   */
  public static Factory<DataStore> create(
      ViewProfileModule module,
      Provider<OAuthManager> oAuthManager,
      Provider<CacheableResponse> cacheableResponse,
      Provider<String> stringValue,
      Provider<ApiToDataMapper> apiToDataMapper,
      Provider<OlxProfileService> olxProfileService,
      Provider<OpenApi2ViewProfileDataMapper> viewProfileDataMapper) {  
    return new ViewProfileModule_ProvideViewProfileDataServiceFactory(module, oAuthManager, cacheableResponse, stringValue, apiToDataMapper, olxProfileService, viewProfileDataMapper);
  }
}
