/*
 * Shows a user's wallet and then starts in-app billing for the wallet's products. The wallet is
 * fetched through the injected loader, registered under id 8192. On success, handleWallet passes
 * the balance and transactions to the attached view. If the wallet has transactions, the presenter
 * sets up the billing helper and queries its inventory. Each wallet product whose sku is owned
 * gets the status "purchase" and is handed to the view; consumePurchase later consumes one and
 * reports it back with the status "consume". attachView, initLoader and setIabHelper must be
 * called first, because these paths use the view, loader manager and helper without null checks.
 */
package olx.modules.payment.presentation.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;

import java.util.List;

import olx.data.responses.Model;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.payment.data.model.request.WalletRequestModel;
import olx.modules.payment.data.model.response.Product;
import olx.modules.payment.data.model.response.Wallet;
import olx.modules.payment.domain.interactor.OLXWalletLoader;
import olx.modules.payment.presentation.util.inappbilling.IabHelper;
import olx.modules.payment.presentation.util.inappbilling.IabResult;
import olx.modules.payment.presentation.util.inappbilling.Inventory;
import olx.modules.payment.presentation.util.inappbilling.Purchase;
import olx.modules.payment.presentation.view.OLXWalletView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class OLXWalletPresenterImpl extends BasePresenterImpl implements OLXWalletPresenter<WalletRequestModel>,
    IabHelper.OnConsumeFinishedListener,
    IabHelper.OnIabPurchaseFinishedListener,
    IabHelper.OnIabSetupFinishedListener,
    IabHelper.QueryInventoryFinishedListener {

  private final String tag = "WalletPresenterImpl";
  private final Activity activity;
  private OLXWalletView view;
  private OLXWalletLoader<WalletRequestModel> loader;
  private LoaderManager loaderManager;
  /**
   * Last loaded wallet, set in handleWallet. onQueryInventoryFinished reads its product list, so
   * an inventory query only works after a successful load.
   */
  private Wallet wallet;
  // IN APP PURCHASE
  private IabHelper iabHelper;

  /**
   * Constructor which takes activity and loader as argument
   *
   * @param loader task loader based on Android Loader
   */
  public OLXWalletPresenterImpl(Activity activity, BaseLoader loader) {
    this.activity = activity;
    this.loader = (OLXWalletLoader) loader;
  }

  @Override public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
    return false;
  }

  public void attachView(OLXWalletView view) {
    this.view = view;
  }

  @Override public void start() {

  }

  @Override public void stop() {

  }

  @Override public void destroy() {

  }

  @Override public void initLoader(LoaderManager loaderManager) {
    this.loaderManager = loaderManager;
  }

  @Override public void loadData() {
    // Only reconnects to a loader that is already registered under 8192. If none exists, nothing
    // starts here, and a first fetch has to go through load().
    Loader<TaskResponse<Wallet>> loader = loaderManager.getLoader(8192);
    if (loader != null) {
      loaderManager.initLoader(8192, null, this);
    }
  }

  public void load(WalletRequestModel request) {
    Loader<TaskResponse<Wallet>> loader =
        loaderManager.getLoader(8192);
    // While a loader with this id is running, the call does nothing, so repeated taps during a
    // fetch are dropped.
    if (loader == null || !loaderManager.getLoader(8192).isStarted()) {
      // A page value of 0 throws before any loading indicator is shown.
      if (request.getPage() == 0) {
        throw new IllegalArgumentException("Please set user id");
      } else {
        view.showLoading(this);
        // The request is set on the same loader object that onCreateLoader returns, so it must be
        // in place before the restart creates or reuses that loader.
        this.loader.setRequest(request);
        loaderManager.restartLoader(8192, null, this);
      }
    }
  }

  public void showBalance(Wallet wallet) {
    view.showTransaction(wallet.getLastTransaction());
  }

  @Override
  public Loader<TaskResponse<Wallet>> onCreateLoader(int id, Bundle bundle) {
    // Returns the constructor's loader whatever the id, so every restart reuses this one instance.
    return this.loader;
  }

  @Override
  public void onLoaderReset(Loader loader) {
    this.loaderManager.destroyLoader(8192);
  }

  public void handleWallet(Loader<TaskResponse<Wallet>> loader, Wallet model) {
    this.wallet = model;

      Log.e("Saldo ", wallet.getHumanizedBalance() + "");
    view.showWalletError(wallet.getHumanizedBalance());
    view.showBalance(wallet.getBalanceExpiredDate());
    // An empty transaction list shows the start screen and skips billing setup entirely.
    if (this.wallet.getListLastTransaction().size() <= 0) {
      showNoProducts();
    } else {
      showBalance(this.wallet);
      // Billing starts only after a wallet with at least one transaction, which guarantees that
      // wallet is set before the inventory callback reads it.
      startIabSetup();
    }
  }

  @Override public void onError(Exception e) {
    view.showError(this, e);
  }

  @Override public void hideProgress() {
    try {
      // Destroying the loader drops its held result, so a later initLoader call won't deliver it
      // again. The catch keeps an IllegalStateException from the manager from escaping
      // hideProgress.
      loaderManager.destroyLoader(8192);
    } catch (IllegalStateException e) {
      Log.e("Unit Test", "Prevent crash when unit testing");
    }
    view.hideLoading(this);
  }

  @Override
  public void onHttpError(RetrofitError e) {
    view.showNetworkError(this, e);
  }

  @Override
  public void onNetworkError(RetrofitError e) {
    view.showHttpError(this, e);
  }

  @Override
  public void onModelLoaded(Loader loader, Model model) {

  }

  @Override
  public void onSuccess(Loader loader, Model model) {
    // The cast assumes every successful result from this presenter's loader is a Wallet.
    handleWallet(loader, (Wallet) model);
  }

  public void showNoProducts() {
    view.showWalletStart();
  }

  @Override
  public void setIabHelper(IabHelper iabHelper) {
    this.iabHelper = iabHelper;
  }

  private void startIabSetup() {
    // Setup is started only when the helper reports it has not been set up. Completion arrives in
    // onIabSetupFinished.
    if(!iabHelper.getSetupStatus()) {
      iabHelper.startSetup(this);
    }
  }

  @Override
  public void onIabSetupFinished(IabResult result) {
    Log.d(tag, "Setup finished.");
    // A failed setup shows the empty-wallet state and does not query the inventory.
    if(!result.isSuccess()) {
      // Oh noes, there was a problem.
      Log.e(tag, "Problem setting up in-app billing: " + result);
      view.showWalletEmpty();
      return;
    } else {
      if(iabHelper == null) {
        return;
      } else {
        Log.d(tag, "Setup successful. Querying inventory.");
        // The inventory result comes back through onQueryInventoryFinished.
        iabHelper.queryInventoryAsync(this);
      }
    }
  }

  @Override
  public void onQueryInventoryFinished(IabResult iabResult, Inventory inventory) {
    Log.d(tag, "Query inventory finished.");
    if(iabResult.isFailure()) {
      Log.d("OLX-IAB", "Failed to query inventory: " + iabResult);
      return;
    } else {
      Log.d(tag, "Query inventory was successful.");
      List<Product> products = wallet.getProductList();

      // Example: with wallet products of skus A and B where only B is owned, the loop shows
      // loading once and sends only B's purchase to showWalletPurchase.
      for (int i = 0; i < products.size(); i++) {
        Purchase purchase;
        if(inventory.hasPurchase(products.get(i).sku)) {
          view.showLoading(this);
          purchase = inventory.getPurchase(products.get(i).sku);
          purchase.setPurchaseStatus("purchase");
          view.showWalletPurchase(purchase);
        }
      }
    }
  }

  @Override
  public void onIabPurchaseFinished(IabResult iabResult, Purchase purchase) {
  }

  @Override
  public void onConsumeFinished(Purchase purchase, IabResult iabResult) {
    Log.d(tag, "Consumption finished. Purchase: " + purchase + ", result: " + iabResult);
    // A consume callback that arrives after the helper field is null is ignored.
    if(iabHelper == null)
      return;

    // Only a successful consume is marked "consume" and passed to the view. A failure is just
    // logged.
    if(iabResult.isSuccess()) {
      Log.d("OLX-IAB", "Consumption successful. Provisioning.");
      purchase.setPurchaseStatus("consume");
      this.view.showConsumeResult(purchase);
    } else {
      Log.e("OLX-IAB", "Error while consuming: " + iabResult);
    }
    Log.d(tag, "End consumption flow.");
  }

  @Override
  public void consumePurchase(Purchase p) {
    // The outcome of the consume is delivered to onConsumeFinished.
    iabHelper.consumeAsync(p, this);
  }
}
