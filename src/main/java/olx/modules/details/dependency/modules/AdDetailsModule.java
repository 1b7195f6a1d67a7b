/*
 * Assembles the fragment-scoped objects behind the ad details screen. An OpenApi2AdDataStore
 * combines the API version, cache, Retrofit service, OAuth manager and two mappers. Separately,
 * the repository wraps an AdDetailsDataStoreFactory, the loader wraps the repository, and the
 * presenter wraps the loader. Each of these last three steps needs the one before it, so they
 * resolve in that order.
 */
package olx.modules.details.dependency.modules;

import android.content.Context;

import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.details.data.contract.OpenApi2DetailsService;
import olx.modules.details.data.datasource.AdDetailsDataStoreFactory;
import olx.modules.details.data.datasource.openapi2.ad.OpenApi2AdDataStore;
import olx.modules.details.data.repository.AdDetailsRepositoryImpl;
import olx.modules.details.domain.interactor.AdDetailsLoader;
import olx.modules.details.domain.repository.AdDetailsRepository;
import olx.modules.details.presentation.presenter.AdDetailPresenter;
import olx.modules.details.presentation.presenter.AdDetailPresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.FragmentScope;

/**
 * AdDetails's PerFragment dependency module.
 */
@dagger.Module
public class AdDetailsModule
{
    /**
     * The same context goes to both the data store and the loader.
     */
    private Context context;

    public AdDetailsModule(Context context)
    {
        this.context = context;
    }

    /**
     * Both mapper parameters have the type ApiToDataMapper; they go to OpenApi2AdDataStore in this
     * order, the composite ad mapper first and then the param mapper.
     */
    @Named @FragmentScope @Provides
    public DataStore provideAdDetailDataStore(
        @Named String apiVersion,
        @Named CacheableResponse cacheResponse,
        @Named OpenApi2DetailsService adDetailsService,
        @Named OAuthManager oAuthManager,
        @Named ApiToDataMapper openApi2AdDetailDataMapper,
        @Named ApiToDataMapper paramDataMapper)
    {
        return new OpenApi2AdDataStore(context, apiVersion, cacheResponse, adDetailsService, oAuthManager, openApi2AdDetailDataMapper, paramDataMapper);
    }

    @Named @FragmentScope @Provides
    public AdDetailsRepository provideAdDetailRepository(AdDetailsDataStoreFactory adDetailsDataStoreFactory)
    {
        return new AdDetailsRepositoryImpl(adDetailsDataStoreFactory);
    }

    /**
     * The loader receives the module's context alongside the repository.
     */
    @Named @FragmentScope @Provides
    public AdDetailsLoader provideAdDetailsLoader(@Named AdDetailsRepository adDetailsRepository)
    {
        return new AdDetailsLoader(context, adDetailsRepository);
    }

    @Named @FragmentScope @Provides
    public AdDetailPresenter provideAdListPresenter(@Named AdDetailsLoader loader)
    {
        return new AdDetailPresenterImpl(loader);
    }
}
