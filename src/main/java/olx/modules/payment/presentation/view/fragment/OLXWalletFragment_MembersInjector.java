/*
 * Fills the six injected fields of the wallet fragment from the providers it is given. The
 * constructor and create only store those providers. Each injectMembers call asks every provider
 * for a value again, so whether the fragment receives a shared or a fresh object depends on how
 * each provider is bound. Writing the fields directly works because they are protected or
 * package-private and this class is in the same package.
 */
package olx.modules.payment.presentation.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.payment.data.model.request.DevPayloadRequestModel;
import olx.modules.payment.data.model.request.WalletRequestModel;
import olx.modules.payment.presentation.presenter.DevPayloadPresenter;
import olx.modules.payment.presentation.presenter.OLXWalletPresenter;
import olx.modules.payment.presentation.presenter.PostPurchaseLogPresenter;
import olx.modules.payment.presentation.util.inappbilling.IabHelper;

public final class OLXWalletFragment_MembersInjector implements MembersInjector<OLXWalletFragment> {
  private final Provider<OLXWalletPresenter> walletPresenterProvider;
  private final Provider<IabHelper> iabHelperProvider;
  private final Provider<PostPurchaseLogPresenter> postPurchaseLogPresenterProvider;
  private final Provider<DevPayloadPresenter> devPayloadPresenterProvider;
  private final Provider<WalletRequestModel> walletRequestModelProvider;
  private final Provider<DevPayloadRequestModel> devPayloadRequestModelProvider;

  public OLXWalletFragment_MembersInjector(Provider<OLXWalletPresenter> walletPresenterProvider, Provider<IabHelper> iabHelperProvider, Provider<PostPurchaseLogPresenter> postPurchaseLogPresenterProvider, Provider<DevPayloadPresenter> devPayloadPresenterProvider, Provider<WalletRequestModel> walletRequestModelProvider, Provider<DevPayloadRequestModel> devPayloadRequestModelProvider) {  
    // These checks run only when Java assertions are enabled. Without them, a null provider is
    // stored and fails only when injectMembers calls get() on it, throwing a NullPointerException.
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
  }

  /**
   * Forwards to the constructor and exposes the result as the MembersInjector interface.
   */
  public static MembersInjector<OLXWalletFragment> create(Provider<OLXWalletPresenter> walletPresenterProvider, Provider<IabHelper> iabHelperProvider, Provider<PostPurchaseLogPresenter> postPurchaseLogPresenterProvider, Provider<DevPayloadPresenter> devPayloadPresenterProvider, Provider<WalletRequestModel> walletRequestModelProvider, Provider<DevPayloadRequestModel> devPayloadRequestModelProvider) {  
      return new OLXWalletFragment_MembersInjector(walletPresenterProvider, iabHelperProvider, postPurchaseLogPresenterProvider, devPayloadPresenterProvider, walletRequestModelProvider, devPayloadRequestModelProvider);
  }

  /**
   * A null instance throws before any provider is called. Fields are then assigned in declaration
   * order, one get() per provider per call.
   */
  @Override
  public void injectMembers(OLXWalletFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.walletPresenter = walletPresenterProvider.get();  
    instance.iabHelper = iabHelperProvider.get();  
    instance.postPurchaseLogPresenter = postPurchaseLogPresenterProvider.get();  
    instance.devPayloadPresenter = devPayloadPresenterProvider.get();  
    instance.walletRequestModel = walletRequestModelProvider.get();  
    instance.devPayloadRequestModel = devPayloadRequestModelProvider.get();
  }
}
