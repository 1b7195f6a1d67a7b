/*
 * Fills the six injected fields of an IabTransactionFragment from six Providers held as final
 * fields. The constructor and create take the providers in the same order. injectMembers calls get
 * on each provider every time it runs, so whether fragments share an instance is decided by the
 * providers. Fields are assigned in declaration order: presenter, devPayloadPresenter,
 * productAdapter, iabHelper, postPurchaseLogPresenter, devPayloadRequest. Direct assignment works
 * only because none of those fields is private and this class sits in the fragment's package.
 */
package olx.modules.payment.presentation.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.payment.data.model.request.DevPayloadRequestModel;
import olx.modules.payment.presentation.presenter.DevPayloadPresenter;
import olx.modules.payment.presentation.presenter.IabTransactionPresenter;
import olx.modules.payment.presentation.presenter.PostPurchaseLogPresenter;
import olx.modules.payment.presentation.util.inappbilling.IabHelper;
import olx.modules.payment.presentation.view.adapter.ProductAdapter;

public final class IabTransactionFragment_MembersInjector implements MembersInjector<IabTransactionFragment> {
    private final Provider<IabTransactionPresenter> presenterProvider;

    private final Provider<DevPayloadPresenter> devPayloadPresenterProvider;

    private final Provider<ProductAdapter> productAdapterProvider;

    private final Provider<IabHelper> iabHelperProvider;

    private final Provider<PostPurchaseLogPresenter> postPurchaseLogPresenterProvider;

    private final Provider<DevPayloadRequestModel> devPayloadRequestModelProvider;

    public IabTransactionFragment_MembersInjector(Provider<IabTransactionPresenter> presenterProvider, Provider<DevPayloadPresenter> devPayloadPresenterProvider,
                                                  Provider<ProductAdapter> productAdapterProvider, Provider<IabHelper> iabHelperProvider,
                                                  Provider<PostPurchaseLogPresenter> postPurchaseLogPresenterProvider, Provider<DevPayloadRequestModel> devPayloadRequestModelProvider) {
        // Each assert rejects a null provider only when assertions are enabled; without them, a
        // null provider fails later, when injectMembers calls get on it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert devPayloadPresenterProvider != null;
        this.devPayloadPresenterProvider = devPayloadPresenterProvider;
        assert productAdapterProvider != null;
        this.productAdapterProvider = productAdapterProvider;
        assert iabHelperProvider != null;
        this.iabHelperProvider = iabHelperProvider;
        assert postPurchaseLogPresenterProvider != null;
        this.postPurchaseLogPresenterProvider = postPurchaseLogPresenterProvider;
        assert devPayloadRequestModelProvider != null;
        this.devPayloadRequestModelProvider = devPayloadRequestModelProvider;
    }

    /**
     * Static factory that only forwards to the constructor, with the parameters in the same order.
     */
    public static MembersInjector<IabTransactionFragment> create(Provider<IabTransactionPresenter> presenterProvider, Provider<DevPayloadPresenter> devPayloadPresenterProvider,
                                                                 Provider<ProductAdapter> productAdapterProvider, Provider<IabHelper> iabHelperProvider,
                                                                 Provider<PostPurchaseLogPresenter> postPurchaseLogPresenterProvider, Provider<DevPayloadRequestModel> devPayloadRequestModelProvider) {
        return new IabTransactionFragment_MembersInjector(presenterProvider, devPayloadPresenterProvider, productAdapterProvider, iabHelperProvider, postPurchaseLogPresenterProvider, devPayloadRequestModelProvider);
    }

    @Override
    public void injectMembers(IabTransactionFragment instance) {
        // A null fragment throws NullPointerException before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every call replaces all six fields, so injecting the same fragment twice overwrites its
        // earlier presenters, adapter, helper and request model.
        instance.presenter = presenterProvider.get();
        instance.devPayloadPresenter = devPayloadPresenterProvider.get();
        instance.productAdapter = productAdapterProvider.get();
        instance.iabHelper = iabHelperProvider.get();
        instance.postPurchaseLogPresenter = postPurchaseLogPresenterProvider.get();
        instance.devPayloadRequest = devPayloadRequestModelProvider.get();


    }
}
