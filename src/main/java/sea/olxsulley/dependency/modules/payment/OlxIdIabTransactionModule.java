/*
 * Assembles the object graph for an in-app billing transaction screen from the activity passed to
 * the constructor, with every provider marked @FragmentScope. The chain runs upward from data to
 * view. A DataStore built from OAuth and payment-service collaborators is handed lazily to a
 * NominalDataStoreFactory. That factory feeds the topup repository, the repository feeds a
 * TopupDataLoader, and the loader joins the activity, a TopupDataRequestModel and a product
 * adapter in the presenter. The adapter receives the ProductData provided here and resets its
 * product list. The IabHelper is built apart from that chain, from the activity and a string
 * resource.
 */
package sea.olxsulley.dependency.modules.payment;

import android.app.Activity;
import android.content.Context;

import dagger.Lazy;
import dagger.Provides;

import java.util.ArrayList;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.domain.interactors.BaseLoader;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.payment.data.contract.OpenApi2OlxIabPaymentService;
import olx.modules.payment.data.datasource.NominalDataStoreFactory;
import olx.modules.payment.data.datasource.openapi2.productdata.OpenApi2ProductDataMapper;
import olx.modules.payment.data.datasource.openapi2.productdata.OpenApi2ProductDataStore;
import olx.modules.payment.data.model.request.TopupDataRequestModel;
import olx.modules.payment.data.model.response.ProductData;
import olx.modules.payment.data.repository.TopupDataRepositoryImpl;
import olx.modules.payment.domain.interactor.TopupDataLoader;
import olx.modules.payment.domain.repository.OLXTopupRepository;
import olx.modules.payment.presentation.presenter.IabTransactionPresenter;
import olx.modules.payment.presentation.presenter.IabTransactionPresenterImpl;
import olx.modules.payment.presentation.util.inappbilling.IabHelper;
import olx.modules.payment.presentation.view.adapter.ProductAdapter;
import olx.presentation.BaseActivity;
import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.R;
import sea.olxsulley.payments.OlxIdProductAdapter;

@dagger.Module
public class OlxIdIabTransactionModule {

    /**
     * Five providers here take the Activity binding, and provideActivity always returns this one
     * stored instance.
     */
    private final BaseActivity activity;

    public OlxIdIabTransactionModule(BaseActivity activity) {
        this.activity = activity;
    }

    @Provides
    @Named
    @FragmentScope
    public IabHelper provideIabHelper(@Named Activity activity) {
        // The key is read from the activity's own resources each time a helper is provided; this
        // module stores no key.
        return new IabHelper(activity, activity.getResources().getString(R.string.app_public_key));
    }

    @Provides
    @Named
    @FragmentScope
    public Activity provideActivity() {
        return activity;
    }

    @Provides
    @Named
    @FragmentScope
    public IabTransactionPresenter provideTopupPresenter(@Named Activity context, @Named BaseLoader baseLoader,
                                                  @Named RequestModel requestModel, @Named ProductAdapter adapter) {
        // The presenter gets the activity, loader, request model and adapter exactly as injected,
        // so it works with the same adapter object that provideProductListAdapter filled with the
        // shared ProductData.
        return new IabTransactionPresenterImpl(context, baseLoader, requestModel, adapter);
    }

    @Provides
    @Named
    @FragmentScope
    public ProductAdapter provideProductListAdapter(@Named Activity activity, @Named ProductData data) {
        // the adapter starts with an empty product list
        data.products = new ArrayList<>();
        // The products field is overwritten on the ProductData object passed in, so any list it
        // held before is dropped, and every other holder of that same object sees the new empty
        // list.
        return new OlxIdProductAdapter(activity, data);
    }

    @Provides
    @Named
    @FragmentScope
    public ProductData provideNominalData() {
        return new ProductData();
    }

    @Provides
    @Named
    @FragmentScope
    public RequestModel provideTopupDataRequestModel() {
        // Bound as the general RequestModel type, so the presenter receives a
        // TopupDataRequestModel without depending on the concrete class.
        return new TopupDataRequestModel();
    }

    @Provides
    @Named
    @FragmentScope
    public BaseLoader provideTopupLoader(Context context, @Named OLXTopupRepository repository) {
        // Unlike the other providers here, the Context parameter carries no qualifier, so it is
        // satisfied by a Context binding rather than by provideActivity, which binds Activity.
        return new TopupDataLoader<>(context, repository);

    }

    @Provides
    @Named
    @FragmentScope
    public OLXTopupRepository provideOlxTopupRepository(@Named NominalDataStoreFactory dataStoreFactory) {
        // The repository reads only through the store factory and receives no context of its own.
        return new TopupDataRepositoryImpl(dataStoreFactory);
    }

    @Provides
    @Named
    @FragmentScope
    public NominalDataStoreFactory provideTopupDataStoreFactory(@Named Activity context, @Named Lazy<DataStore> dataStoreLazy) {
        // Because the DataStore arrives as Lazy, the OpenApi2ProductDataStore and its OAuth and
        // service collaborators are built only when the factory first calls get() on it.
        return new NominalDataStoreFactory(context, dataStoreLazy);
    }

    @Provides
    @Named
    @FragmentScope
    public DataStore provideTopupDataService(@Named Activity context, @Named String oauthClientId,
                                                @Named OpenApi2OlxIabPaymentService openApi2OlxIabPaymentService,
                                                @Named OAuthManager oauthManager,
                                                @Named OpenApi2ProductDataMapper walletEntityMapper,
                                                @Named ApiToDataMapper apiToDataMapper) {
        // Only the application context goes to the store, not the activity. The constructor takes
        // oauthManager and apiToDataMapper before the payment service, which is a different order
        // from this method's parameters.
        return new OpenApi2ProductDataStore(context.getApplicationContext(), oauthClientId,
                                            oauthManager, apiToDataMapper, openApi2OlxIabPaymentService,
                                            walletEntityMapper);
    }

    @Provides
    @Named
    @FragmentScope
    public OpenApi2ProductDataMapper provideWalletEntityMapper() {
        // Has no dependencies; provideTopupDataService receives the result as walletEntityMapper.
        return new OpenApi2ProductDataMapper();
    }


}
