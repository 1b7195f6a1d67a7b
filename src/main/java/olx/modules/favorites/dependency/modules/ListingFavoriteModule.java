/*
 * Builds the favorites list screen for a fragment. The presenter gets a Provider of loaders, each
 * loader wraps a repository, and the repository wraps a data store factory holding a Lazy OpenApi2
 * data store. The store's mapper chain runs from the photo mapper to the ad item mapper, which
 * also takes FavoriteConfig, to the listing mapper. A recycler adapter is built from an
 * Integer-keyed map of view holder factories. The adapter, data store factory, store and mappers
 * are @FragmentScope, while the presenter, loader and repository are unscoped, so each request for
 * them makes a new instance.
 */
package olx.modules.favorites.dependency.modules;

import android.content.Context;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Named;
import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.favorites.data.contract.OlxFavoritesService;
import olx.modules.favorites.data.datasource.ListingFavoriteDataStoreFactory;
import olx.modules.favorites.data.datasource.openapi2.adlist.OpenApi2ListingFavoriteDataMapper;
import olx.modules.favorites.data.datasource.openapi2.adlist.OpenApi2ListingFavoriteDataStore;
import olx.modules.favorites.data.datasource.openapi2.adlist.item.OpenApi2AdListItemDataMapper;
import olx.modules.favorites.data.datasource.openapi2.adlist.item.photos.OpenApi2PhotoDataMapper;
import olx.modules.favorites.data.repository.ListingFavoriteRepositoryImpl;
import olx.modules.favorites.dependency.FavoriteConfig;
import olx.modules.favorites.domain.interactor.ListingFavoriteLoader;
import olx.modules.favorites.domain.repository.ListingFavoriteRepository;
import olx.modules.favorites.presentation.presenter.ListingFavoritePresenter;
import olx.modules.favorites.presentation.presenter.ListingFavoritePresenterImpl;
import olx.modules.favorites.presentation.view.FavAdItemViewHolderFactory;
import olx.modules.favorites.presentation.view.FavAdListAdapter;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.FragmentScope;

@Module
public class ListingFavoriteModule {

    /**
     * Kept for the module's lifetime and passed to the loader, the data store factory and the data
     * store.
     */
    private final Context context;

    public ListingFavoriteModule(Context context) {
        this.context = context;
    }

    @Provides @Named @FragmentScope
    BaseRecyclerViewAdapter provideAdListAdapter(Map<Integer, BaseViewHolderFactory> viewHolderFactories) {
        return new FavAdListAdapter(viewHolderFactories);
    }

    @Provides @IntoMap @IntKey(0)
    BaseViewHolderFactory provideViewHolderFactory () {
        return new FavAdItemViewHolderFactory();
    }

    /**
     * Takes a Provider rather than a loader. Because the loader and repository bindings are
     * unscoped, each Provider.get() yields a new ListingFavoriteLoader with a new repository,
     * while the scoped data store factory is shared.
     */
    @Provides @Named
    public ListingFavoritePresenter provideListingFavoritePresenter (@Named Provider<ListingFavoriteLoader> listingFavoriteLoaderProvider) {
        return new ListingFavoritePresenterImpl(listingFavoriteLoaderProvider);
    }

    /**
     * The loader pairs the module Context with the repository it receives.
     */
    @Provides @Named
    public ListingFavoriteLoader provideListingFavoriteLoader (@Named ListingFavoriteRepository baseRepository) {
        return new ListingFavoriteLoader(context, baseRepository);
    }

    @Provides @Named
    public ListingFavoriteRepository provideListingFavoriteRepository (@Named ListingFavoriteDataStoreFactory addFavoriteDataStoreFactory) {
        return new ListingFavoriteRepositoryImpl(addFavoriteDataStoreFactory);
    }

    /**
     * The data store is received as a Lazy, so the OpenApi2 store and its mapper chain are built
     * only when the factory first needs them.
     */
    @Provides @Named @FragmentScope
    public ListingFavoriteDataStoreFactory provideListingFavoriteDataStoreFactory (@Named Lazy<DataStore> dataStore) {
        return new ListingFavoriteDataStoreFactory(context, dataStore);
    }

    /**
     * The store's constructor order differs from the add-favorite module: the service comes before
     * the OAuth manager, and the listing mapper before the API mapper.
     */
    @Provides @Named @FragmentScope
    public DataStore provideListingFavoriteDataStore (@Named OAuthManager oAuthManager, @Named String favoriteApiVersion,
                                                      @Named ApiToDataMapper apiToDataMapper, @Named OlxFavoritesService service,
                                                      @Named OpenApi2ListingFavoriteDataMapper dataMapper) {
        return new OpenApi2ListingFavoriteDataStore(context, favoriteApiVersion, service, oAuthManager, dataMapper, apiToDataMapper);
    }

    /**
     * The listing mapper wraps the ad item mapper, which in turn wraps the photo mapper.
     */
    @Provides @Named @FragmentScope
    public OpenApi2ListingFavoriteDataMapper provideListingDataMapper (@Named ApiToDataMapper itemDataMapper) {
        return new OpenApi2ListingFavoriteDataMapper<>(itemDataMapper);
    }

    /**
     * FavoriteConfig comes from FavoriteModule's unqualified binding and is handed to the item
     * mapper together with the photo mapper.
     */
    @Provides @Named @FragmentScope
    ApiToDataMapper provideAdListItemDataMapper(@Named ApiToDataMapper photoMapper, FavoriteConfig config) {
        return new OpenApi2AdListItemDataMapper(photoMapper, config);
    }

    @Provides @Named @FragmentScope
    ApiToDataMapper providePhotoDataMapper() {
        return new OpenApi2PhotoDataMapper();
    }

}
