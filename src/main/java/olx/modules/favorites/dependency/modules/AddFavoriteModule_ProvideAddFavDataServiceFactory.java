/*
 * Dagger factory for the add-favorite DataStore. It holds the module plus one Provider per
 * dependency. Each get() pulls a value from all five providers and passes them to
 * AddFavoriteModule.provideAddFavoriteDataStore. The factory caches nothing, so any reuse comes
 * from the providers it was given. create is a static shortcut to the constructor with the same
 * argument order.
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.favorites.data.contract.OlxFavoritesService;
import olx.modules.favorites.data.datasource.openapi2.addfavorite.OpenApi2AddFavoriteDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;

public final class AddFavoriteModule_ProvideAddFavDataServiceFactory implements Factory<DataStore> {
    private final AddFavoriteModule module;
    private final Provider<OAuthManager> oAuthManagerProvider;
    /**
     * Supplies the API version string that the module forwards as the data store's second
     * constructor argument.
     */
    private final Provider<String> apiVersionProvider;
    private final Provider<ApiToDataMapper> apiToDataMapperProvider;
    private final Provider<OlxFavoritesService> favoritesServiceProvider;
    private final Provider<OpenApi2AddFavoriteDataMapper> dataMapperProvider;

    public AddFavoriteModule_ProvideAddFavDataServiceFactory(AddFavoriteModule module,
                                                             Provider<OAuthManager> oAuthManagerProvider,
                                                             Provider<String> apiVersionProvider,
                                                             Provider<ApiToDataMapper> apiToDataMapperProvider,
                                                             Provider<OlxFavoritesService> favoritesServiceProvider,
                                                             Provider<OpenApi2AddFavoriteDataMapper> dataMapperProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored and fails later, when get() dereferences it.
        assert module != null;
        this.module = module;
        assert oAuthManagerProvider != null;
        this.oAuthManagerProvider = oAuthManagerProvider;
        assert apiVersionProvider != null;
        this.apiVersionProvider = apiVersionProvider;
        assert apiToDataMapperProvider != null;
        this.apiToDataMapperProvider = apiToDataMapperProvider;
        assert favoritesServiceProvider != null;
        this.favoritesServiceProvider = favoritesServiceProvider;
        assert dataMapperProvider != null;
        this.dataMapperProvider = dataMapperProvider;
    }

    @Override
    public DataStore get() {
        // Providers are read left to right in the module method's parameter order: OAuth manager,
        // API version, API mapper, service, data mapper. Every dependency is therefore requested
        // on every call. A null store from the module raises a NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(
                module.provideAddFavoriteDataStore(oAuthManagerProvider.get(), apiVersionProvider.get(), apiToDataMapperProvider.get(), favoritesServiceProvider.get(), dataMapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Callers must pass the providers in the same order as the constructor. The method adds no
     * checks of its own beyond the constructor's asserts.
     */
    public static Factory<DataStore> create(AddFavoriteModule module,
                                                             Provider<OAuthManager> oAuthManagerProvider,
                                                             Provider<String> apiVersionProvider,
                                                             Provider<ApiToDataMapper> apiToDataMapperProvider,
                                                             Provider<OlxFavoritesService> favoritesServiceProvider,
                                                             Provider<OpenApi2AddFavoriteDataMapper> dataMapperProvider) {
        return new AddFavoriteModule_ProvideAddFavDataServiceFactory(module, oAuthManagerProvider, apiVersionProvider, apiToDataMapperProvider, favoritesServiceProvider, dataMapperProvider);
    }
}
