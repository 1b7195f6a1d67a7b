/*
 * Produces the remove-favorite DataStore. On each get() it reads five providers once and passes
 * their values to RemoveFavoriteModule.provideDataStore. The providers are read in a fixed order:
 * OAuth manager, user id string, API mapper, favorites service, then response mapper. Any side
 * effect or failure of an earlier provider therefore happens before the later ones are touched.
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.favorites.data.contract.OlxFavoritesService;
import olx.modules.favorites.data.datasource.openapi2.removefavorite.OpenApi2RemoveFavoriteDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;

public final class RemoveFavoriteModule_ProvideRemFavDataServiceFactory
        implements Factory {

    private final RemoveFavoriteModule module;

    private final Provider<OAuthManager> oauthManagerProvider;

    /**
     * Supplies the String placed second in the module call. Only its position marks it as the user
     * id.
     */
    private final Provider<String> stringProvider;

    private final Provider<ApiToDataMapper> mapperProvider;

    private final Provider<OlxFavoritesService> serviceProvider;

    private final Provider<OpenApi2RemoveFavoriteDataMapper> dataMapperProvider;

    @Override
    public Object get() {
        return provideRemFavDataService();
    }

    /**
     * The five providers are stored in the same order as the module method's parameters. Each is
     * asserted non-null only when assertions are enabled.
     */
    public RemoveFavoriteModule_ProvideRemFavDataServiceFactory(RemoveFavoriteModule module,
            Provider<OAuthManager> oauthManagerProvider, Provider<String> stringProvider,
            Provider<ApiToDataMapper> mapperProvider,
            Provider<OlxFavoritesService> serviceProvider,
            Provider<OpenApi2RemoveFavoriteDataMapper> dataMapperProvider
    ) {
        assert module != null;
        this.module = module;
        assert oauthManagerProvider != null;
        this.oauthManagerProvider = oauthManagerProvider;
        assert stringProvider != null;
        this.stringProvider = stringProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert dataMapperProvider != null;
        this.dataMapperProvider = dataMapperProvider;
    }

    /**
     * If a provider throws, the remaining providers are not queried and the module method is never
     * called. For example, a failure in mapperProvider leaves serviceProvider and
     * dataMapperProvider untouched. A null store from the module becomes a NullPointerException
     * with the message below.
     */
    public DataStore provideRemFavDataService() {
        return Preconditions.checkNotNull(
                module.provideDataStore(oauthManagerProvider.get(), stringProvider.get(),
                        mapperProvider.get(), serviceProvider.get(), dataMapperProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Takes the same arguments as the constructor, in the same order, and returns the instance
     * typed as a Factory of DataStore rather than the Object that get() declares.
     */
    public static Factory<DataStore> create(RemoveFavoriteModule module,
            Provider<OAuthManager> oauthManagerProvider, Provider<String> stringProvider,
            Provider<ApiToDataMapper> mapperProvider,
            Provider<OlxFavoritesService> serviceProvider,
            Provider<OpenApi2RemoveFavoriteDataMapper> dataMapperProvider
    ) {
        return new RemoveFavoriteModule_ProvideRemFavDataServiceFactory(
                module,
                oauthManagerProvider,
                stringProvider,
                mapperProvider,
                serviceProvider,
                dataMapperProvider
        );
    }
}
