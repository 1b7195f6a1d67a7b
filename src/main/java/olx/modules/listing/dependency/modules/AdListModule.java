/*
 * Provides the ad list data path for one fragment. A photo mapper feeds the item mapper, which
 * feeds the list mapper. That mapper, together with the listing service, API version, OAuth
 * manager and an error mapper, builds the cloud data store, which reaches the repository through
 * AdListDataStoreFactory. The loader wraps the repository and the presenter wraps a provider of
 * loaders. The mappers, data store and repository are fragment-scoped, while the loader and
 * presenter are rebuilt on each request.
 */
package olx.modules.listing.dependency.modules;

import android.app.Activity;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Provider;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.listing.data.contract.OpenApi2ListingService;
import olx.modules.listing.data.datasource.AdListDataStoreFactory;
import olx.modules.listing.data.datasource.openapi2.adlist.OpenApi2AdListDataMapper;
import olx.modules.listing.data.datasource.openapi2.adlist.OpenApi2AdListDataStore;
import olx.modules.listing.data.datasource.openapi2.adlist.item.OpenApi2AdListItemDataMapper;
import olx.modules.details.data.datasource.openapi2.ad.photos.OpenApi2PhotoDataMapper;
import olx.modules.listing.data.repository.AdListRepositoryImpl;
import olx.modules.listing.dependency.ListingConfig;
import olx.modules.listing.domain.interactor.AdListLoader;
import olx.modules.listing.domain.repository.AdListRepository;
import olx.modules.listing.presentation.presenter.AdListPresenter;
import olx.modules.listing.presentation.presenter.AdListPresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.FragmentScope;

/**
 * Dagger module to provide the required dependencies for the Adlist module
 */

@dagger.Module
public class AdListModule {

    /**
     * Holds no state: every method builds a new object and leaves scoping to the component.
     */
    public AdListModule() {}

    @Provides @Named
    @FragmentScope
    ApiToDataMapper providePhotoDataMapper() {
        return new OpenApi2PhotoDataMapper();
    }

    /**
     * Takes the photo mapper and the app-level ListingConfig; the item mapper it returns is the
     * one the list mapper wraps.
     */
    @Provides @Named
    @FragmentScope
    ApiToDataMapper provideAdListItemDataMapper(@Named ApiToDataMapper photoDataMapper,
            ListingConfig config) {
        return new OpenApi2AdListItemDataMapper(photoDataMapper, config);
    }

    @Provides @Named
    @FragmentScope
    ApiToDataMapper provideAdListDataMapper(@Named ApiToDataMapper adListItemDataMapper) {
        return new OpenApi2AdListDataMapper<>(adListItemDataMapper);
    }

    @Provides @Named
    @FragmentScope
    DataStore provideAdListCloudDataStore(Activity activity,
            @Named OpenApi2ListingService openApi2ListingService,
            @Named String apiVersion, @Named OAuthManager oAuthManager,
            @Named ApiToDataMapper adListDataMapper, @Named ApiToDataMapper errorResponseMapper) {
        // The constructor takes apiVersion before the service, unlike this method's parameter
        // order, so keep the positions as written.
        return new OpenApi2AdListDataStore(activity, apiVersion, openApi2ListingService,
                oAuthManager, adListDataMapper, errorResponseMapper);
    }

    @Provides @Named
    @FragmentScope
    AdListRepository provideAdListRepository(AdListDataStoreFactory dataStoreFactory) {
        return new AdListRepositoryImpl(dataStoreFactory);
    }

    /**
     * Not fragment-scoped, so each request yields a new loader built with the current Activity and
     * the scoped repository.
     */
    @Named
    @Provides
    public AdListLoader provideAdListLoader(Activity activity,
            @Named AdListRepository repository){
        return new AdListLoader(activity, repository);
    }

    /**
     * Takes a Provider rather than a loader, so the presenter decides when, and how many times, a
     * loader is created.
     */
    @Named
    @Provides
    public AdListPresenter provideAdListPresenter(@Named Provider<AdListLoader> loader) {
        return new AdListPresenterImpl(loader);
    }

}
