/*
 * Builds the object graph for a wallet screen: a presenter backed by a wallet loader, a
 * repository, a data-store factory and a lazily built online data store, plus two IabHelper
 * bindings. Bindings are linked by their @Named qualifiers, and each one is marked @FragmentScope.
 * The online data store takes the String named TransactionHistoryPresenter.ListType, along with
 * Context, the payment service, the OAuth manager and the ApiToDataMapper, all of which must be
 * bound elsewhere in the graph.
 */
package olx.modules.payment.presentation.dependency.modules;

import android.app.Activity;
import android.content.Context;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.domain.interactors.BaseLoader;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.payment.R;
import olx.modules.payment.data.contract.OlxIabPaymentService;
import olx.modules.payment.data.datasource.WalletDataStoreFactory;
import olx.modules.payment.data.datasource.openapi.wallet.WalletMapper;
import olx.modules.payment.data.datasource.openapi.wallet.WalletOpenApiDataStore;
import olx.modules.payment.data.repository.WalletDataRepositoryImpl;
import olx.modules.payment.domain.interactor.OLXWalletLoader;
import olx.modules.payment.domain.repository.OLXWalletRepository;
import olx.modules.payment.presentation.presenter.OLXWalletPresenter;
import olx.modules.payment.presentation.presenter.OLXWalletPresenterImpl;
import olx.modules.payment.presentation.util.inappbilling.IabHelper;
import olx.presentation.BaseActivity;
import olx.presentation.dependency.FragmentScope;

@Module
public class WalletModule {

    /**
     * Serves both as the Activity binding and, through its resources, as the source of the public
     * key for the IabHelper named IabHelper.
     */
    private final BaseActivity activity;

    public WalletModule(BaseActivity activity) {
        this.activity = activity;
    }


    @Provides
    @FragmentScope
    @Named("IabHelper")
    public IabHelper provideIabHelper() {
        // The key comes from the activity's app_public_key string resource; the ContextIabHelper
        // binding reads the same resource through an injected Context instead.
        return new IabHelper(activity, activity.getResources().getString(R.string.app_public_key));
    }

    @Provides
    @FragmentScope
    @Named("OLXWalletPresenter")
    public OLXWalletPresenter provideOLXWalletPresenter(@Named("WalletPresenter.Activity") Activity activity, @Named("WalletPresenter.Loader") BaseLoader baseLoader, @Named("WalletMapper") WalletMapper mapper) {
        return new OLXWalletPresenterImpl(activity, baseLoader);
    }

    @Provides
    @FragmentScope
    @Named("WalletPresenter.Activity")
    public Activity provideActivityContext() {
        return activity;
    }

    @Provides
    @FragmentScope
    @Named("WalletPresenter.Loader")
    public BaseLoader provideWalletLoader(Context context, @Named("OLXWalletRepository") OLXWalletRepository OLXWalletRepository) {
        // Unlike the history loader, this loader takes no RequestModel.
        return new OLXWalletLoader(context, OLXWalletRepository);
    }

    @Provides
    @FragmentScope
    @Named("OLXWalletRepository")
    public OLXWalletRepository provideWalletRepository(@Named("OLXWalletDataStoreFactory") WalletDataStoreFactory dataStoreFactory) {
        return new WalletDataRepositoryImpl(dataStoreFactory);
    }

    @Provides
    @FragmentScope
    @Named("OLXWalletDataStoreFactory")
    public WalletDataStoreFactory provideWalletDataStoreFactory(Context context, @Named("OnlineDataStore") Lazy<DataStore> dataStore) {
        // The Lazy delays creating the WalletOpenApiDataStore until the data-store factory first
        // needs it.
        return new WalletDataStoreFactory(context, dataStore);
    }

    @Provides
    @FragmentScope
    @Named("OnlineDataStore")
    public DataStore provideIabService(Context context, @Named("OlxIabPaymentService") OlxIabPaymentService olxIabPaymentService, @Named("TransactionHistoryPresenter.ListType") String listType, @Named("OAuthManager") OAuthManager oAuthManager, @Named("WalletMapper") WalletMapper mapper, @Named("OnlineDataStore.ApiToDataMapper") ApiToDataMapper apiToDataMapper) {
        // The list type here is the TransactionHistoryPresenter.ListType string, so the wallet
        // data store receives whatever that binding yields.
        return new WalletOpenApiDataStore(context, listType, olxIabPaymentService, oAuthManager, mapper, apiToDataMapper);
    }

    @Provides
    @FragmentScope
    @Named("WalletMapper")
    public WalletMapper provideWalletMapper() {
        return new WalletMapper();
    }

    @Provides
    @FragmentScope
    @Named("ContextIabHelper")
    public IabHelper provideContextIabHelper(Context context) {
        return new IabHelper(context, context.getString(R.string.app_public_key));
    }
}
