/*
 * Supplies a DataStore by calling the module's provideDataStore with one value taken from each of
 * six providers. get and provideDataStore run the same path. Each call asks every provider again
 * and calls the module again, so this object keeps no instance between calls. A null result from
 * the module ends in a NullPointerException rather than being passed to the caller.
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
import olx.modules.profile.data.datasource.openapi2.updateavatar.OpenApi2UpdateAvatarDataMapper;

public final class UpdateAvatarModule_ProvideDataServiceFactory
    implements Factory {
  private final UpdateAvatarModule module;
  private final Provider<OAuthManager> oauthManagerProvider;
  private final Provider<CacheableResponse> cacheableResponseProvider;
  /**
   * Supplies the plain String argument, the third value passed to the module.
   */
  private final Provider<String> stringProvider;
  private final Provider<ApiToDataMapper> apiToDataMapperProvider;
  private final Provider<OlxProfileService> olxProfileServiceProvider;
  private final Provider<OpenApi2UpdateAvatarDataMapper>
      openApi2UpdateAvatarDataMapperProvider;

  /**
   * Untyped entry point of the Factory interface; it returns exactly what provideDataStore builds,
   * seen as Object.
   */
  @Override
  public Object get()
  {
    return provideDataStore();
  }

  public UpdateAvatarModule_ProvideDataServiceFactory(UpdateAvatarModule module,
      Provider<OAuthManager> oauthManagerProvider,
      Provider<CacheableResponse> cacheableResponseProvider,
      Provider<String> stringProvider,
      Provider<ApiToDataMapper> apiToDataMapperProvider,
      Provider<OlxProfileService> olxProfileServiceProvider,
      Provider<OpenApi2UpdateAvatarDataMapper>
          openApi2UpdateAvatarDataMapperProvider) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled;
    // otherwise a null provider is stored and fails with a NullPointerException on the first
    // provideDataStore call.
    assert module != null;
    this.module = module;
    assert oauthManagerProvider != null;
    this.oauthManagerProvider = oauthManagerProvider;
    assert cacheableResponseProvider != null;
    this.cacheableResponseProvider = cacheableResponseProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert apiToDataMapperProvider != null;
    this.apiToDataMapperProvider = apiToDataMapperProvider;
    assert olxProfileServiceProvider != null;
    this.olxProfileServiceProvider = olxProfileServiceProvider;
    assert openApi2UpdateAvatarDataMapperProvider != null;
    this.openApi2UpdateAvatarDataMapperProvider =
        openApi2UpdateAvatarDataMapperProvider;
  }

  public DataStore provideDataStore() {
    // Providers are asked left to right, in the module method's parameter order: OAuth manager,
    // cacheable response, string, API-to-data mapper, profile service, avatar data mapper.
    // checkNotNull throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideDataStore(oauthManagerProvider.get(), cacheableResponseProvider.get(),
            stringProvider.get(), apiToDataMapperProvider.get(),
            olxProfileServiceProvider.get(),
            openApi2UpdateAvatarDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static builder that returns the new instance as Factory<DataStore>, so callers get a typed
   * result from get; it applies the same argument checks as the constructor.
   */
  public static Factory<DataStore> create(UpdateAvatarModule module,
      Provider<OAuthManager> oauthManagerProvider,
      Provider<CacheableResponse> cacheableResponseProvider,
      Provider<String> stringProvider,
      Provider<ApiToDataMapper> apiToDataMapperProvider,
      Provider<OlxProfileService> olxProfileServiceProvider,
      Provider<OpenApi2UpdateAvatarDataMapper>
          openApi2UpdateAvatarDataMapperProvider) {
    return new UpdateAvatarModule_ProvideDataServiceFactory(module,
        oauthManagerProvider, cacheableResponseProvider,
        stringProvider, apiToDataMapperProvider, olxProfileServiceProvider,
        openApi2UpdateAvatarDataMapperProvider);
  }
}
