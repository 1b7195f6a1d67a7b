/*
 * Implements Dagger's MembersInjector for the top-up fragment. It holds one Provider per injected
 * field, and each injectMembers call writes the result of every provider's get() into the matching
 * fragment field. The static create method is the factory that wires the eight providers together,
 * and the constructor only stores them.
 */
package sea.olxsulley.payments;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.payment.data.model.request.DevPayloadRequestModel;
import olx.modules.payment.presentation.presenter.DevPayloadPresenter;
import olx.modules.payment.presentation.presenter.IabTransactionPresenter;
import olx.modules.payment.presentation.presenter.PostPurchaseLogPresenter;
import olx.modules.payment.presentation.util.inappbilling.IabHelper;
import olx.modules.payment.presentation.view.adapter.ProductAdapter;

import sea.olxsulley.OlxIdUserManager;

public final class OlxIdIabTransactionFragment_MembersInjector
    implements MembersInjector<OlxIdIabTransactionFragment> {
    /**
     * Providers are kept instead of values, so every injectMembers call asks them again. Whether
     * the same instance comes back depends on how each binding is scoped.
     */
    private final Provider<IabTransactionPresenter> transactionPresenterProvider;
    private final Provider<DevPayloadPresenter> devPayloadPresenterProvider;
    private final Provider<ProductAdapter> productAdapterProvider;
    private final Provider<IabHelper> iabHelperProvider;
    private final Provider<PostPurchaseLogPresenter> postPurchaseLogPresenterProvider;
    private final Provider<DevPayloadRequestModel> devPayloadRequestProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<OlxIdUserManager> userManagerProvider;

    public OlxIdIabTransactionFragment_MembersInjector(
        Provider<IabTransactionPresenter> transactionPresenterProvider,
        Provider<DevPayloadPresenter> devPayloadPresenterProvider,
        Provider<ProductAdapter> productAdapterProvider,
        Provider<IabHelper> iabHelperProvider,
        Provider<PostPurchaseLogPresenter> postPurchaseLogPresenterProvider,
        Provider<DevPayloadRequestModel> devPayloadRequestProvider,
        Provider<EventBus> eventBusProvider,
        Provider<OlxIdUserManager> userManagerProvider) {
        // The asserts only run when the JVM has assertions enabled. Otherwise a null provider is
        // stored and fails later with a NullPointerException on get().
        assert transactionPresenterProvider != null;
        this.transactionPresenterProvider = transactionPresenterProvider;
        assert devPayloadPresenterProvider != null;
        this.devPayloadPresenterProvider = devPayloadPresenterProvider;
        assert productAdapterProvider != null;
        this.productAdapterProvider = productAdapterProvider;
        assert iabHelperProvider != null;
        this.iabHelperProvider = iabHelperProvider;
        assert postPurchaseLogPresenterProvider != null;
        this.postPurchaseLogPresenterProvider = postPurchaseLogPresenterProvider;
        assert devPayloadRequestProvider != null;
        this.devPayloadRequestProvider = devPayloadRequestProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
    }

    /**
     * Takes the same arguments in the same order as the constructor. Every parameter has a
     * distinct type, so passing them in a different order fails to compile.
     */
    public static MembersInjector<OlxIdIabTransactionFragment> create(
        Provider<IabTransactionPresenter> transactionPresenterProvider,
        Provider<DevPayloadPresenter> devPayloadPresenterProvider,
        Provider<ProductAdapter> productAdapterProvider,
        Provider<IabHelper> iabHelperProvider,
        Provider<PostPurchaseLogPresenter> postPurchaseLogPresenterProvider,
        Provider<DevPayloadRequestModel> devPayloadRequestProvider,
        Provider<EventBus> eventBusProvider,
        Provider<OlxIdUserManager> userManagerProvider) {
        return new OlxIdIabTransactionFragment_MembersInjector(
            transactionPresenterProvider,
            devPayloadPresenterProvider,
            productAdapterProvider,
            iabHelperProvider,
            postPurchaseLogPresenterProvider,
            devPayloadRequestProvider,
            eventBusProvider,
            userManagerProvider);
    }

    @Override
    public void injectMembers(OlxIdIabTransactionFragment instance) {
        // Rejects a null fragment before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are written directly, which is why the fragment's injected fields cannot be
        // private. The protected ones are reachable only because this class shares the fragment's
        // package. No field here depends on another, so the order of writes does not matter.
        instance.transactionPresenter = transactionPresenterProvider.get();
        instance.devPayloadPresenter = devPayloadPresenterProvider.get();
        instance.productAdapter = productAdapterProvider.get();
        instance.iabHelper = iabHelperProvider.get();
        instance.postPurchaseLogPresenter = postPurchaseLogPresenterProvider.get();
        instance.devPayloadRequest = devPayloadRequestProvider.get();
        instance.eventBus = eventBusProvider.get();
        instance.userManager = userManagerProvider.get();
    }
}
