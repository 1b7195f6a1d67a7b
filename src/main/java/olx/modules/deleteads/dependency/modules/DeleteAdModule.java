/*
 * Wires the delete-ad feature for fragment scope, from data mapping up to the presenter. The chain
 * runs: a data store built from the activity, service, API version string, OAuth manager and two
 * mappers; a repository built over a data store factory; a loader over the activity and
 * repository; and a presenter over the loader. Each provider method builds a new object, and the
 * fragment scope decides how long the component keeps it.
 */
package olx.modules.deleteads.dependency.modules;

import android.app.Activity;

import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.deleteads.data.contract.OpenApi2DeleteAdService;
import olx.modules.deleteads.data.datasource.DeleteAdDataStoreFactory;
import olx.modules.deleteads.data.datasource.openapi2.OpenApi2DeleteAdDataMapper;
import olx.modules.deleteads.data.datasource.openapi2.OpenApi2DeleteAdDataStore;
import olx.modules.deleteads.data.repository.DeleteAdRepositoryImpl;
import olx.modules.deleteads.domain.interactor.DeleteAdLoader;
import olx.modules.deleteads.domain.repository.DeleteAdRepository;
import olx.modules.deleteads.presentation.presenter.DeleteAdPresenter;
import olx.modules.deleteads.presentation.presenter.DeleteAdPresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class DeleteAdModule {

    @Provides
    @Named
    @FragmentScope
    protected ApiToDataMapper provideDeleteAdDataMapper() {
        return new OpenApi2DeleteAdDataMapper();
    }

    @Provides
    @Named
    @FragmentScope
    protected DataStore provideDeleteAdCloudDataStore(Activity activity,
                                                      @Named OpenApi2DeleteAdService service, @Named String apiVersion,
                                                      @Named OAuthManager oAuthManager,
                                                      @Named ApiToDataMapper openApi1AdDataMapper,
                                                      @Named ApiToDataMapper openApi2AdDataMapper) {
        // The constructor takes apiVersion before service, unlike the method's parameter order;
        // keep these positions aligned if either signature changes.
        return new OpenApi2DeleteAdDataStore(activity, apiVersion, service, oAuthManager, openApi1AdDataMapper, openApi2AdDataMapper);
    }

    /**
     * The repository takes the data store factory, not the DataStore provided above, and obtains a
     * store from it on each deleteAd call.
     */
    @Provides @Named @FragmentScope
    DeleteAdRepository provideDeleteAdRepository(DeleteAdDataStoreFactory deleteAdDataStoreFactory) {
        return new DeleteAdRepositoryImpl(deleteAdDataStoreFactory);
    }

    @Provides @Named @FragmentScope
    public DeleteAdLoader provideDeleteAdLoader(Activity activity, @Named DeleteAdRepository deleteAdRepository){
        return new DeleteAdLoader(activity, deleteAdRepository);
    }

    @Provides @Named @FragmentScope
    public DeleteAdPresenter provideDeleteAdPresenterImpl(@Named DeleteAdLoader deleteAdLoader){
        return new DeleteAdPresenterImpl(deleteAdLoader);
    }
}
