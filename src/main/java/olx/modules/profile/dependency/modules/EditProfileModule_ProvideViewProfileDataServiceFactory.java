/*
 * Builds the edit-profile data store. Each get() pulls one value from each of six providers and
 * passes them to the module's provideDataStore. The providers are stored at construction but are
 * called only inside get(), so the upstream objects are resolved on each call. This class keeps no
 * instance between calls, so repeated get() calls reach the module again each time.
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

public final class EditProfileModule_ProvideViewProfileDataServiceFactory implements Factory<DataStore> {

    private final EditProfileModule module;

    /**
     * There is one provider per provideDataStore parameter, in that method's argument order. The
     * String provider supplies the value the module receives as uriApiV2, and the last provider
     * supplies the view-profile mapper.
     */
    private final Provider<OAuthManager> oAuthManagerProvider;
    private final Provider<CacheableResponse> cacheableResponseProvider;
    private final Provider<String> stringProvider;
    private final Provider<ApiToDataMapper> apiToDataMapperProvider;
    private final Provider<OlxProfileService> olxProfileServiceProvider;
    private final Provider<OpenApi2ViewProfileDataMapper> dataMapperProvider;

    /**
     * The asserts catch a null module or provider only when Java assertions are enabled. Otherwise
     * the null shows up as a NullPointerException on the first get().
     */
    public EditProfileModule_ProvideViewProfileDataServiceFactory(EditProfileModule module, Provider<OAuthManager> oAuthManagerProvider, Provider<CacheableResponse> cacheableResponseProvider, Provider<String> stringProvider, Provider<ApiToDataMapper> apiToDataMapperProvider, Provider<OlxProfileService> olxProfileServiceProvider, Provider<OpenApi2ViewProfileDataMapper> dataMapperProvider) {
        assert module != null;
        this.module = module;
        assert oAuthManagerProvider != null;
        this.oAuthManagerProvider = oAuthManagerProvider;
        assert cacheableResponseProvider != null;
        this.cacheableResponseProvider = cacheableResponseProvider;
        assert stringProvider != null;
        this.stringProvider = stringProvider;
        assert apiToDataMapperProvider != null;
        this.apiToDataMapperProvider = apiToDataMapperProvider;
        assert olxProfileServiceProvider != null;
        this.olxProfileServiceProvider = olxProfileServiceProvider;
        assert dataMapperProvider != null;
        this.dataMapperProvider = dataMapperProvider;
    }

    @Override
    public DataStore get() {
        // Arguments are evaluated left to right, so the OAuth manager provider runs first and the
        // mapper provider last. A null store from the module raises NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(module.provideDataStore(oAuthManagerProvider.get(), cacheableResponseProvider.get(), stringProvider.get(), apiToDataMapperProvider.get(), olxProfileServiceProvider.get(), dataMapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that does the same as the constructor and returns the instance typed as
     * Factory<DataStore>.
     */
    public static Factory<DataStore> create(EditProfileModule module, Provider<OAuthManager> oAuthManagerProvider, Provider<CacheableResponse> cacheableResponseProvider, Provider<String> stringProvider, Provider<ApiToDataMapper> apiToDataMapperProvider, Provider<OlxProfileService> olxProfileServiceProvider, Provider<OpenApi2ViewProfileDataMapper> dataMapperProvider) {
        return new EditProfileModule_ProvideViewProfileDataServiceFactory(module, oAuthManagerProvider, cacheableResponseProvider, stringProvider, apiToDataMapperProvider, olxProfileServiceProvider, dataMapperProvider);
    }
}
