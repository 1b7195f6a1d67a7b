/*
 * Wires the favorite-listings screen for Dagger. The presenter draws loaders from a Provider, and
 * each loader reads through a repository. The repository uses a data-store factory that holds a
 * Lazy handle to the OpenApi2 data store, which needs an OAuth manager, an API version string, the
 * favorites service and two mappers. The Context given to the constructor is shared by the loader,
 * the data-store factory and the data store. Bindings marked @FragmentScope give one instance per
 * scoped component, while the presenter, loader, repository and view-holder factory are built anew
 * on every request.
 */
package sea.olxsulley.dependency.components.favorite;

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
import olx.modules.favorites.presentation.view.FavAdListAdapter;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;
import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.favorites.OlxIdFavAdItemViewHolderFactory;

@Module
public class OlxIdListingFavoriteModule {

    /**
     * Kept for the module's lifetime and passed unchanged to the loader, the data-store factory
     * and the data store; it is not checked for null.
     */
    private final Context context;


    public OlxIdListingFavoriteModule(Context context) {
        this.context = context;
    }



    /**
     * Builds the per-item mapper from another qualified mapper and the FavoriteConfig; being
     * scoped, it is reused within one fragment component.
     */
    @Provides @Named @FragmentScope
    ApiToDataMapper provideAdListItemDataMapper(@Named ApiToDataMapper mapper, FavoriteConfig config) {
        return new OpenApi2AdListItemDataMapper(mapper, config);
    }

    /**
     * Contributes the entry under key 0 of the Map<Integer, BaseViewHolderFactory> that
     * provideAdListAdapter receives; Dagger rejects a second contribution with the same key.
     */
    @Provides @IntoMap @IntKey(0)
    BaseViewHolderFactory provideViewHolder() {
        return new OlxIdFavAdItemViewHolderFactory();
    }

    @Provides @Named @FragmentScope
    ApiToDataMapper providePhotoDataMapper() {
        return new OpenApi2PhotoDataMapper();
    }

    @Provides @Named @FragmentScope
    BaseRecyclerViewAdapter provideAdListAdapter(Map<Integer, BaseViewHolderFactory> factoryMap) {
        return new FavAdListAdapter(factoryMap);
    }
    /**
     * Gets a Provider rather than one loader, so the presenter can ask for loaders on demand;
     * since the loader binding is unscoped, each get() builds a new ListingFavoriteLoader over a
     * new repository that shares the fragment-scoped data-store factory.
     */
    @Provides @Named
    public ListingFavoritePresenter provideListingFavPresenter(@Named Provider<ListingFavoriteLoader> loaderProvider) {
        return new ListingFavoritePresenterImpl(loaderProvider);
    }

    @Provides @Named
    public ListingFavoriteLoader provideFavListLoader(@Named ListingFavoriteRepository repository) {
        return new ListingFavoriteLoader(context, repository);
    }

    @Provides @Named
    public ListingFavoriteRepository provideFavListRepository(@Named ListingFavoriteDataStoreFactory factory) {
        return new ListingFavoriteRepositoryImpl(factory);
    }

    /**
     * Takes a Lazy DataStore, so building this factory does not yet build the OpenApi2 store and
     * its OAuth, service and mapper dependencies; they are created on the first Lazy.get().
     */
    @Provides @Named @FragmentScope
    public ListingFavoriteDataStoreFactory provideFavListFactory(@Named Lazy<DataStore> lazyService) {
        return new ListingFavoriteDataStoreFactory(context, lazyService);
    }

    /**
     * Arguments reach the OpenApi2ListingFavoriteDataStore constructor in a different order from
     * this method's parameters: version string and service come before the OAuth manager, and the
     * list mapper before the item mapper.
     */
    @Provides @Named @FragmentScope
    public DataStore provideFavListDataService(@Named OAuthManager oAuthManager,
                                               @Named String apiVersion,
                                               @Named ApiToDataMapper mapper,
                                               @Named OlxFavoritesService favoritesService,
                                               @Named OpenApi2ListingFavoriteDataMapper favorites) {
        return new OpenApi2ListingFavoriteDataStore(context, apiVersion, favoritesService,
                oAuthManager, favorites, mapper);
    }
    /**
     * Wraps the injected item mapper in the list-level mapper that provideFavListDataService hands
     * to the data store.
     */
    @Provides @Named @FragmentScope
    public OpenApi2ListingFavoriteDataMapper provideFavList(@Named ApiToDataMapper mapper) {
        return new OpenApi2ListingFavoriteDataMapper(mapper);
    }



}
