/*
 * Wires the NPS feature per activity: the mapper, OAuth manager, API version and service go into
 * an OpenApi2NPSDataStore, an NPSDataStoreFactory goes into the repository, the repository and
 * activity go into an NPSLoader, and the loader goes into the presenter. Every binding carries
 * ActivityScope, and each method builds a new object when it is called.
 */
package sea.olxsulley.nps.dependency.modules.openapi2;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.ActivityScope;

import sea.olxsulley.nps.data.NPSDataStoreFactory;
import sea.olxsulley.nps.data.contract.OpenApi2NPSService;
import sea.olxsulley.nps.data.datasource.openapi2.OpenApi2NPSDataMapper;
import sea.olxsulley.nps.data.datasource.openapi2.OpenApi2NPSDataStore;
import sea.olxsulley.nps.data.repository.NPSRepositoryImpl;
import sea.olxsulley.nps.domain.interactor.NPSLoader;
import sea.olxsulley.nps.domain.repository.NPSRepository;
import sea.olxsulley.nps.presentation.presenter.NPSPresenter;
import sea.olxsulley.nps.presentation.presenter.NPSPresenterImpl;

@Module
public class OpenApi2GetNPSModule {

    @Provides @ActivityScope @Named
    protected ApiToDataMapper provideNPSDataMapper() {
        return new OpenApi2NPSDataMapper();
    }

    /**
     * Both mapper parameters have the same type, so their position decides their role: the first
     * is passed as the model mapper and the second as the response-error mapper.
     */
    @Provides @ActivityScope @Named
    protected DataStore provideNPSCloudDataStore(Activity activity, @Named String apiVersion, @Named OpenApi2NPSService npsService,
                                                 @Named OAuthManager oAuthManager, @Named ApiToDataMapper modelDataMapper,
                                                 @Named ApiToDataMapper responseErrorModelMapper) {
        return new OpenApi2NPSDataStore(activity, apiVersion, npsService, oAuthManager, modelDataMapper, responseErrorModelMapper);
    }

    @Provides @ActivityScope @Named
    NPSRepository provideNPSRepository(NPSDataStoreFactory nPSDataStoreFactory) {
        return new NPSRepositoryImpl(nPSDataStoreFactory);
    }

    @Provides @ActivityScope @Named
    public NPSLoader provideNPSLoader(Activity activity, @Named NPSRepository nPSRepository) {
        return new NPSLoader(activity, nPSRepository);
    }

    @Provides @ActivityScope @Named
    public NPSPresenter provideNPSPresenterImpl(@Named NPSLoader nPSLoader) {
        return new NPSPresenterImpl(nPSLoader);
    }
}
