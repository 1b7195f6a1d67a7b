/*
 * Runs the in-app billing top-up screen. It lists products in a RecyclerView, remembers the chosen
 * product and whether the terms were accepted, and acts as the view for three presenters whose
 * callbacks feed one another. A purchase runs as a chain: showPurchaseComplete requests a
 * developer payload, showDevPayload starts the purchase with it, showPurchaseResult posts purchase
 * logs, showPurchaseLogs consumes the stored purchase, and showConsumeResult posts payment logs.
 * The chosen product, the product data and the terms flag survive recreation through the
 * saved-state bundle, while dismissal of the help banner is kept in shared preferences. Most user
 * actions and purchase stages also post a TrackEvent on the event bus.
 */
package sea.olxsulley.payments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.payment.data.model.request.DevPayloadRequestModel;
import olx.modules.payment.data.model.response.Product;
import olx.modules.payment.data.model.response.ProductData;
import olx.modules.payment.data.model.response.PurchaseLogs;
import olx.modules.payment.presentation.presenter.DevPayloadPresenter;
import olx.modules.payment.presentation.presenter.IabTransactionPresenter;
import olx.modules.payment.presentation.presenter.PostPurchaseLogPresenter;
import olx.modules.payment.presentation.util.inappbilling.IabHelper;
import olx.modules.payment.presentation.util.inappbilling.Purchase;
import olx.modules.payment.presentation.view.DevPayloadView;
import olx.modules.payment.presentation.view.IabTransactionView;
import olx.modules.payment.presentation.view.PostPurchaseLogView;
import olx.modules.payment.presentation.view.adapter.ProductAdapter;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.TrackEvent;

import retrofit.RetrofitError;

import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.R;
import sea.olxsulley.qualifiers.UserManager;
import sea.olxsulley.webview.OlxIdWebViewActivity;

