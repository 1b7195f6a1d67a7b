/*
 * Builds the delete-avatar data store. Each get() pulls one value from each of six providers and
 * passes them to the module's provideDataStore, which constructs the store. The providers are
 * stored at construction but are not called until get(), so the upstream objects are resolved on
 * each call rather than up front. Nothing is cached here: two calls to get() make two calls to the
 * module.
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
import olx.modules.profile.data.datasource.openapi2.deleteavatar.OpenApi2DeleteAvatarDataMapper;

public final class DeleteAvatarModule_ProvideDataServiceFactory implements Factory<DataStore> {

    private final DeleteAvatarModule module;

    /**
     * There is one provider per provideDataStore parameter, kept in the same order as that
     * method's arguments. The String provider supplies the value that the module receives as
     * uriApiV2.
     */
    private final Provider<OAuthManager> oAuthManagerProvider;
    private final Provider<CacheableResponse> cacheableResponseProvider;
    private final Provider<String> stringProvider;
    private final Provider<ApiToDataMapper> apiToDataMapperProvider;
    private final Provider<OlxProfileService> olxProfileServiceProvider;
    private final Provider<OpenApi2DeleteAvatarDataMapper> dataMapperProvider;

    /**
     * The asserts reject a null module or provider only when Java assertions are enabled.
     * Otherwise a null surfaces as a NullPointerException on the first get().
     */
    public DeleteAvatarModule_ProvideDataServiceFactory(DeleteAvatarModule module, Provider<OAuthManager> oAuthManagerProvider, Provider<CacheableResponse> cacheableResponseProvider, Provider<String> stringProvider, Provider<ApiToDataMapper> apiToDataMapperProvider, Provider<OlxProfileService> olxProfileServiceProvider, Provider<OpenApi2DeleteAvatarDataMapper> dataMapperProvider) {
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
        // Java evaluates arguments left to right, so the OAuth manager provider is called first
        // and the mapper provider last. If the module returns null, a NullPointerException is
        // thrown with the message below.
        return Preconditions.checkNotNull(module.provideDataStore(oAuthManagerProvider.get(), cacheableResponseProvider.get(), stringProvider.get(), apiToDataMapperProvider.get(), olxProfileServiceProvider.get(), dataMapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that does the same as the constructor and returns the instance typed as
     * Factory<DataStore>.
     */
    public static Factory<DataStore> create(DeleteAvatarModule module, Provider<OAuthManager> oAuthManagerProvider, Provider<CacheableResponse> cacheableResponseProvider, Provider<String> stringProvider, Provider<ApiToDataMapper> apiToDataMapperProvider, Provider<OlxProfileService> olxProfileServiceProvider, Provider<OpenApi2DeleteAvatarDataMapper> dataMapperProvider) {
        return new DeleteAvatarModule_ProvideDataServiceFactory(module, oAuthManagerProvider, cacheableResponseProvider, stringProvider, apiToDataMapperProvider, olxProfileServiceProvider, dataMapperProvider);
    }
}
