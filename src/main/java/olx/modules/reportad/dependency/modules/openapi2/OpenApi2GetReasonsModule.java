/*
 * Wires the fetch-reasons flow from the presenter down to the network. A presenter wraps a loader,
 * and the loader reads from a repository built over a data-store factory. A cloud data store
 * combines an Activity, the API version, the REST service, a cache, an OAuth manager and two
 * mappers. The mapper provided here is built over a list model, and every binding is
 * fragment-scoped.
 */
package olx.modules.reportad.dependency.modules.openapi2;

import android.app.Activity;

import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.ListModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.reportad.data.GetReasonsDataStoreFactory;
import olx.modules.reportad.data.contract.OpenApi2ReportAdService;
import olx.modules.reportad.data.datasource.openapi2.getreasons.OpenApi2GetReasonsDataMapper;
import olx.modules.reportad.data.datasource.openapi2.getreasons.OpenApi2GetReasonsDataStore;
import olx.modules.reportad.data.repository.GetReasonsRepositoryImpl;
import olx.modules.reportad.domain.interactor.GetReasonsLoader;
import olx.modules.reportad.domain.repository.GetReasonsRepository;
import olx.modules.reportad.presentation.presenter.GetReasonsPresenter;
import olx.modules.reportad.presentation.presenter.GetReasonsPresenterImpl;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class OpenApi2GetReasonsModule {

    @Provides
    @Named
    @FragmentScope
    protected ApiToDataMapper provideGetReasonsDataMapper() {
        // A new, empty ListModel is created on every call, so each mapper produced starts with its
        // own list.
        return new OpenApi2GetReasonsDataMapper(new ListModel<>());
    }

    @Provides
    @Named
    @FragmentScope
    protected DataStore provideGetReasonsCloudDataStore(Activity activity, @Named String apiVersion,
                                                        @Named OpenApi2ReportAdService openApi2ReportAdService,
                                                        @Named CacheableResponse cacheableResponse,
                                                        @Named OAuthManager oAuthManager,
                                                        @Named ApiToDataMapper apiToDataMapper,
                                                        @Named ApiToDataMapper dataToViewMapper) {
        // The constructor takes the cache third and the service fourth, the reverse of this
        // method's parameter order. The two ApiToDataMapper arguments share a type, so only their
        // position decides which is the api-to-data and which the data-to-view mapper; swapping
        // them would still compile.
        return new OpenApi2GetReasonsDataStore(activity, apiVersion, cacheableResponse,
                openApi2ReportAdService, oAuthManager, apiToDataMapper, dataToViewMapper);
    }

    @Provides
    @Named
    @FragmentScope
    GetReasonsRepository provideGetReasonsRepository(GetReasonsDataStoreFactory getReasonsDataStoreFactory) {
        // The repository receives the data-store factory rather than one specific DataStore.
        return new GetReasonsRepositoryImpl(getReasonsDataStoreFactory);
    }

    @Provides
    @Named
    @FragmentScope
    public GetReasonsLoader provideGetReasonsLoader(Activity activity,
                                                    @Named GetReasonsRepository getReasonsRepository) {
        // The loader is given the Activity together with the repository.
        return new GetReasonsLoader(activity, getReasonsRepository);
    }

    @Provides
    @Named
    @FragmentScope
    public GetReasonsPresenter provideGetReasonsPresenter(@Named GetReasonsLoader getReasonsLoader) {
        // The presenter receives only the loader and holds no direct reference to the repository
        // or data store.
        return new GetReasonsPresenterImpl(getReasonsLoader);
    }
}