public class OlxIdIabTransactionFragment extends BaseFragment implements DevPayloadView,
    IabTransactionView, PostPurchaseLogView {

    /**
     * The injected fields are public or protected because the members injector in this package
     * assigns them directly. They stay null until injectDependencies has run.
     */
    @Inject @Named public IabTransactionPresenter transactionPresenter;
    @Inject @Named public DevPayloadPresenter devPayloadPresenter;
    @Inject @Named public ProductAdapter productAdapter;
    @Inject @Named public IabHelper iabHelper;
    @Inject @Named public PostPurchaseLogPresenter postPurchaseLogPresenter;
    @Inject public DevPayloadRequestModel devPayloadRequest;
    @Inject protected EventBus eventBus;
    @Inject @UserManager protected OlxIdUserManager userManager;


    @BindView(R.id.topup_rv) protected RecyclerView rv;
    @BindView(R.id.topup_lyBalance) protected LinearLayout balanceContainer;
    @BindView(R.id.topup_tvMyBalanceValue) protected TextView tvOlxBalanceValue;
    @BindView(R.id.topup_loadIndicator) protected RelativeLayout loadView;
    @BindView(R.id.topupInfo_container) protected RelativeLayout infoContainer;

    /**
     * errorContainer is not bound from the layout, so the three error callbacks only show it after
     * something else assigns it.
     */
    public LinearLayout errorContainer;
    /**
     * Holds the purchase from the latest showPurchaseResult. showPurchaseLogs consumes this stored
     * value, so it must be set before the log response arrives.
     */
    public Purchase purchase;

    /**
     * Set by the adapter's onProductSelected. onPayClick reads this field, not its own argument.
     */
    private Product selectedProduct;
    /**
     * Whatever was last passed to showProductData. getSelectedProduct returns this object.
     */
    private ProductData productData;
    /**
     * Set through onAgreementChanged and reported back as isPurchasing.
     */
    private boolean tncAccepted;
    private String balance;

    /**
     * Stores the balance text under "BALANCE". onCreate and onActivityCreated read it back with an
     * empty default, and an empty value hides the balance row.
     */
    public static OlxIdIabTransactionFragment newInstance(String balance) {
        OlxIdIabTransactionFragment fragment = new OlxIdIabTransactionFragment();

        Bundle bundle = new Bundle();
        bundle.putString("BALANCE", balance);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Casts the host to the top-up activity type and injects through its component. Hosting this
     * fragment in any other activity throws ClassCastException.
     */
    @Override
    protected void injectDependencies() {
        ((OlxIdIabTransactionActivity) getActivity()).getComponent().injectMembers(this);
    }

    /**
     * Each presenter's loader is set up before the view is attached. The transaction presenter
     * also receives the injected IabHelper.
     */
    @Override
    protected void attachPresenters() {
        transactionPresenter.initLoader(getLoaderManager());
        transactionPresenter.attachView(this);
        transactionPresenter.setIabHelper(iabHelper);
        devPayloadPresenter.initLoader(getLoaderManager());
        devPayloadPresenter.attachView(this);
        postPurchaseLogPresenter.initLoader(getLoaderManager());
        postPurchaseLogPresenter.attachView(this);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the injected presenters and these fields across
        // configuration changes instead of recreating the fragment.
        setRetainInstance(true);

        // After recreation from a bundle, the selection and terms flag are restored. productData
        // goes through showProductData so it lands in the field that getSelectedProduct returns.
        if (savedInstanceState != null) {
            selectedProduct = savedInstanceState.getParcelable("SELPRODUCT");
            tncAccepted = savedInstanceState.getBoolean("TNC");
            productData = savedInstanceState.getParcelable("PRODUCT");
            showProductData(productData);
        }

        balance = getArguments().getString("BALANCE", "");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (outState != null) {
            outState.putParcelable("SELPRODUCT", selectedProduct);
            outState.putParcelable("PRODUCT", productData);
            outState.putBoolean("TNC", tncAccepted);
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_payment_topup, container, false);
        ButterKnife.bind(this, v);

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Selecting a product only records it and redraws the list; paying requires a prior
        // selection.
        productAdapter.setListener(new ProductAdapter.ListAction() {
            @Override
            public void onProductSelected(Product selectedProduct) {
                OlxIdIabTransactionFragment.this.selectedProduct = selectedProduct;
                productAdapter.notifyDataSetChanged();
            }

            @Override
            public void onHelpClick() {
                showHelpPage();
            }

            @Override
            public void onTncClick() {
                showTermsAndConditions();
            }

            @Override
            public void onPayClick(Product selectedProduct) {
                // With no selection a toast is shown and the presenter is not touched. Otherwise
                // setProduct runs before refreshView so the presenter works on the chosen product.
                if (OlxIdIabTransactionFragment.this.selectedProduct != null) {
                    transactionPresenter.setProduct(OlxIdIabTransactionFragment.this.selectedProduct);
                    transactionPresenter.refreshView();
                } else {
                    Toast.makeText(getActivity().getApplicationContext(),
                        R.string.select_nominal, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAgreementChanged(boolean isAccepted) {
                setTncAccepted(isAccepted);
            }
        });
        rv.setAdapter(productAdapter);

        // The info banner shows until closeHelpPage stores HELPSTAT as true. Because the default
        // is false, a first visit always sees it.
        SharedPreferences preferences = getActivity().getApplicationContext().getSharedPreferences("IABTRANS", Context.MODE_PRIVATE);
        boolean helpViewStatus = preferences.getBoolean("HELPSTAT", false);
        if (!helpViewStatus) {
            infoContainer.setVisibility(View.VISIBLE);
        } else {
            infoContainer.setVisibility(View.GONE);
        }

        // balance is the raw text from the arguments, shown unformatted. An empty string, for
        // example, hides the whole row.
        if (!TextUtils.isEmpty(balance)) {
            balanceContainer.setVisibility(View.VISIBLE);
            tvOlxBalanceValue.setText(balance);
        } else {
            balanceContainer.setVisibility(View.GONE);
        }

        return v;
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the balance again, then starts the transaction presenter's load once the host
        // activity exists.
        balance = getArguments().getString("BALANCE", "");
        transactionPresenter.load();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter sees every result first; the base implementation only runs when
        // handleActivityResult returns true.
        if (transactionPresenter.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showProductData(ProductData data) {
        // Only stores the data; nothing here redraws the list.
        productData = data;
    }

    @Override
    public ProductData getSelectedProduct() {
        return productData;
    }

    @Override
    public boolean isPurchasing() {
        // The presenter's purchasing check is answered with the terms-accepted flag from
        // onAgreementChanged.
        return tncAccepted;
    }

    public void setTncAccepted(boolean accepted) {
        tncAccepted = accepted;
    }


    @Override
    public void showPurchaseStart() {
        // isAdded skips the redraw when the callback arrives while the fragment is not attached to
        // an activity.
        if (isAdded()) {
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showConsumeStart() {       // if don't have IAB library, send an apologize and close.
        Toast.makeText(getActivity().getApplicationContext(),
            getResources().getString(R.string.not_have_iab_lib), Toast.LENGTH_SHORT).show();
        getActivity().finish();
        trackIabUnavailable();
    }

    @Override
    public void showPurchaseError(String confirmText, String message) {
        // Builds the message view: wrap-content width, centred, black text. It is placed in the
        // dialog with 100 px of top spacing.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

        params.gravity = Gravity.CENTER_HORIZONTAL;

        TextView msg = new TextView(getActivity());
        msg.setText(message);
        msg.setTextColor(getResources().getColor(R.color.black));
        msg.setGravity(Gravity.CENTER_HORIZONTAL);
        msg.setLayoutParams(params);

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity())
            .setView(msg, 0, 100, 0, 0);

        // With a null confirmText the dialog has no button at all and can only be left by
        // cancelling it, which the builder allows by default.
        if (confirmText != null) {
            dialog.setNegativeButton(confirmText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }

        dialog.show();
        // The failure is tracked with the same message text the dialog shows.
        trackTopUpFailed(message);
    }

    @Override public void showPurchaseComplete() {
        // Darkens the loading overlay, then asks devPayloadPresenter for a payload using the
        // injected request model; the chain continues in showDevPayload.
        loadView.setBackgroundColor(getResources().getColor(R.color.black50));
        devPayloadPresenter.load(devPayloadRequest);
    }

    @Override public void showDevPayload(String devPayload) {
        transactionPresenter.startPurchase(devPayload);
    }

    @Override public void showPurchaseResult(Purchase result) {
        // The user id string is parsed with Integer.valueOf, so "12345" becomes 12345. An empty id
        // leaves the purchase's user id untouched, and a non-numeric id throws
        // NumberFormatException.
        if(!userManager.getUserId().isEmpty()) {
            result.setUserId(Integer.valueOf(userManager.getUserId()));
        }
        // Stored before the log request so showPurchaseLogs can consume this same purchase.
        purchase = result;
        postPurchaseLogPresenter.loadPurchaseLogs(result);
        trackPurchaseToPlayStore(purchase);
    }

    @Override public void showPurchaseLogs(PurchaseLogs result) {
        // getStatus() must not be null here, since equals is called on it.
        if (result.getStatus().equals("ok")) {              // if post purchase log to server success
            transactionPresenter.consumePurchase(purchase);
        } else {
            if (result.getDescription() != null) {       // if post purchase log to server failed with message
                // Only this exact description is treated like success and consumed. Any other
                // description is tracked as suspicious and shown in a toast.
                if ("Order ID already processed".equals(result.getDescription())) {
                    transactionPresenter.consumePurchase(purchase);
                    trackOrderIdAlreadyProcessed(purchase);
                } else {
                    trackSuspiciousError(result);
                    Toast.makeText(getActivity().getApplicationContext(),
                        result.getDescription(), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.putExtra("transstatus", result.getStatus());
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
        }
        // Every log response is tracked, whichever branch ran.
        trackPostPurchaseLog(result);
    }

    @Override public void showConsumeResult(Purchase purchase) {
        // Same numeric user-id rule as showPurchaseResult. The consumed purchase then goes to
        // loadPaymentLogs rather than loadPurchaseLogs.
        if(!userManager.getUserId().isEmpty()) {
            purchase.setUserId(Integer.valueOf(userManager.getUserId()));
        }
        postPurchaseLogPresenter.loadPaymentLogs(purchase);
        trackConsumeToPlayStore(purchase);
    }

    @Override public void showPurchaseLogError(PurchaseLogs result) {
        // Ends the screen with RESULT_OK and passes the log status to the caller under
        // "transstatus", tracked as a top-up success.
        Intent intent = new Intent();
        intent.putExtra("transstatus", result.getStatus());
        trackTopUpSuccess(result);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void showLoading(BasePresenterImpl presenter) {
        // One overlay is shared by all three presenters, so the presenter argument is ignored.
        loadView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {
        loadView.setVisibility(View.GONE);
    }

    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError exception) {
        if (errorContainer != null) {
            errorContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError exception) {
        if (errorContainer != null) {
            errorContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception exception) {
        if (errorContainer != null) {
            errorContainer.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.topupInfo_btnClose) public void closeHelpPage() {
        // Writes HELPSTAT with apply(), which saves asynchronously, then hides the banner;
        // onCreateView keeps it hidden on later visits.
        SharedPreferences preferences = getActivity().getApplicationContext().getSharedPreferences("IABTRANS", Context.MODE_PRIVATE);
        preferences.edit().putBoolean("HELPSTAT", true).apply();
        infoContainer.setVisibility(View.GONE);
    }

    @OnClick(R.id.topupInfo_btnMore) public void showHelpPage() {
        // Also reached from the adapter's onHelpClick. Opens the help article in the in-app web
        // view with the app's user agent and FLAG_ACTIVITY_NEW_TASK, then tracks the visit.
        OlxIdWebViewActivity.startWithFlags(
            getContext(), "https://help.example/hc/id/articles/topup-saldo-android",
            OlxIdApplication.userAgent,
            Intent.FLAG_ACTIVITY_NEW_TASK);

        trackHelpPageShown();
    }

    protected void showTermsAndConditions() {
        // Only records the event; nothing is displayed here.
        trackTermsShown();
    }

    /**
     * Tracker section
     */
    private void trackHelpPageShown() {
        // Each tracker below posts a TrackEvent with category "monetization", its own action name,
        // the value 2 and, for most of them, a payload.
        TrackEvent event = new TrackEvent(getContext(), "monetization", "trackerShowHelpPage", 2);
        eventBus.post(event);
    }

    private void trackTermsShown() {
        TrackEvent event = new TrackEvent(getContext(), "monetization", "trackerShowTermAndCondition", 2);
        eventBus.post(event);
    }

    private void trackPurchaseToPlayStore(Purchase purchase) {
        TrackEvent event = new TrackEvent(getContext(), "monetization", "trackerPurchaseToPlayStore", 2, purchase);
        eventBus.post(event);
    }

    private void trackPostPurchaseLog(PurchaseLogs logs) {
        TrackEvent event = new TrackEvent(getContext(), "monetization", "trackerPostPurchaseLog", 2, logs);
        eventBus.post(event);
    }

    private void trackConsumeToPlayStore(Purchase purchase) {
        TrackEvent event = new TrackEvent(getContext(), "monetization", "trackerConsumeToPlayStore", 2, purchase);
        eventBus.post(event);
    }

    private void trackTopUpSuccess(PurchaseLogs logs) {
        TrackEvent event = new TrackEvent(getContext(), "monetization", "trackerTopUpSuccess", 2, logs);
        eventBus.post(event);
    }

    private void trackTopUpFailed(String message) {
        TrackEvent event = new TrackEvent(getContext(), "monetization", "trackerTopUpFailed", 2, message);
        eventBus.post(event);
    }

    private void trackOrderIdAlreadyProcessed(Purchase purchase) {
        TrackEvent event = new TrackEvent(getContext(), "monetization", "trackerOrderIdAlreadyProcessed", 2, purchase);
        eventBus.post(event);
    }

    private void trackSuspiciousError(PurchaseLogs logs) {
        TrackEvent event = new TrackEvent(getContext(), "monetization", "trackerSuspiciousError", 2, logs);
        eventBus.post(event);
    }

    private void trackIabUnavailable() {
        // Uses the same trackerTopUpFailed action as trackTopUpFailed, with the not_have_iab_lib
        // string as the payload.
        TrackEvent event = new TrackEvent(getContext(), "monetization", "trackerTopUpFailed", 2, getResources().getString(R.string.not_have_iab_lib));
        eventBus.post(event);
    }

}
