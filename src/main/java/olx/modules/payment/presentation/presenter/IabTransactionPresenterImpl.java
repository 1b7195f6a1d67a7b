/*
 * Drives the top-up purchase screen: it loads ProductData through a TopupDataLoader under the
 * LoaderManager, fills the ProductAdapter, then runs in-app billing through IabHelper callbacks.
 * The first load creates and sets up the helper, and a successful setup queries the inventory,
 * which reports owned products. startPurchase launches a flow whose outcome reaches
 * onIabPurchaseFinished, and consumePurchase ends in onConsumeFinished. initLoader and attachView
 * must run before load, and setProduct before startPurchase, since those fields are used
 * unchecked. The presenter is itself every billing listener.
 */
package olx.modules.payment.presentation.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;

import java.util.List;

import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.payment.R;
import olx.modules.payment.data.model.request.TopupDataRequestModel;
import olx.modules.payment.data.model.response.Product;
import olx.modules.payment.data.model.response.ProductData;
import olx.modules.payment.domain.interactor.TopupDataLoader;
import olx.modules.payment.presentation.util.inappbilling.IabHelper;
import olx.modules.payment.presentation.util.inappbilling.IabResult;
import olx.modules.payment.presentation.util.inappbilling.Inventory;
import olx.modules.payment.presentation.util.inappbilling.Purchase;
import olx.modules.payment.presentation.view.IabTransactionView;
import olx.modules.payment.presentation.view.adapter.ProductAdapter;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class IabTransactionPresenterImpl extends BasePresenterImpl implements IabTransactionPresenter,
        IabHelper.OnConsumeFinishedListener, IabHelper.OnIabPurchaseFinishedListener,
        IabHelper.OnIabSetupFinishedListener, IabHelper.QueryInventoryFinishedListener {
    /**
     * Loader id shared by load, loadData, hideProgress and onLoaderReset, so all of them address
     * the same loader.
     */
    private final static int PRESENTER_ID = 0x00011000;

    private final String TAG = "TopupPresenterImpl";
    private Product product;
    private IabTransactionView view;
    private Activity activity;
    private IabHelper iabHelper;
    private LoaderManager loaderManager;
    private TopupDataLoader loader;
    private TopupDataRequestModel request;
    private ProductAdapter adapter;
    /**
     * Payload given to the last startPurchase, kept so onIabPurchaseFinished can fill it into a
     * purchase that comes back without one.
     */
    private String developerPayload;

    /**
     * The loader and request are cast to their top-up types here, so any other BaseLoader or
     * RequestModel throws ClassCastException at construction. The request is stored once and
     * reused by every load.
     */
    public IabTransactionPresenterImpl(Activity activity, BaseLoader loader, RequestModel request, ProductAdapter adapter) {
        this.activity = activity;
        this.loader = (TopupDataLoader) loader;
        this.request = (TopupDataRequestModel) request;
        this.adapter = adapter;
    }

    @Override
    public void initLoader(LoaderManager l) {
        this.loaderManager = l;
    }

    /**
     * The first product load with no selected product calls initBilling, which replaces whatever
     * helper was set here.
     */
    @Override
    public void setIabHelper(IabHelper iabHelper) {
        this.iabHelper = iabHelper;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    /**
     * Clearing the field makes onConsumeFinished and the setup success path skip their work for
     * results that arrive after destroy.
     */
    @Override
    public void destroy() {
        if (iabHelper != null) {
            iabHelper.dispose();
        }
        iabHelper = null;
    }

    @Override
    public void load() {
        // Starts a new load only when no loader under this id is running. A started loader is left
        // alone, so repeated calls do not restart a fetch in flight.
        if (loaderManager.getLoader(PRESENTER_ID) == null || !loaderManager.getLoader(PRESENTER_ID).isStarted()) {
            view.showLoading(this);
            loader.setRequest(request);

            loaderManager.restartLoader(PRESENTER_ID, null, this);
        }
    }

    public void attachView(@NonNull IabTransactionView iabTransactionView) {
        this.view = iabTransactionView;
    }

    @Override
    public void loadData() {
        // Only reattaches this presenter as callbacks to a loader that already exists. With none
        // under the id, nothing is started.
        if (loaderManager.getLoader(PRESENTER_ID) != null) {
            loaderManager.initLoader(PRESENTER_ID, null, this);
        }
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        onProductDataLoaded(loader, (ProductData) model);
    }

    @Override
    public Loader<TaskResponse<ProductData>> onCreateLoader(int id, Bundle args) {
        return loader;
    }

    /**
     * Branches on whether the view already has a selected product. With none, the fetched products
     * fill the adapter, the data is shown and billing is set up. With one, the adapter takes that
     * selection's products, the agreed flag follows isPurchasing, and billing is not set up again.
     * Both paths then show the purchase start and hide loading.
     */
    public void onProductDataLoaded(Loader<TaskResponse<ProductData>> loader, ProductData data) {
        if (view.getSelectedProduct() == null) {
            // Loading from first choose.
            adapter.getProductData().products = data.products;

            view.showProductData(data);
            initBilling();
        } else {
            // Loading by re-choose payment.
            adapter.getProductData().products = view.getSelectedProduct().products;
            adapter.setAgreed(view.isPurchasing());
        }
        view.showPurchaseStart();

        view.hideLoading(this);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        this.loaderManager.destroyLoader(PRESENTER_ID);
    }

    @Override
    public void onHttpError(RetrofitError error) {
        view.showNetworkError(this, error);
    }

    @Override
    public void onNetworkError(RetrofitError error) {
        view.showHttpError(this, error);
    }

    @Override
    public void onError(Exception e) {
        view.showError(this, e);
    }

    @Override
    public void hideProgress() {
        try {
            loaderManager.destroyLoader(PRESENTER_ID);
        } catch (IllegalStateException ignored) {
            // Prevents a crash when unit testing
            Log.e("Unit Test", "Prevent crash when unit testing");
        }
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);

        // The helper's answer is inverted: this returns false when the helper claims the result
        // and true when the caller must still handle it. It needs a non-null helper.
        boolean needHandleActivityResult = true;
        if (iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            Log.d(TAG, "onActivityResult handled by IABUtil.");
            needHandleActivityResult = false;
        }
        return needHandleActivityResult;
    }

    @Override
    public void setProduct(Product product) {
        this.product = product;
    }

    @Override
    public void refreshView() {
        view.showLoading(this);
        view.showPurchaseComplete();
    }

    /*
     * Starts the purchase flow for the selected product.
     */
    @Override
    public void startPurchase(String developerPayload) {
        if (iabHelper != null) {
            iabHelper.flagEndAsync();
        }

        // The payload is stored before launching so the purchase callback can fall back to it.
        // product.sku is read without a check, so setProduct must come first.
        this.developerPayload = developerPayload;
        iabHelper.launchPurchaseFlow(activity, product.sku, 10001, this,
                developerPayload);
    }

    /**
     * Builds a fresh helper from the activity and the app_public_key string resource, then starts
     * setup only if the helper does not already report it done. Completion arrives in
     * onIabSetupFinished.
     */
    private void initBilling() {
        // Create the helper, passing it our context and the public key to verify signatures with
        iabHelper = new IabHelper(activity, activity.getResources().getString(R.string.app_public_key));
        if (!iabHelper.getSetupStatus()) {
            iabHelper.startSetup(this);
        }
    }

    /*
     * Step 2. On setup finished successfully, query the iabHelper inventory to detect whether there
     * was any purchase pending needed to consume.
     */
    @Override
    public void onIabSetupFinished(IabResult result) {
        Log.d(TAG, "Setup finished.");

        // On failure the view moves to the consume-start state and no inventory query is made.
        if (!result.isSuccess()) {
            // Oh noes, there was a problem.
            Log.e(TAG, "Problem setting up in-app billing: " + result);
            view.showConsumeStart();
        } else {
            // Hooray, IAB is fully set up. Now, let's get an inventory of stuff we own.
            if (iabHelper != null) {
                Log.d(TAG, "Setup successful. Querying inventory.");
                iabHelper.queryInventoryAsync(this);
            }
        }
    }

    /*
     * Step 3. On inventory fetched successfully, every listed product that is already owned is
     * reported to the view as a purchase.
     */
    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        Log.d(TAG, "Query inventory finished.");

        if (result.isFailure()) {
            Log.d("OLX-IAB", "Failed to query inventory: " + result);
        } else {
            Log.d(TAG, "Query inventory was successful.");
            // Each adapter product's sku is looked up in the inventory. Owned ones are tagged
            // "purchase" and passed to the view one by one, the same status a fresh purchase gets.
            // An empty list reports nothing.
            List<Product> products = adapter.getProductData().products;
            for (int i = 0; i < products.size(); i++) {
                if (inventory.hasPurchase(products.get(i).sku)) {
                    Purchase purchase = inventory.getPurchase(products.get(i).sku);
                    purchase.setPurchaseStatus("purchase");
                    view.showPurchaseResult(purchase);
                }
            }
        }
    }

    /*
     * Step 4. On a successful purchase, fill in the developer payload if it came back empty and
     * report the purchase; otherwise show an error for the response code.
     */
    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        if (result.isSuccess()) {
            // A purchase whose payload came back empty takes the one stored by startPurchase. A
            // non-empty payload is kept as returned.
            if (purchase.getDeveloperPayload().isEmpty()) {
                purchase.setDeveloperPayload(developerPayload);
            }
            purchase.setPurchaseStatus("purchase");
            view.showPurchaseResult(purchase);
        } else {
            view.hideLoading(this);
            // Handle error.
            Log.w("OLX-IAB", "Error purchasing: " + result);
            // Every case pairs the ok label with a message. Codes 5 to 8 and any unlisted code
            // share failed_to_buy, so a response of 9 shows the same text as 5.
            switch (result.getResponse()) {
                // User canceled the request.
                case -1005:
                    view.showPurchaseError(activity.getString(R.string.ok), activity.getString(R.string.user_cancel_iab_process));
                    break;
                // Process cancelled.
                case 1:
                    view.showPurchaseError(activity.getString(R.string.ok), activity.getString(R.string.process_cancel));
                    break;
                // Network Error.
                case 2:
                    view.showPurchaseError(activity.getString(R.string.ok), activity.getString(R.string.network_error));
                    break;
                // Play Library outdated.
                case 3:
                    view.showPurchaseError(activity.getString(R.string.ok), activity.getString(R.string.playlib_outdated));
                    break;
                // Item is unavailable.
                case 4:
                    view.showPurchaseError(activity.getString(R.string.ok), activity.getString(R.string.item_not_available));
                    break;
                case 5:
                    view.showPurchaseError(activity.getString(R.string.ok), activity.getString(R.string.failed_to_buy));
                    break;
                case 6:
                    view.showPurchaseError(activity.getString(R.string.ok), activity.getString(R.string.failed_to_buy));
                    break;
                case 7:
                    view.showPurchaseError(activity.getString(R.string.ok), activity.getString(R.string.failed_to_buy));
                    break;
                case 8:
                    view.showPurchaseError(activity.getString(R.string.ok), activity.getString(R.string.failed_to_buy));
                    break;
                default:
                    view.showPurchaseError(activity.getString(R.string.ok), activity.getString(R.string.failed_to_buy));
                    break;
            }
        }
    }

    /*
     * Step 5. On a successful consumption, mark the purchase as consumed and report it to the view.
     */
    @Override
    public void onConsumeFinished(Purchase purchase, IabResult result) {
        Log.d(TAG, "Consumption finished. Purchase: " + purchase + ", result: " + result);

        // After destroy the result is ignored. A failed consumption is only logged, and the view
        // is not told.
        if (iabHelper != null) {

            if (result.isSuccess()) {
                Log.d("OLX-IAB", "Consumption successful. Provisioning.");
                purchase.setPurchaseStatus("consume");
                view.showConsumeResult(purchase);
            } else {
                Log.e("OLX-IAB", "Error while consuming: " + result);
            }
            Log.d(TAG, "End consumption flow.");
        }
    }

    @Override
    public void consumePurchase(Purchase purchase) {
        // Needs a helper. The outcome returns to onConsumeFinished because this presenter is the
        // listener.
        iabHelper.consumeAsync(purchase, this);
    }
}
