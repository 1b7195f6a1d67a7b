/*
 * Wires the in-app billing purchase screen for a fragment. The presenter gets the activity, a
 * loader, a top-up request model and a product adapter. The loader reads through a repository, a
 * nominal data store factory and a lazily built store that calls the payment service with OAuth. A
 * billing helper is also made from the activity and the app's public key resource. The auth key,
 * OAuth manager, payment service, API mapper and a plain Context come from elsewhere in the graph.
 */
package olx.modules.payment.presentation.dependency.modules;

import android.app.Activity;
import android.content.Context;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.RequestModel;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.domain.interactors.BaseLoader;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.payment.R;
import olx.modules.payment.data.contract.OlxIabPaymentService;
import olx.modules.payment.data.datasource.NominalDataStoreFactory;
import olx.modules.payment.data.datasource.openapi.nominaldata.NominalDataMapper;
import olx.modules.payment.data.datasource.openapi.nominaldata.NominalDataOpenApiDataStore;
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

@Module
public class IabTransactionModule {
    /**
     * The module's only state, returned unchanged by provideActivityContext.
     */
    private final BaseActivity activity;

    public IabTransactionModule(BaseActivity activity) {
        this.activity = activity;
    }

    @Provides
    @Named
    @FragmentScope
    public IabHelper provideIabHelper(@Named Activity context) {
        // Reads the app_public_key string from the given activity's resources and passes it to the
        // helper along with the activity.
        return new IabHelper(context, context.getResources().getString(R.string.app_public_key));
    }

    @Provides
    @Named
    @FragmentScope
    public Activity provideActivityContext() {
        // The @Named Activity parameters of the other providers in this module are fed from this
        // binding.
        return this.activity;
    }

    @Provides
    @Named
    @FragmentScope
    public IabTransactionPresenter provideTransactionPresenter(@Named Activity activity,
                                                               @Named BaseLoader baseLoader,
                                                               @Named RequestModel baseRequestModel,
                                                               @Named ProductAdapter productAdapter) {

        // All four inputs are passed through unchanged. The request model is bound under the
        // RequestModel type and comes from provideTopupDataRequestModel.
        return new IabTransactionPresenterImpl(activity, baseLoader, baseRequestModel, productAdapter);
    }

    @Provides
    @Named
    @FragmentScope
    public ProductAdapter provideProductListAdapter(@Named Activity activity, @Named ProductData data) {
        // Replaces any products list already on the data with a new empty one before the adapter
        // sees it, so the adapter starts with zero products even if the ProductData was filled
        // earlier.
        data.products = new ArrayList<>();
        return new ProductAdapter(activity, data);
    }

    @Provides
    @Named
    @FragmentScope
    public ProductData provideNominalData() {
        // Created empty. provideProductListAdapter sets its products list.
        return new ProductData();
    }

    @Provides
    @Named
    @FragmentScope
    public RequestModel provideTopupDataRequestModel() {
        // Bound under the wider RequestModel type, so consumers see only that type and not the
        // top-up subtype.
        return new TopupDataRequestModel();
    }

    @Provides
    @Named
    @FragmentScope
    public BaseLoader provideTopupDataLoader(Context context, @Named OLXTopupRepository repository) {
        return new TopupDataLoader<>(context, repository);
    }

    @Provides
    @Named
    @FragmentScope
    public OLXTopupRepository provideOlxTopupRepository(@Named NominalDataStoreFactory factory) {
        return new TopupDataRepositoryImpl(factory);
    }

    @Provides
    @Named
    @FragmentScope
    public NominalDataStoreFactory provideNominalDataStoreFactory(@Named Activity context,
                                                                  @Named Lazy<DataStore> lazy) {
        // The store comes as a Dagger Lazy, so the nominal data store is not built until the
        // factory first asks for it, and the same store is reused after that.
        return new NominalDataStoreFactory(context, lazy);
    }

    @Provides
    @Named
    @FragmentScope
    public DataStore provideNominalDataStore(@Named Activity context, @Named String authKey,
                                             @Named OlxIabPaymentService paymentService,
                                             @Named OAuthManager oAuthManager,
                                             @Named NominalDataMapper nominalDataMapper,
                                             @Named ApiToDataMapper apiToDataMapper) {
        // The store gets the activity's application context, not the activity itself. The
        // arguments are reordered to the constructor's order: key, OAuth manager, API mapper,
        // payment service, mapper.
        return new NominalDataOpenApiDataStore(context.getApplicationContext(), authKey, oAuthManager, apiToDataMapper, paymentService, nominalDataMapper);
    }

    @Provides
    @Named
    @FragmentScope
    public NominalDataMapper provideNominalDataMapper() {
        return new NominalDataMapper();
    }
}
