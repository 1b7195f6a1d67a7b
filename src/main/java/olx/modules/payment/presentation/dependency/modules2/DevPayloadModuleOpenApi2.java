/*
 * Dagger module that wires the dev payload feature from the network data store up to the
 * presenter, with every binding fragment-scoped and marked @Named. The chain runs presenter,
 * BaseLoader, DevPayloadRepository, DevPayloadDataStoreFactory, then a Lazy DataStore, and that
 * DataStore is built from an OAuth manager, a user agent string, an API mapper, the payment
 * service and the OpenApi2DevPayloadDataMapper provided here. The activity given to the
 * constructor is the only state, reused as the context for the loader, the data store factory and
 * the data store.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.domain.interactors.BaseLoader;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.payment.data.contract.OpenApi2OlxIabPaymentService;
import olx.modules.payment.data.datasource.DevPayloadDataStoreFactory;
import olx.modules.payment.data.datasource.openapi2.devpayload.OpenApi2DevPayloadDataMapper;
import olx.modules.payment.data.datasource.openapi2.devpayload.OpenApi2DevPayloadDataStore;
import olx.modules.payment.data.repository.DevPayloadRepositoryImpl;
import olx.modules.payment.domain.interactor.DevPayloadLoader;
import olx.modules.payment.domain.repository.DevPayloadRepository;
import olx.modules.payment.presentation.presenter.DevPayloadPresenter;
import olx.modules.payment.presentation.presenter.DevPayloadPresenterImpl;
import olx.presentation.BaseActivity;
import olx.presentation.dependency.FragmentScope;

/**
 * Dependency Injection Module.
 * Class used as module to provide the dependency used in Dev Payload features.
 */
@dagger.Module
public class DevPayloadModuleOpenApi2 {

    /**
     * Set once in the constructor and shared by three provider methods below.
     */
    private final BaseActivity activity;

    /**
     * DevPayloadModule Constructor.
     *
     * @param activity injected activity.
     */
    public DevPayloadModuleOpenApi2(BaseActivity activity) {
        this.activity = activity;
    }

    @Provides
    @Named
    @FragmentScope
    public DevPayloadPresenter providePayloadPresenter(@Named BaseLoader loader) {
        return new DevPayloadPresenterImpl(loader);
    }

    @Provides
    @Named
    @FragmentScope
    public BaseLoader providePayloadLoader(@Named DevPayloadRepository repository) {
        // The diamond lets the loader's type parameter be inferred; the loader receives the
        // activity itself.
        return new DevPayloadLoader<>(activity, repository);
    }


    /********** Data Layer **********/

    @Provides
    @Named
    @FragmentScope
    public DevPayloadRepository provideDevPayloadRepository(@Named DevPayloadDataStoreFactory factory) {
        return new DevPayloadRepositoryImpl(factory);
    }

    @Provides
    @Named
    @FragmentScope
    public DevPayloadDataStoreFactory provideDevPayloadDataStoreFactory(
            @Named Lazy<DataStore> dataStoreLazy) {
        // The data store arrives as a Lazy, so the OpenApi2 data store and all its inputs are
        // built only when the factory first calls get() on it.
        return new DevPayloadDataStoreFactory(this.activity, dataStoreLazy);
    }

    /**
     * Provide a {@link olx.data.repository.datasource.DataStore} to
     * get Dev Payload data from dev payload data source
     *
     * @return a DataStore.
     */
    @Provides
    @Named
    @FragmentScope
    public DataStore provideDevPayloadDataStore(@Named OAuthManager oAuthManager,
                                         @Named String userAgent,
                                         @Named ApiToDataMapper apiToDataMapper,
                                         @Named OpenApi2OlxIabPaymentService paymentService,
                                         @Named OpenApi2DevPayloadDataMapper mapper) {
        // Argument order differs from this method's parameters: the activity comes first, and the
        // user agent comes before the OAuth manager.
        return new OpenApi2DevPayloadDataStore(this.activity,
                userAgent,
                oAuthManager,
                apiToDataMapper,
                paymentService,
                mapper);
    }

    @Provides
    @Named
    @FragmentScope
    public OpenApi2DevPayloadDataMapper provideDataMapper() {
        return new OpenApi2DevPayloadDataMapper();
    }
}
