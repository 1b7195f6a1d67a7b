/*
 * Dagger module that wires the post-purchase log chain for a fragment. Each provider takes the
 * type made by the next one: presenter from loader, loader from PaymentLogsRepository, repository
 * from PurchaseLogDataStoreFactory, and that factory from a Lazy DataStore. The DataStore is an
 * OpenApi2PurchaseLogDataStore built from the OAuth manager, API version, two mappers and the
 * payment service. The BaseActivity given at construction goes to the loader, the data store
 * factory and the data store. Every binding is fragment scoped.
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
import olx.modules.payment.data.datasource.PurchaseLogDataStoreFactory;
import olx.modules.payment.data.datasource.openapi2.purchaselog.OpenApi2PurchaseLogDataMapper;
import olx.modules.payment.data.datasource.openapi2.purchaselog.OpenApi2PurchaseLogDataStore;
import olx.modules.payment.data.repository.PaymentLogsRepositoryImpl;
import olx.modules.payment.domain.interactor.PostPaymentLogsLoader;
import olx.modules.payment.domain.repository.PaymentLogsRepository;
import olx.modules.payment.presentation.presenter.PostPurchaseLogPresenter;
import olx.modules.payment.presentation.presenter.PostPurchaseLogPresenterImpl;
import olx.presentation.BaseActivity;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class PostPurchaseLogModuleOpenApi2 {

    private final BaseActivity activity;

    public PostPurchaseLogModuleOpenApi2(BaseActivity activity) {
        this.activity = activity;
    }

    @FragmentScope
    @Named
    @Provides
    public PostPurchaseLogPresenter providePostPurchaseLogPresenter(@Named BaseLoader loader) {
        return new PostPurchaseLogPresenterImpl(loader);
    }

    @FragmentScope
    @Named
    @Provides
    public BaseLoader providePostPaymentLogsLoader(@Named PaymentLogsRepository repository) {
        // The diamond infers PostPaymentLogsLoader's type argument from the return context. The
        // loader gets the module's activity alongside the repository.
        return new PostPaymentLogsLoader<>(activity, repository);
    }

    @FragmentScope
    @Named
    @Provides
    public PaymentLogsRepository providePostPurchaseLogsRepository(@Named PurchaseLogDataStoreFactory purchaseLogDataStoreFactory) {
        return new PaymentLogsRepositoryImpl(purchaseLogDataStoreFactory);
    }

    @FragmentScope
    @Named
    @Provides
    public PurchaseLogDataStoreFactory providePurchaseLogDataStoreFactory(@Named Lazy<DataStore> postPurchaseLogsDataService) {
        return new PurchaseLogDataStoreFactory(activity, postPurchaseLogsDataService);
    }

    @FragmentScope
    @Named
    @Provides
    public DataStore providePostPurchaseLogDataStore(
            @Named OAuthManager oAuthManager,
            @Named String inAppApiVersion,
            @Named ApiToDataMapper mapper,
            @Named OpenApi2OlxIabPaymentService paymentEndpoint,
            @Named OpenApi2PurchaseLogDataMapper dataMapper) {
        return new OpenApi2PurchaseLogDataStore(activity, inAppApiVersion, oAuthManager, mapper, paymentEndpoint, dataMapper);
    }


    @FragmentScope
    @Named
    @Provides
    public OpenApi2PurchaseLogDataMapper provideDataMapper() {
        return new OpenApi2PurchaseLogDataMapper();
    }
}
