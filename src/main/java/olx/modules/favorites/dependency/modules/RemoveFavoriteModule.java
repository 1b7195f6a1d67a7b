/*
 * Wires the remove-favorite feature as a chain of fragment-scoped bindings. A DataStore built from
 * the OAuth manager, user id, mappers and favorites service is wrapped lazily in a
 * RemoveFavoriteDataStoreFactory. That factory backs the repository, the repository feeds a
 * RemoveFavoriteLoader, and the loader is handed to DeleteFavoritePresenterImpl. Within one
 * fragment scope each binding is built once and shared. The Context given to the constructor goes
 * into the store, the store factory, the loader and the presenter.
 */
package olx.modules.favorites.dependency.modules;

import android.content.Context;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.domain.interactors.BaseLoader;
import olx.modules.favorites.data.contract.OlxFavoritesService;
import olx.modules.favorites.data.datasource.RemoveFavoriteDataStoreFactory;
import olx.modules.favorites.data.datasource.openapi2.removefavorite.OpenApi2RemoveFavoriteDataMapper;
import olx.modules.favorites.data.datasource.openapi2.removefavorite.OpenApi2RemoveFavoriteDataStore;
import olx.modules.favorites.data.repository.RemoveFavoriteRepositoryImpl;
import olx.modules.favorites.domain.interactor.RemoveFavoriteLoader;
import olx.modules.favorites.domain.repository.RemoveFavoriteRepository;
import olx.modules.favorites.presentation.presenter.DeleteFavoritePresenter;
import olx.modules.favorites.presentation.presenter.DeleteFavoritePresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class RemoveFavoriteModule {

    /**
     * Held for the whole life of the module and passed to every object it creates, so whatever
     * Context is supplied lives at least as long as those objects keep it.
     */
    private final Context context;

    public RemoveFavoriteModule(Context context) {
        this.context = context;
    }

    @Provides
    @FragmentScope
    @Named
    public DeleteFavoritePresenter provideDeleteFavoritePresenter(@Named BaseLoader loader) {
        return new DeleteFavoritePresenterImpl(context, loader);
    }

    @Provides
    @FragmentScope
    @Named
    public BaseLoader provideBaseLoader(@Named RemoveFavoriteRepository repository) {
        return new RemoveFavoriteLoader(context, repository);
    }

    @Provides
    @FragmentScope
    @Named
    public RemoveFavoriteRepository provideRemoveFavoriteRepository(
            @Named RemoveFavoriteDataStoreFactory factory
    ) {
        return new RemoveFavoriteRepositoryImpl(factory);
    }

    @Provides
    @FragmentScope
    @Named
    public RemoveFavoriteDataStoreFactory provideRemoveFavoriteDataStoreFactory(
            @Named Lazy<DataStore> lazy
    ) {
        return new RemoveFavoriteDataStoreFactory(context, lazy);
    }

    @Provides
    @FragmentScope
    @Named
    public DataStore provideDataStore(@Named OAuthManager oauthManager,
            @Named String userId,
            @Named ApiToDataMapper mapper,
            @Named OlxFavoritesService favoritesService,
            @Named OpenApi2RemoveFavoriteDataMapper responseMapper
    ) {
        return new OpenApi2RemoveFavoriteDataStore(context, userId, oauthManager, mapper,
                favoritesService, responseMapper);
    }

    @Provides
    @FragmentScope
    @Named
    public OpenApi2RemoveFavoriteDataMapper provideRemoveFavoriteDataMapper() {
        return new OpenApi2RemoveFavoriteDataMapper();
    }
}
