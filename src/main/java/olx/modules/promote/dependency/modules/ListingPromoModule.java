/*
 * Dagger module that builds the listing-promo chain from the bottom up. An
 * OpenApi2ListingPromoDataStore is made from OAuth, cache, API version, service and mappers. A
 * ListingPromoDataStoreFactory holds that store lazily, a repository wraps the factory, and a
 * loader wraps the repository. The presenter receives a provider of loaders plus a data source.
 * The Context given at construction is shared by every object here that takes one, and each
 * provides method builds a new instance per call.
 */
package olx.modules.promote.dependency.modules;

import android.content.Context;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataSource;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.promote.data.contract.OlxPromoteAdsService;
import olx.modules.promote.data.datasource.ListingPromoDataStoreFactory;
import olx.modules.promote.data.datasource.openapi2.listingpromo.OpenApi2ListingPromoDataMapper;
import olx.modules.promote.data.datasource.openapi2.listingpromo.OpenApi2ListingPromoDataStore;
import olx.modules.promote.data.repository.ListingPromoRepositoryImpl;
import olx.modules.promote.domain.interactor.ListingPromoLoader;
import olx.modules.promote.domain.repository.ListingPromoRepository;
import olx.modules.promote.presentation.presenter.ListingPromoPresenter;
import olx.modules.promote.presentation.presenter.ListingPromoPresenterImpl;

@dagger.Module
public class ListingPromoModule {

    /**
     * Passed unchanged into the presenter, loader, data-store factory and data store, and kept for
     * the module's whole life.
     */
    private final Context context;

    public ListingPromoModule(final Context context){
        this.context = context;
    }

    @Provides
    @Named
    public ListingPromoPresenter providePresenter(@Named final Provider<ListingPromoLoader> listingPromoLoaderProvider
            , @Named final DataSource dataSource){
        // The presenter gets the Provider rather than a loader, so it can obtain a loader whenever
        // it asks instead of one fixed at injection.
        return new ListingPromoPresenterImpl(context, listingPromoLoaderProvider, dataSource);
    }

    @Provides
    @Named
    public ListingPromoLoader provideLoader(@Named final ListingPromoRepository repository){
        return new ListingPromoLoader(context, repository);
    }

    @Provides
    @Named
    public ListingPromoRepository provideRepository(@Named final ListingPromoDataStoreFactory promoListDataStoreFactory) {
        return new ListingPromoRepositoryImpl(promoListDataStoreFactory);
    }

    @Provides
    @Named
    public ListingPromoDataStoreFactory provideDataStoreFactory(@Named final CacheableResponse cache, @Named final Lazy<DataStore> dataStore){
        return new ListingPromoDataStoreFactory(context, cache, dataStore);
    }

    @Provides
    @Named
    public DataStore provideDataStore
            (@Named final OAuthManager manager
                    , @Named final CacheableResponse cache
                    , @Named final String apiVersion
                    , @Named final ApiToDataMapper apiToDataMapper
                    , @Named final OlxPromoteAdsService service
                    , @Named final OpenApi2ListingPromoDataMapper mapper) {
        // The argument order differs from the parameter order: manager moves after service, and
        // apiToDataMapper goes last.
        return new OpenApi2ListingPromoDataStore(context, apiVersion, cache, service, manager, mapper,apiToDataMapper);
    }

    @Provides
    @Named
    public OpenApi2ListingPromoDataMapper provideDataMapper(){
        return new OpenApi2ListingPromoDataMapper();
    }

}
