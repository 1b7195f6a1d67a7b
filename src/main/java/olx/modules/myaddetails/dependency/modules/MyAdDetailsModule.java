/*
 * Wires the fragment-level chain for ad details: a data store that talks to the OpenApi2 service
 * through a cache, repositories and loaders for fetching and clearing details, and a presenter
 * that holds both loaders. Data flows from MyAdDetailsDataStoreFactory into the two repositories,
 * from each repository into its loader, and from both loaders into MyAdDetailPresenterImpl. The
 * Context given to the constructor is shared by the data store and both loaders. Every binding
 * here is fragment-scoped, so each object is reused within that scope.
 */
package olx.modules.myaddetails.dependency.modules;

import android.content.Context;

import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.myaddetails.data.contract.OpenApi2DetailsService;
import olx.modules.myaddetails.data.datasource.MyAdDetailsDataStoreFactory;
import olx.modules.myaddetails.data.datasource.openapi2.myaddetails.OpenApi2AdDataStore;
import olx.modules.myaddetails.data.repository.ClearAdDetailsRepositoryImpl;
import olx.modules.myaddetails.data.repository.MyAdDetailsRepositoryImpl;
import olx.modules.myaddetails.domain.interactor.ClearAdDetailsLoader;
import olx.modules.myaddetails.domain.interactor.MyAdDetailsLoader;
import olx.modules.myaddetails.domain.repository.ClearAdDetailsRepository;
import olx.modules.myaddetails.domain.repository.MyAdDetailsRepository;
import olx.modules.myaddetails.presentation.presenter.MyAdDetailPresenter;
import olx.modules.myaddetails.presentation.presenter.MyAdDetailPresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class MyAdDetailsModule {
    private Context context;
    public MyAdDetailsModule(Context context) {
        this.context = context;
    }

    /**
     * Besides the stored context, six injected values are passed on. The two ApiToDataMapper
     * arguments go in the order allMappers, then adMapper.
     */
    @Provides
    @Named
    @FragmentScope
    public DataStore createAdDetailDataStore(@Named String apiVersion, @Named CacheableResponse cacheableResponse, @Named OpenApi2DetailsService detailsService, @Named OAuthManager oAuthManager, @Named ApiToDataMapper allMappers, @Named ApiToDataMapper adMapper){
        return new OpenApi2AdDataStore(context, apiVersion, cacheableResponse, detailsService, oAuthManager, allMappers, adMapper);
    }

    @Provides
    @Named
    @FragmentScope
    public MyAdDetailsRepository createAdDetailsRepository(MyAdDetailsDataStoreFactory dataStoreFactory){
        return new MyAdDetailsRepositoryImpl(dataStoreFactory);
    }

    @Provides
    @Named
    @FragmentScope
    public MyAdDetailsLoader createAdDetailsLoader(@Named MyAdDetailsRepository repository){
        return new MyAdDetailsLoader(context, repository);
    }

    @Provides
    @Named
    @FragmentScope
    public ClearAdDetailsRepository createClearAdDetailsRepository(MyAdDetailsDataStoreFactory dataStoreFactory){
        return new ClearAdDetailsRepositoryImpl(dataStoreFactory);
    }

    @Provides
    @Named
    @FragmentScope
    public ClearAdDetailsLoader createClearAdDetailsLoader(@Named ClearAdDetailsRepository repository){
        return new ClearAdDetailsLoader(context, repository);
    }

    @Provides
    @Named
    @FragmentScope
    public MyAdDetailPresenter createPresenter(@Named MyAdDetailsLoader loader, @Named ClearAdDetailsLoader clearAdDetailsLoader){
        // The presenter receives the loader that fetches details and the loader that clears them,
        // in that order.
        return  new MyAdDetailPresenterImpl(loader, clearAdDetailsLoader);
    }
}
