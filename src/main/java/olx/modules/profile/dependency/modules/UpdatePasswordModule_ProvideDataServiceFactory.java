/*
 * Supplies a DataStore for password updates by calling the module's provideDataStore with one
 * value from each of five providers. get and provideDataStore share this path. Each call asks
 * every provider again and calls the module again, so this factory keeps nothing between calls. A
 * null from the module raises NullPointerException instead of reaching the caller.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.profile.data.contract.OlxProfileService;
import olx.modules.profile.data.datasource.openapi2.updatepassword.OpenApi2UpdatePasswordDataMapper;

public final class UpdatePasswordModule_ProvideDataServiceFactory
    implements Factory {
  private final UpdatePasswordModule module;
  private final Provider<OAuthManager> oauthManagerProvider;
  /**
   * Supplies the String that the module passes on as the API version.
   */
  private final Provider<String> stringProvider;
  private final Provider<ApiToDataMapper> apiToDataMapperProvider;
  private final Provider<OlxProfileService> olxProfileServiceProvider;
  private final Provider<OpenApi2UpdatePasswordDataMapper>
      openApi2UpdatePasswordDataMapperProvider;

  @Override
  public Object get()
  {
    return provideDataStore();
  }

  public UpdatePasswordModule_ProvideDataServiceFactory(
      UpdatePasswordModule module,
      Provider<OAuthManager> oauthManagerProvider,
      Provider<String> stringProvider,
      Provider<ApiToDataMapper> apiToDataMapperProvider,
      Provider<OlxProfileService> olxProfileServiceProvider,
      Provider<OpenApi2UpdatePasswordDataMapper>
          openApi2UpdatePasswordDataMapperProvider) {
    // These asserts check for null only when assertions are enabled; otherwise a null provider
    // fails on the first provideDataStore call.
    assert module != null;
    this.module = module;
    assert oauthManagerProvider != null;
    this.oauthManagerProvider = oauthManagerProvider;
    assert stringProvider != null;
    this.stringProvider = stringProvider;
    assert apiToDataMapperProvider != null;
    this.apiToDataMapperProvider = apiToDataMapperProvider;
    assert olxProfileServiceProvider != null;
    this.olxProfileServiceProvider = olxProfileServiceProvider;
    assert openApi2UpdatePasswordDataMapperProvider != null;
    this.openApi2UpdatePasswordDataMapperProvider =
        openApi2UpdatePasswordDataMapperProvider;
  }

  public DataStore provideDataStore() {
    // Providers are asked in the module method's order: OAuth manager, string, API-to-data mapper,
    // profile service, password data mapper. The module then reorders them for the data store
    // constructor, so this list must follow the method signature, not the constructor's.
    return Preconditions.checkNotNull(
        module.provideDataStore(oauthManagerProvider.get(),
            stringProvider.get(), apiToDataMapperProvider.get(),
            olxProfileServiceProvider.get(),
            openApi2UpdatePasswordDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static builder returning the instance as Factory<DataStore>; it takes the same five providers
   * in the same order as the constructor.
   */
  public static Factory<DataStore> create(UpdatePasswordModule module,
      Provider<OAuthManager> oauthManagerProvider,
      Provider<String> stringProvider,
      Provider<ApiToDataMapper> apiToDataMapperProvider,
      Provider<OlxProfileService> olxProfileServiceProvider,
      Provider<OpenApi2UpdatePasswordDataMapper>
          openApi2UpdatePasswordDataMapperProvider) {
    return new UpdatePasswordModule_ProvideDataServiceFactory(module,
        oauthManagerProvider, stringProvider, apiToDataMapperProvider,
        olxProfileServiceProvider, openApi2UpdatePasswordDataMapperProvider);
  }
}
