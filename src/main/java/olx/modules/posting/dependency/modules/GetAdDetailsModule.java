/*
 * Supplies the ad-details object graph for one fragment scope. Three leaf mappers for params,
 * promotions and photos are combined into an ad mapper. The data store takes the activity, a URL,
 * the posting service, an OAuth manager and mappers. A repository wraps a data-store factory, a
 * loader wraps the repository, and the presenter joins the loader, a request mapper and the
 * PostingConfig. Each provider builds a new object on every call, so keeping one per fragment
 * rests on the FragmentScope annotation.
 */
package olx.modules.posting.dependency.modules;

import android.app.Activity;
import android.content.res.Resources;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.data.responses.mappers.DataToRequestMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.posting.data.contract.OpenApi2PostingService;
import olx.modules.posting.data.datasource.AdDetailsDataStoreFactory;
import olx.modules.posting.data.datasource.openapi2.ad.OpenApi2AdDataMapper;
import olx.modules.posting.data.datasource.openapi2.ad.OpenApi2AdDataStore;
import olx.modules.posting.data.datasource.openapi2.ad.params.OpenApi2ParamDataMapper;
import olx.modules.posting.data.datasource.openapi2.ad.photo.OpenApi2PhotoDataMapper;
import olx.modules.posting.data.datasource.openapi2.ad.promotion.OpenApi2PromotionsDataMapper;
import olx.modules.posting.data.repository.AdDetailsRepositoryImpl;
import olx.modules.posting.dependency.PostingConfig;
import olx.modules.posting.domain.interactor.AdDetailsLoader;
import olx.modules.posting.domain.repository.AdDetailsRepository;
import olx.modules.posting.presentation.presenter.ad.AdDetailsPresenter;
import olx.modules.posting.presentation.presenter.ad.AdDetailsPresenterImpl;
import olx.modules.posting.presentation.presenter.ad.PostingRequestDataMapper;
import olx.presentation.dependency.FragmentScope;

@Module
public class GetAdDetailsModule
{

    @Provides @FragmentScope
    @Named
    protected ApiToDataMapper provideParamDataMapper()
    {
        return new OpenApi2ParamDataMapper();
    }

    @Provides @FragmentScope
    @Named
    protected ApiToDataMapper providePromotionsDataMapper()
    {
        return new OpenApi2PromotionsDataMapper();
    }

    @Provides @FragmentScope
    @Named
    protected ApiToDataMapper providePhotoDataMapper()
    {
        return new OpenApi2PhotoDataMapper();
    }

    /**
     * Takes the three leaf mappers in param, promotion, photo order and passes them to the ad
     * mapper in that same order.
     */
    @Provides @FragmentScope
    @Named
    protected ApiToDataMapper provideAdDataMapper(
            @Named ApiToDataMapper paramMapper
            , @Named ApiToDataMapper promotionMapper
            , @Named ApiToDataMapper photoMapper
    )
    {
        return new OpenApi2AdDataMapper(paramMapper, promotionMapper, photoMapper);
    }

    /**
     * Besides the combined adMapper, the param mapper is also handed to the store directly.
     */
    @Provides @FragmentScope
    @Named
    public DataStore provideAdDataStore(Activity activity, @Named String url, @Named OpenApi2PostingService service
            , @Named OAuthManager oAuthManager, @Named ApiToDataMapper paramMapper, @Named ApiToDataMapper adMapper)
    {
        return new OpenApi2AdDataStore(activity, url, service, oAuthManager, paramMapper, adMapper);
    }

    /**
     * Takes the data-store factory rather than a store, so the repository creates a store for each
     * request.
     */
    @Provides @FragmentScope
    @Named
    public AdDetailsRepository provideAdDetailsRepository(AdDetailsDataStoreFactory dsFactory)
    {
        return new AdDetailsRepositoryImpl(dsFactory);
    }

    @Provides @FragmentScope
    @Named
    public AdDetailsLoader provideAdDetailsLoader(Activity activity
            , @Named AdDetailsRepository repository)
    {
        return new AdDetailsLoader(activity, repository);
    }

    @Provides @FragmentScope
    @Named
    public DataToRequestMapper provideRequestMapper(@Named PostingConfig config)
    {
        // Uses the locale of the system-wide Resources, not the activity's, along with
        // config.sortOrder, which the Builder never changes, so it stays 0 unless assigned
        // directly.
        return new PostingRequestDataMapper(Resources.getSystem().getConfiguration().locale, config.sortOrder);
    }

    @Provides @FragmentScope
    @Named
    public AdDetailsPresenter provideAdDetailsPresenter(@Named AdDetailsLoader loader
            , @Named DataToRequestMapper requestMapper, @Named PostingConfig config)
    {
        // The constructor expects config first, then the loader and request mapper, an order that
        // differs from this method's parameters.
        return new AdDetailsPresenterImpl(config, loader, requestMapper);
    }
}
