/*
 * Wires the dev-payload feature for a fragment as a chain: a presenter built on a loader, the
 * loader on a repository, the repository on a data store factory, and that factory on a data store
 * that calls the payment service with OAuth. Each provider builds a new object from its arguments.
 * The OAuth manager, auth key, API mapper and payment service must be bound elsewhere in the
 * graph; only the data mapper is made here.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.domain.interactors.BaseLoader;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.payment.data.contract.OlxIabPaymentService;
import olx.modules.payment.data.datasource.DevPayloadDataStoreFactory;
import olx.modules.payment.data.datasource.openapi.devpayload.DevPayloadDataMapper;
import olx.modules.payment.data.datasource.openapi.devpayload.DevPayloadOpenApiDataStore;
import olx.modules.payment.data.repository.DevPayloadRepositoryImpl;
import olx.modules.payment.domain.interactor.DevPayloadLoader;
import olx.modules.payment.domain.repository.DevPayloadRepository;
import olx.modules.payment.presentation.presenter.DevPayloadPresenter;
import olx.modules.payment.presentation.presenter.DevPayloadPresenterImpl;
import olx.presentation.BaseActivity;
import olx.presentation.dependency.FragmentScope;

@Module
public class DevPayloadModule {
    /**
     * The module's only state. It is passed to the loader, the store factory and the store, so all
     * three share one activity.
     */
    private final BaseActivity activity;

    public DevPayloadModule(BaseActivity activity) {
        this.activity = activity;
    }

    @Provides
    @Named
    @FragmentScope
    public DevPayloadPresenter providePresenter(@Named BaseLoader loader) {
        return new DevPayloadPresenterImpl(loader);
    }

    @Provides
    @Named
    @FragmentScope
    public BaseLoader provideLoader(@Named DevPayloadRepository repository) {
        return new DevPayloadLoader<>(activity, repository);
    }

    @Provides
    @Named
    @FragmentScope
    public DevPayloadRepository provideRepository(@Named DevPayloadDataStoreFactory storeFactory) {
        return new DevPayloadRepositoryImpl(storeFactory);
    }

    @Provides
    @Named
    @FragmentScope
    public DevPayloadDataStoreFactory provideDataStoreFactory(@Named Lazy<DataStore> dataStore) {
        return new DevPayloadDataStoreFactory(activity, dataStore);
    }

    @Provides
    @Named
    @FragmentScope
    public DataStore provideDataStore(@Named OAuthManager oAuthManager, @Named String authKey,
                                      @Named ApiToDataMapper apiMapper,
                                      @Named OlxIabPaymentService paymentService,
                                      @Named DevPayloadDataMapper dataMapper) {
        // The constructor takes the activity first, then reorders the inputs to key, OAuth
        // manager, API mapper, payment service and data mapper.
        return new DevPayloadOpenApiDataStore(activity, authKey, oAuthManager, apiMapper, paymentService, dataMapper);
    }

    @Provides
    @Named
    @FragmentScope
    public DevPayloadDataMapper provideDataMapper() {
        return new DevPayloadDataMapper();
    }
}
