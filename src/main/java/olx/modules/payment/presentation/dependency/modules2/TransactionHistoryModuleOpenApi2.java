/*
 * Wires the transaction-history screen as a Dagger module, holding the Activity and argument
 * Bundle passed at construction. Objects are built bottom-up. A history data store is made from
 * the context, list type, payment service, OAuth manager and two mappers. A data store factory
 * receives that store as a Lazy, and a repository wraps the factory. A loader is built over the
 * repository and a request model, and a presenter over the activity, loader, request model and
 * list type. The list type read from the Bundle reaches both the data store and the presenter, and
 * every provider carries the fragment scope.
 */
package olx.modules.payment.presentation.dependency.modules2;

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
import olx.modules.payment.data.contract.OpenApi2OlxIabPaymentService;
import olx.modules.payment.data.datasource.HistoryDataStoreFactory;
import olx.modules.payment.data.datasource.openapi2.transactionhistory.OpenAPi2HistoryMapper;
import olx.modules.payment.data.datasource.openapi2.transactionhistory.OpenApi2HistoryDataStore;
import olx.modules.payment.data.model.request.HistoryRequestModel;
import olx.modules.payment.data.repository.HistoryRepositoryImpl;
import olx.modules.payment.domain.interactor.HistoryLoader;
import olx.modules.payment.domain.repository.HistoryRepository;
import olx.modules.payment.presentation.presenter.TransactionHistoryPresenter;
import olx.modules.payment.presentation.presenter.TransactionHistoryPresenterImpl;
import olx.presentation.dependency.FragmentScope;

@Module
public class TransactionHistoryModuleOpenApi2 {

    /**
     * May be null; the list-type provider checks it before reading.
     */
    private Bundle arguments;
    private final Activity activity;

    public TransactionHistoryModuleOpenApi2(Activity activity,Bundle arguments) {
        this.arguments = arguments;
        this.activity = activity;
    }

    @Provides
    @FragmentScope
    @Named
    public TransactionHistoryPresenter provideTransactionHistoryPresenter(@Named Activity activity,@Named BaseLoader loader, @Named RequestModel requestModel,@Named String listType) {
        return new TransactionHistoryPresenterImpl(activity,loader,requestModel,listType);
    }

    @Provides
    @FragmentScope
    @Named
    public String provideTransactionHistoryListType() {
        // The empty string is the result when no Bundle was given. With a Bundle that lacks the
        // key, getString returns null instead, and the list-type factory then throws
        // NullPointerException.
        String listType = "";
        if (arguments != null) {
            listType = arguments.getString("HistoryListFragment.Args.Status");
        }
        return listType;
    }

    @Provides
    @FragmentScope
    @Named
    public Activity provideActivityContext() {
        return activity;
    }

    @Provides
    @FragmentScope
    @Named
    public BaseLoader provideHistoryLoader(Context context, @Named HistoryRepository repository, @Named RequestModel requestModel) {
        // The repository and request model come from the providers below; the Context is not
        // provided by this module.
        return new HistoryLoader<>(context, repository, requestModel);
    }

    @Provides
    @FragmentScope
    @Named
    public HistoryRepository provideHistoryRepository(@Named HistoryDataStoreFactory dataStoreFactory) {
        return new HistoryRepositoryImpl(dataStoreFactory);
    }

    @Provides
    @FragmentScope
    @Named
    public HistoryDataStoreFactory provideHistoryDataStoreFactory(Context context, @Named Lazy<DataStore> dataStore) {
        // Passing the data store as a Lazy defers building it, along with its service and OAuth
        // dependencies, until the factory first asks for it.
        return new HistoryDataStoreFactory(context, dataStore);
    }


    @Provides
    @FragmentScope
    @Named
    public DataStore provideHistoryDataStore(Context context, @Named OpenApi2OlxIabPaymentService service, @Named String listType,
                                      @Named OAuthManager oAuthManager,
                                      @Named OpenAPi2HistoryMapper mapper,
                                      @Named ApiToDataMapper dataMapper) {
        // This provider takes the list type as well, so the Bundle's status string is handed to
        // the data store as well as to the presenter.
        return new OpenApi2HistoryDataStore(context, listType, service, oAuthManager, mapper, dataMapper);
    }

    @Provides
    @FragmentScope
    @Named
    public RequestModel provideWalletRequestModel() {
        return new HistoryRequestModel();
    }

    @Provides
    @FragmentScope
    @Named
    public OpenAPi2HistoryMapper provideHistoryResponseMapper() {
        return new OpenAPi2HistoryMapper();
    }

}
