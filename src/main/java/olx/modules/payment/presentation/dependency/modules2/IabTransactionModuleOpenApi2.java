/*
 * Dagger module for the in-app billing top-up screen, every binding fragment-scoped and marked
 * @Named. The presentation side builds an IabHelper from an activity and the app public key string
 * resource, a ProductAdapter over a ProductData with an emptied product list, a
 * TopupDataRequestModel, and an IabTransactionPresenterImpl that ties them to a loader. The loader
 * side runs TopupDataLoader, OLXTopupRepository, NominalDataStoreFactory, then a Lazy DataStore,
 * where the store is an OpenApi2ProductDataStore built from the user agent, OAuth manager, API
 * mapper, payment service and product data mapper.
 */
package olx.modules.payment.presentation.dependency.modules2;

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
import olx.modules.payment.R;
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

/**
 * Dependency Injection Module.
 * Class used as module to provide the dependency used in Iab Transaction features.
 */
@dagger.Module
public class IabTransactionModuleOpenApi2 {
    /**
     * The one piece of state, handed out by provideActivityContext, which is the only binding here
     * that produces an Activity.
     */
    private BaseActivity activity;


    /********** Presentation Layer **********/

    @Provides
    @Named
    @FragmentScope
    public IabHelper provideIabHelper(@Named Activity activity) {
        // A null activity fails here with NullPointerException before the helper exists, since its
        // resources are read for the key.
        return new IabHelper(activity, activity.getResources().getString(R.string.app_public_key));
    }

    @Provides
    @Named
    @FragmentScope
    public Activity provideActivityContext() {
        return activity;
    }

    @Provides
    @Named
    @FragmentScope
    public IabTransactionPresenter provideIabTransactionPresenter(@Named Activity activity,
                                                           @Named BaseLoader loader,
                                                           @Named RequestModel requestModel,
                                                           @Named ProductAdapter adapter) {
        return new IabTransactionPresenterImpl(activity, loader, requestModel, adapter);
    }

    @Provides
    @Named
    @FragmentScope
    public ProductAdapter provideProductAdapter(@Named Activity activity,
                                                   @Named ProductData objectData) {
        // The products list is replaced with a new empty ArrayList before the adapter wraps the
        // object, so the adapter starts with zero products even if the ProductData already held
        // some.
        objectData.products = new ArrayList<>();
        return new ProductAdapter(activity, objectData);
    }

    @Provides
    @Named
    @FragmentScope
    public ProductData provideNominalData() {
        return new ProductData();
    }

    /**
     * Binds the general RequestModel type to a new TopupDataRequestModel for the presenter.
     */
    @Provides
    @Named
    @FragmentScope
    public RequestModel provideRequestModel() { return new TopupDataRequestModel(); }


    /********** Domain Layer **********/

    @Provides
    @Named
    @FragmentScope
    public BaseLoader provideTopupLoader(Context context,
                                           @Named OLXTopupRepository repository) {
        // Unlike the other bindings this takes a plain, unqualified Context rather than the @Named
        // Activity, so it is served by whatever Context binding the component holds.
        return new TopupDataLoader<>(context, repository);
    }


    /********** Data Layer **********/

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
                                                                @Named Lazy<DataStore> productDataStore) {
        // The product data store is passed as a Lazy, so the network store and its inputs are
        // built only when the factory first needs it.
        return new NominalDataStoreFactory(context, productDataStore);
    }

    @Provides
    @Named
    @FragmentScope
    public DataStore provideProductDataStore(@Named Activity context,
                                                 @Named String userAgent,
                                                 @Named OpenApi2OlxIabPaymentService paymentService,
                                                 @Named OAuthManager oAuthManager,
                                                 @Named OpenApi2ProductDataMapper productDataMapper,
                                                 @Named ApiToDataMapper apiToDataMapper) {
        // The store is given the activity's application context, not the activity; its arguments
        // go user agent, OAuth manager, API mapper, payment service, product data mapper, an order
        // that differs from this method's parameters.
        return new OpenApi2ProductDataStore(context.getApplicationContext(),
                                            userAgent, oAuthManager, apiToDataMapper,
                                            paymentService, productDataMapper);
    }

    @Provides
    @Named
    @FragmentScope
    public OpenApi2ProductDataMapper provideProductDataMapper() {
        return new OpenApi2ProductDataMapper();
    }
}
