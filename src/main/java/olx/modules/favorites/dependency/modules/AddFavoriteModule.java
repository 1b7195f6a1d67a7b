/*
 * Builds the add-favorite chain for one fragment scope. The presenter wraps a loader, the loader
 * wraps a repository, and the repository wraps a data store factory. That factory holds a lazily
 * created OpenApi2 data store, built from the OAuth manager, API version, API mapper, favorites
 * service and its own data mapper. Every binding here is @FragmentScope, so each component of that
 * scope reuses one instance of each. The Context given to the constructor is shared by the loader,
 * the factory and the data store.
 */
package olx.modules.favorites.dependency.modules;

import android.content.Context;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.domain.interactors.BaseLoader;
import olx.modules.favorites.data.contract.OlxFavoritesService;
import olx.modules.favorites.data.datasource.AddFavoriteDataStoreFactory;
import olx.modules.favorites.data.datasource.openapi2.addfavorite.OpenApi2AddFavoriteDataMapper;
import olx.modules.favorites.data.datasource.openapi2.addfavorite.OpenApi2AddFavoriteDataStore;
import olx.modules.favorites.data.repository.AddFavoriteRepositoryImpl;
import olx.modules.favorites.domain.interactor.AddFavoriteLoader;
import olx.modules.favorites.domain.repository.AddFavoriteRepository;
import olx.modules.favorites.presentation.presenter.AddFavoritePresenter;
import olx.modules.favorites.presentation.presenter.AddFavoritePresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.FragmentScope;

@Module
public class AddFavoriteModule {

    /**
     * Kept for the module's lifetime and passed on to the loader, the data store factory and the
     * data store.
     */
    private final Context context;

    public AddFavoriteModule (Context context) {
        this.context = context;
    }

    @Provides @Named @FragmentScope
    public AddFavoritePresenter provideAddFavoritePresenter (@Named BaseLoader baseLoader) {
        return new AddFavoritePresenterImpl(baseLoader);
    }

    @Provides @Named @FragmentScope
    public BaseLoader provideAddFavoriteLoader (@Named AddFavoriteRepository baseRepository) {
        return new AddFavoriteLoader(context, baseRepository);
    }

    @Provides @Named @FragmentScope
    public AddFavoriteRepository provideAddFavoriteRepository (@Named AddFavoriteDataStoreFactory addFavoriteDataStoreFactory) {
        return new AddFavoriteRepositoryImpl(addFavoriteDataStoreFactory);
    }

    /**
     * The data store arrives as a Lazy, so the OpenApi2 store and its dependencies are built only
     * when the factory first asks for it, not when the factory is created.
     */
    @Provides @Named @FragmentScope
    public AddFavoriteDataStoreFactory provideAddFavoriteDataStoreFactory (@Named Lazy<DataStore> dataStore) {
        return new AddFavoriteDataStoreFactory(context, dataStore);
    }

    /**
     * Parameter order differs from the constructor order: the store receives the API version
     * before the OAuth manager, so keep the two lists in step when editing.
     */
    @Provides @Named @FragmentScope
    public DataStore provideAddFavoriteDataStore (@Named OAuthManager oAuthManager, @Named String favoriteApiVersion,
                                                  @Named ApiToDataMapper apiToDataMapper, @Named OlxFavoritesService service,
                                                  @Named OpenApi2AddFavoriteDataMapper dataMapper) {
        return new OpenApi2AddFavoriteDataStore(context, favoriteApiVersion, oAuthManager, apiToDataMapper, service, dataMapper);
    }

    @Provides @Named @FragmentScope
    public OpenApi2AddFavoriteDataMapper provideAddFavoriteDataMapper (){
        return new OpenApi2AddFavoriteDataMapper();
    }

}
