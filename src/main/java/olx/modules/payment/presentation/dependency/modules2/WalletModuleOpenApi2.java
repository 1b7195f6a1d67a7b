/*
 * Wires the wallet screen as a Dagger module around a base activity given at construction. A data
 * store built from a Context, payment service, list type, OAuth manager and two mappers reaches a
 * data store factory as a Lazy. That factory feeds a wallet repository, then a loader over Context
 * and repository, and finally a presenter over the activity and loader. The module also offers two
 * ways to build an in-app billing helper, one from the stored activity and one from an injected
 * Context, each reading the app_public_key string resource.
 */
package olx.modules.payment.presentation.dependency.modules2;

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
import olx.modules.payment.data.contract.OpenApi2OlxIabPaymentService;
import olx.modules.payment.data.datasource.WalletDataStoreFactory;
import olx.modules.payment.data.datasource.openapi2.wallet.OpenApi2WalletDataStore;
import olx.modules.payment.data.datasource.openapi2.wallet.OpenApi2WalletMapper;
import olx.modules.payment.data.repository.WalletDataRepositoryImpl;
import olx.modules.payment.domain.interactor.OLXWalletLoader;
import olx.modules.payment.domain.repository.OLXWalletRepository;
import olx.modules.payment.presentation.presenter.OLXWalletPresenter;
import olx.modules.payment.presentation.presenter.OLXWalletPresenterImpl;
import olx.modules.payment.presentation.util.inappbilling.IabHelper;
import olx.presentation.BaseActivity;
import olx.presentation.dependency.FragmentScope;

@Module
public class WalletModuleOpenApi2 {

    /**
     * Serves as the Activity binding and, through getResources, as the source of the key string
     * for the activity-based billing helper.
     */
    private final BaseActivity activity;

    public WalletModuleOpenApi2(BaseActivity activity) {
        this.activity = activity;
    }


    @Provides
    @FragmentScope
    @Named
    public IabHelper provideIabHelper() {
        IabHelper helper = new IabHelper(activity, activity.getResources().getString(R.string.app_public_key));
        return helper;
    }

    @Provides
    @FragmentScope
    @Named
    public OLXWalletPresenter provideWalletPresenter(@Named Activity activity, @Named BaseLoader loader) {
        return new OLXWalletPresenterImpl(activity, loader);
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
    public BaseLoader provideWalletLoader(Context context, @Named OLXWalletRepository repository) {
        // Unlike the history loader, no request model is passed; only Context and repository.
        return new OLXWalletLoader<>(context, repository);
    }

    @Provides
    @FragmentScope
    @Named
    public OLXWalletRepository provideWalletRepository(@Named WalletDataStoreFactory dataStoreFactory) {
        return new WalletDataRepositoryImpl(dataStoreFactory);
    }

    @Provides
    @FragmentScope
    @Named
    public WalletDataStoreFactory provideWalletDataStoreFactory(Context context, @Named Lazy<DataStore> dataStore) {
        // As with history, the Lazy keeps the wallet data store unbuilt until the factory first
        // calls get() on it.
        return new WalletDataStoreFactory(context, dataStore);
    }

    @Provides
    @FragmentScope
    @Named
    public DataStore provideWalletDataStore(Context context, @Named OpenApi2OlxIabPaymentService service,
                                     @Named String listType,
                                     @Named OAuthManager oAuthManager,
                                     @Named OpenApi2WalletMapper mapper,
                                     @Named ApiToDataMapper dataMapper) {
        return new OpenApi2WalletDataStore(context, listType, service, oAuthManager, mapper, dataMapper);
    }

    @Provides
    @FragmentScope
    @Named
    public OpenApi2WalletMapper provideWalletMapper() {
        return new OpenApi2WalletMapper();
    }

    @Provides
    @FragmentScope
    @Named
    public IabHelper provideIabHelperForContext(Context context) {
        IabHelper helper = new IabHelper(context, context.getString(R.string.app_public_key));
        return helper;
    }

}
