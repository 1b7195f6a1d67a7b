/*
 * Dagger members injector for the wallet fragment. It holds one provider per injected field, and
 * on each injectMembers call it asks every provider for a value and writes it straight into the
 * fragment's protected fields. The constructor and the static create factory take the seven
 * providers in the same order, and a component must pass them in that order. The fragment calls
 * this through its host's wallet component from injectDependencies.
 */
package sea.olxsulley.payments;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.payment.data.model.request.DevPayloadRequestModel;
import olx.modules.payment.data.model.request.WalletRequestModel;
import olx.modules.payment.presentation.presenter.DevPayloadPresenter;
import olx.modules.payment.presentation.presenter.OLXWalletPresenter;
import olx.modules.payment.presentation.presenter.PostPurchaseLogPresenter;
import olx.modules.payment.presentation.util.inappbilling.IabHelper;

import sea.olxsulley.OlxIdUserManager;

public final class OlxIdWalletFragment_MembersInjector implements MembersInjector<OlxIdWalletFragment> {
    /**
     * Each provider is read on every injectMembers call, so whether a fragment gets a fresh or a
     * shared object depends on that provider's scope.
     */
    private final Provider<OLXWalletPresenter> walletPresenterProvider;
    private final Provider<IabHelper> iabHelperProvider;
    private final Provider<PostPurchaseLogPresenter> postPurchaseLogPresenterProvider;
    private final Provider<DevPayloadPresenter> devPayloadPresenterProvider;
    private final Provider<WalletRequestModel> walletRequestModelProvider;
    private final Provider<DevPayloadRequestModel> devPayloadRequestModelProvider;
    private final Provider<OlxIdUserManager> userManagerProvider;

    public OlxIdWalletFragment_MembersInjector(Provider<OLXWalletPresenter> walletPresenterProvider,
                                            Provider<IabHelper> iabHelperProvider,
                                            Provider<PostPurchaseLogPresenter> postPurchaseLogPresenterProvider,
                                            Provider<DevPayloadPresenter> devPayloadPresenterProvider,
                                            Provider<WalletRequestModel> walletRequestModelProvider,
                                            Provider<DevPayloadRequestModel> devPayloadRequestModelProvider,
                                            Provider<OlxIdUserManager> userManagerProvider
                                            ) {
        // These asserts run only when the runtime has assertions enabled. Otherwise a null
        // provider is not caught here but at its first get() in injectMembers.
        assert walletPresenterProvider != null;
        this.walletPresenterProvider = walletPresenterProvider;
        assert iabHelperProvider != null;
        this.iabHelperProvider = iabHelperProvider;
        assert postPurchaseLogPresenterProvider != null;
        this.postPurchaseLogPresenterProvider = postPurchaseLogPresenterProvider;
        assert devPayloadPresenterProvider != null;
        this.devPayloadPresenterProvider = devPayloadPresenterProvider;
        assert walletRequestModelProvider != null;
        this.walletRequestModelProvider = walletRequestModelProvider;
        assert devPayloadRequestModelProvider != null;
        this.devPayloadRequestModelProvider = devPayloadRequestModelProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
    }

    /**
     * Factory a component can call instead of the constructor; it only forwards the seven
     * providers.
     */
    public static MembersInjector<OlxIdWalletFragment> create(Provider<OLXWalletPresenter> walletPresenterProvider,
                                                           Provider<IabHelper> iabHelperProvider,
                                                           Provider<PostPurchaseLogPresenter> postPurchaseLogPresenterProvider,
                                                           Provider<DevPayloadPresenter> devPayloadPresenterProvider,
                                                           Provider<WalletRequestModel> walletRequestModelProvider,
                                                           Provider<DevPayloadRequestModel> devPayloadRequestModelProvider,
                                                           Provider<OlxIdUserManager> userManagerProvider
    ) {
        return new OlxIdWalletFragment_MembersInjector(walletPresenterProvider, iabHelperProvider,
                postPurchaseLogPresenterProvider, devPayloadPresenterProvider, walletRequestModelProvider,
                devPayloadRequestModelProvider, userManagerProvider);
    }

    @Override
    public void injectMembers(OlxIdWalletFragment instance) {
        // A null target is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // The three presenters and the iabHelper set here are what attachPresenters uses, so
        // injection must finish before it runs.
        instance.walletPresenter = walletPresenterProvider.get();

        instance.iabHelper = iabHelperProvider.get();

        instance.postPurchaseLogPresenter = postPurchaseLogPresenterProvider.get();

        instance.devPayloadPresenter = devPayloadPresenterProvider.get();

        // The fragment reuses these request models for every wallet load and payload request.
        instance.walletRequestModel = walletRequestModelProvider.get();

        instance.devPayloadRequestModel = devPayloadRequestModelProvider.get();

        // loadWalletData and showWalletPurchase read the user id from this field.
        instance.userManager = userManagerProvider.get();
    }
}
