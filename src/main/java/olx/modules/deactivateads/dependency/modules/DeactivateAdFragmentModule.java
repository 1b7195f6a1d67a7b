/*
 * Builds the objects behind one ad-deactivation screen. The data store is assembled from the
 * activity, the service, the OAuth manager, the three mappers and the stored API version. The
 * repository is built over a data-store factory. Two loaders share the repository binding, and the
 * presenter takes both loaders, so requests for the presenter pull the chain repository → loaders
 * → presenter.
 */
package olx.modules.deactivateads.dependency.modules;

import android.app.Activity;

import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.deactivateads.data.contract.OpenApi2DeactivateAdService;
import olx.modules.deactivateads.data.datasource.DeactivateAdDataStoreFactory;
import olx.modules.deactivateads.data.datasource.openapi2.OpenApi2DeactivateAdDataStore;
import olx.modules.deactivateads.data.repository.DeactivateAdRepositoryImpl;
import olx.modules.deactivateads.domain.interactor.DeactivateAdLoader;
import olx.modules.deactivateads.domain.interactor.DeactivateReasonLoader;
import olx.modules.deactivateads.domain.respository.DeactivateAdRepository;
import olx.modules.deactivateads.presentation.presenter.DeactivateAdPresenter;
import olx.modules.deactivateads.presentation.presenter.DeactivateAdPresenterImpl;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.FragmentScope;

/**
 * Per-fragment bindings for deactivating one ad. The API version is fixed when the module is
 * constructed.
 */
@dagger.Module
public class DeactivateAdFragmentModule {
    /**
     * Set once by the constructor and handed to every data store this module builds; nothing in
     * this class reassigns it.
     */
    private String apiVersion;

    /**
     * This is the only constructor, so the module has to be created by hand with the version
     * string; the value is not checked and reaches the data store unchanged.
     */
    public DeactivateAdFragmentModule(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    /**
     * Creates a new OpenApi2DeactivateAdDataStore on every call. The three mappers share one type
     * and are matched to roles only by their position (cloud, data store, reasons), so reordering
     * arguments would silently swap their roles.
     */
    @Provides
    @Named
    @FragmentScope
    public DataStore provideDataStore(Activity activity, @Named OpenApi2DeactivateAdService cloudService, @Named OAuthManager oAuthManager,
                               @Named ApiToDataMapper cloudMapper, @Named ApiToDataMapper dataStoreDataMapper,
                               @Named ApiToDataMapper reasonsDataMapper) {
        return new OpenApi2DeactivateAdDataStore(activity, apiVersion, cloudService, oAuthManager, cloudMapper, dataStoreDataMapper, reasonsDataMapper);
    }

    /**
     * The repository takes the data-store factory rather than the DataStore above, so the factory
     * decides which store the repository reads through.
     */
    @Provides
    @Named
    @FragmentScope
    public DeactivateAdRepository provideRepository(DeactivateAdDataStoreFactory dataStoreFactory) {
        return new DeactivateAdRepositoryImpl(dataStoreFactory);
    }

    /**
     * Takes the same repository binding as provideReasonLoader, together with the activity.
     */
    @Provides
    @Named
    @FragmentScope
    public DeactivateAdLoader provideAdLoader(Activity activity, @Named DeactivateAdRepository repository) {
        return new DeactivateAdLoader(activity, repository);
    }

    @Provides
    @Named
    @FragmentScope
    public DeactivateReasonLoader provideReasonLoader(Activity activity, @Named DeactivateAdRepository repository) {
        return new DeactivateReasonLoader(activity, repository);
    }

    /**
     * End of the chain: the presenter needs one DeactivateAdLoader and one DeactivateReasonLoader,
     * so both loader bindings must resolve before it can be built.
     */
    @Provides
    @Named
    @FragmentScope
    public DeactivateAdPresenter providePresenter(@Named DeactivateAdLoader adLoader, @Named DeactivateReasonLoader reasonLoader) {
        return new DeactivateAdPresenterImpl(adLoader, reasonLoader);
    }
}
