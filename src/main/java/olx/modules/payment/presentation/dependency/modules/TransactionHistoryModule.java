/*
 * Builds the object graph for a transaction history screen: a presenter driven by a loader, which
 * reads through a repository, a data-store factory and, lazily, an online data store. Each binding
 * carries a @Named qualifier and @FragmentScope, and those names tie the methods together. The
 * loader and the presenter both take the RequestModel named
 * TransactionHistoryPresenter.RequestModel, and the list type read from the bundle feeds both the
 * presenter and the online data store. Context, the payment service, the OAuth manager and the
 * ApiToDataMapper are not provided here and must be bound elsewhere in the graph.
 */
package olx.modules.payment.presentation.dependency.modules;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.domain.interactors.BaseLoader;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.payment.data.contract.OlxIabPaymentService;
import olx.modules.payment.data.datasource.HistoryDataStoreFactory;
import olx.modules.payment.data.datasource.openapi.transactionhistory.HistoryMapper;
import olx.modules.payment.data.datasource.openapi.transactionhistory.HistoryOpenApiDataStore;
import olx.modules.payment.data.model.request.HistoryRequestModel;
import olx.modules.payment.data.repository.HistoryRepositoryImpl;
import olx.modules.payment.domain.interactor.HistoryLoader;
import olx.modules.payment.domain.repository.HistoryRepository;
import olx.modules.payment.presentation.presenter.TransactionHistoryPresenter;
import olx.modules.payment.presentation.presenter.TransactionHistoryPresenterImpl;
import olx.presentation.dependency.FragmentScope;

@Module
public class TransactionHistoryModule {

    /**
     * Arguments handed in at construction; may be null, in which case
     * provideTransactionHistoryListType falls back to an empty list type.
     */
    private Bundle bundle;
    /**
     * Returned as-is by provideActivityContext under the TransactionHistoryPresenter.Activity
     * name.
     */
    private final Activity activity;

    public TransactionHistoryModule(Activity activity, Bundle bundle) {
        this.bundle = bundle;
        this.activity = activity;
    }

    @Provides
    @FragmentScope
    @Named("TransactionHistoryPresenter")
    public TransactionHistoryPresenter providePresenter(@Named("TransactionHistoryPresenter.Activity") Activity activity, @Named("TransactionHistoryPresenter.Loader") BaseLoader baseLoader, @Named("TransactionHistoryPresenter.RequestModel") RequestModel requestModel, @Named("TransactionHistoryPresenter.ListType") String listType) {
        // The presenter receives the list type as well as the loader, so the presenter and the
        // data store see the same status string.
        return new TransactionHistoryPresenterImpl(activity, baseLoader, requestModel, listType);
    }

    @Provides
    @FragmentScope
    @Named("TransactionHistoryPresenter.ListType")
    public String provideTransactionHistoryListType() {
        // With no bundle the list type is the empty string. With a bundle lacking the
        // HistoryListFragment.Args.Status key, getString returns null, and the matching factory
        // rejects that with a NullPointerException.
        if (bundle != null) {
            return bundle.getString("HistoryListFragment.Args.Status");
        }

        return "";
    }

    @Provides
    @FragmentScope
    @Named("TransactionHistoryPresenter.Activity")
    public Activity provideActivityContext() {
        return activity;
    }

    @Provides
    @FragmentScope
    @Named("TransactionHistoryPresenter.Loader")
    public BaseLoader provideHistoryLoader(Context context, @Named("HistoryRepository") HistoryRepository repository, @Named("TransactionHistoryPresenter.RequestModel") RequestModel requestModel) {
        // The loader asks for the same named RequestModel binding as the presenter.
        return new HistoryLoader(context, repository, requestModel);
    }

    @Provides
    @FragmentScope
    @Named("HistoryRepository")
    public HistoryRepository provideHistoryRepository(@Named("HistoryDataStoreFactory") HistoryDataStoreFactory dataStoreFactory) {
        return new HistoryRepositoryImpl(dataStoreFactory);
    }

    @Provides
    @FragmentScope
    @Named("HistoryDataStoreFactory")
    public HistoryDataStoreFactory provideHistoryDataStoreFactory(Context context, @Named("OnlineDataStore") Lazy<DataStore> dataStore) {
        // The online data store arrives as a Lazy, so it and its dependencies are built only when
        // the factory first asks for it.
        return new HistoryDataStoreFactory(context, dataStore);
    }

    @Provides
    @FragmentScope
    @Named("OnlineDataStore")
    public DataStore provideIabService(Context context, @Named("OlxIabPaymentService") OlxIabPaymentService olxIabPaymentService, @Named("TransactionHistoryPresenter.ListType") String listType, @Named("OAuthManager") OAuthManager oAuthManager, @Named("HistoryMapper") HistoryMapper mapper, @Named("OnlineDataStore.ApiToDataMapper") ApiToDataMapper apiToDataMapper) {
        // This is the one data-side binding that depends on the list type, so the status from the
        // bundle is passed into the data store here.
        return new HistoryOpenApiDataStore(context, listType, olxIabPaymentService, oAuthManager, mapper, apiToDataMapper);
    }

    @Provides
    @FragmentScope
    @Named("TransactionHistoryPresenter.RequestModel")
    public RequestModel provideWalletRequestModel() {
        return new HistoryRequestModel();
    }

    @Provides
    @FragmentScope
    @Named("HistoryMapper")
    public HistoryMapper provideHistoryResponseMapper() {
        return new HistoryMapper();
    }

}
