/*
 * Declares the graph for unbinding a device. A RestAdapter yields the OpenApi2AuthService, which
 * together with an OAuthManager, an ApiToDataMapper and an UnbindDeviceDataMapper forms the
 * DataStore. A Lazy of that store then feeds the data-store factory, the repository, the
 * UnbindDeviceLoader and finally the presenter. The activity and device id given at construction
 * are reused by every step that needs them, and each binding carries @FragmentScope.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.domain.interactors.BaseLoader;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.userauth.data.contract.OpenApi2AuthService;
import olx.modules.userauth.data.datasource.UnbindDeviceDataStoreFactory;
import olx.modules.userauth.data.datasource.openapi2.unbinddevice.UnbindDeviceDataMapper;
import olx.modules.userauth.data.datasource.openapi2.unbinddevice.UnbindDeviceOpenApi2DataStore;
import olx.modules.userauth.data.repository.UnbindDeviceRepositoryImpl;
import olx.modules.userauth.domain.interactor.UnbindDeviceLoader;
import olx.modules.userauth.domain.repository.UnbindDeviceRepository;
import olx.modules.userauth.presentation.presenter.UnbindDevicePresenter;
import olx.modules.userauth.presentation.presenter.UnbindDevicePresenterImpl;
import olx.presentation.BaseActivity;
import olx.presentation.dependency.FragmentScope;

import retrofit.RestAdapter;

@dagger.Module
public class UnbindDeviceModule {


    /**
     * Passed alike to the presenter, the loader, the data-store factory and the data store.
     */
    private final BaseActivity activity;
    /**
     * The device to unbind. Only provideDataStore() reads it and nothing writes it after
     * construction, so each store built here gets the id the module was created with.
     */
    private String deviceId;

    public UnbindDeviceModule(BaseActivity activity, String deviceId) {
        this.activity = activity;
        this.deviceId = deviceId;
    }

    @Provides
    @Named
    @FragmentScope
    public UnbindDevicePresenter providePresenter(@Named BaseLoader loader) {
        return new UnbindDevicePresenterImpl(activity, loader);
    }

    @Provides
    @Named
    @FragmentScope
    public BaseLoader provideLoader(@Named UnbindDeviceRepository repository) {
        return new UnbindDeviceLoader(activity, repository);
    }

    @Provides
    @Named
    @FragmentScope
    public UnbindDeviceRepository provideRepository(@Named UnbindDeviceDataStoreFactory dataStoreFactory) {
        return new UnbindDeviceRepositoryImpl(dataStoreFactory);
    }

    @Provides
    @Named
    @FragmentScope
    public UnbindDeviceDataStoreFactory provideDataStoreFactory(@Named Lazy<DataStore> dataStore) {
        return new UnbindDeviceDataStoreFactory(activity, dataStore);
    }

    @Provides
    @Named
    @FragmentScope
    public DataStore provideDataStore(@Named OAuthManager oAuthManager, @Named ApiToDataMapper apiToDataMapper,
                                      @Named OpenApi2AuthService authService,
                                      @Named UnbindDeviceDataMapper unbindDeviceDataMapper) {
        // The store constructor takes its arguments in a different order from this method's
        // parameters (the service comes before the OAuth manager, and the two mappers come last),
        // so match them by type when editing.
        return new UnbindDeviceOpenApi2DataStore(activity, deviceId, authService, oAuthManager, unbindDeviceDataMapper, apiToDataMapper);
    }

    @Provides
    @Named
    @FragmentScope
    public OpenApi2AuthService provideAuthService(@Named RestAdapter restAdapter) {
        return restAdapter.create(OpenApi2AuthService.class);
    }

    @Provides
    @Named
    @FragmentScope
    public UnbindDeviceDataMapper provideDataMapper() {
        return new UnbindDeviceDataMapper();
    }
}
