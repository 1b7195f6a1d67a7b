/*
 * Wallet screen fragment that shows the balance, the last transaction and the outcome of a top-up,
 * and finishes any purchase the wallet presenter hands back. The wallet presenter's load answers
 * through showWalletError, showBalance, showTransaction, showWalletPurchase or showWalletEmpty. A
 * purchase then runs through a chain: payload lookup when its developer payload is empty,
 * purchase-log posting, consumption and payment-log posting, with each presenter step answered by
 * a callback below. Each step of that chain uses the shared purchase field, and two handlers hold
 * delayed reloads that onDestroy clears. Network, HTTP and generic errors each show a toast and
 * finish the host activity.
 */
package sea.olxsulley.payments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.payment.data.model.request.DevPayloadRequestModel;
import olx.modules.payment.data.model.request.WalletRequestModel;
import olx.modules.payment.data.model.response.PurchaseLogs;
import olx.modules.payment.data.model.response.Transaction;
import olx.modules.payment.presentation.presenter.DevPayloadPresenter;
import olx.modules.payment.presentation.presenter.OLXWalletPresenter;
import olx.modules.payment.presentation.presenter.PostPurchaseLogPresenter;
import olx.modules.payment.presentation.util.inappbilling.IabHelper;
import olx.modules.payment.presentation.util.inappbilling.Purchase;
import olx.modules.payment.presentation.view.DevPayloadView;
import olx.modules.payment.presentation.view.OLXWalletView;
import olx.modules.payment.presentation.view.PostPurchaseLogView;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.R;
import sea.olxsulley.qualifiers.UserManager;
import sea.olxsulley.webview.OlxIdWebViewActivity;

public class OlxIdWalletFragment extends BaseFragment implements DevPayloadView, OLXWalletView, PostPurchaseLogView {
    /**
     * Preferences file and key for whether the info panel was dismissed; onCreateView reads them
     * and closeInfo writes them.
     */
    private static final String PRIVATE_PREF = "com.app.tokobagus.betterb.WalletPref";
    private static final String PRIVATE_MOREINFO = "com.app.tokobagus.betterb.WalletMoreInfoStat";

    /**
     * Purchase being processed. showWalletPurchase sets it, and showDevPayload and
     * showPurchaseLogs read it, so it must be set before either callback runs.
     */
    public Purchase purchase;

    @Inject @Named protected OLXWalletPresenter walletPresenter;
    @Inject @Named protected IabHelper iabHelper;
    @Inject @Named protected PostPurchaseLogPresenter postPurchaseLogPresenter;
    @Inject @Named protected DevPayloadPresenter devPayloadPresenter;

    @Inject protected WalletRequestModel walletRequestModel;
    @Inject protected DevPayloadRequestModel devPayloadRequestModel;

    @Inject @UserManager protected OlxIdUserManager userManager;

    /**
     * The caller's page name is stored under "camefrompage" and logged in onActivityCreated; a
     * null name reads back as "" there.
     */
    public static OlxIdWalletFragment newInstance(String fromPage) {
        OlxIdWalletFragment fragment = new OlxIdWalletFragment();
        Bundle args = new Bundle();
        args.putString("camefrompage", fromPage);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.btn_top_up)
    protected Button topUpButton;
    @BindView(R.id.olx_balance)
    protected TextView olxBalance;
    @BindView(R.id.olx_expiredDate)
    protected TextView olxExpiredDate;

    @BindView(R.id.transactionStatus_container)
    protected RelativeLayout statusContainer;
    @BindView(R.id.walletTooltips_container)
    protected RelativeLayout infoContainer;

    @BindView(R.id.fragmentContainer) protected FrameLayout fragmentContainer;
    @BindView(R.id.walletInfo_text) protected TextView tvInfo;
    @BindView(R.id.transactionStatus_text) protected TextView tvTextStatus;
    @BindView(R.id.transactionStatus_icon) protected ImageView ivNotifIcon;

    protected android.support.v4.app.Fragment lastTransactionFragment;
    /**
     * refreshHandler runs the delayed reload after a purchase-log error, and statusHandler runs
     * the delayed top-up status display; onDestroy clears both.
     */
    private Handler refreshHandler = new Handler(), statusHandler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_payment_wallet, container, false);
        ButterKnife.bind(this, root);

        // Mode 0 opens the file privately. The panel shows by default and stays hidden once
        // closeInfo has stored true.
        SharedPreferences settings = getActivity().getApplicationContext().getSharedPreferences(PRIVATE_PREF, 0);
        boolean hide = settings.getBoolean(PRIVATE_MOREINFO, false);
        if(hide) {
            infoContainer.setVisibility(View.GONE);
        } else {
            infoContainer.setVisibility(View.VISIBLE);
        }

        return root;
    }

    /**
     * The cast requires the wallet activity as host, with its component already built in
     * initLayout.
     */
    @Override
    protected void injectDependencies() {
        ((OlxIdWalletActivity) getActivity()).getWalletComponent().injectMembers(this);
    }

    @Override protected void attachPresenters() {
        // Each presenter gets a loader from this fragment's loader manager before its view is
        // attached, and the wallet presenter also receives the iabHelper.
        walletPresenter.initLoader(getLoaderManager());
        walletPresenter.attachView(this);
        walletPresenter.setIabHelper(iabHelper);

        postPurchaseLogPresenter.initLoader(getLoaderManager());
        postPurchaseLogPresenter.attachView(this);

        devPayloadPresenter.initLoader(getLoaderManager());
        devPayloadPresenter.attachView(this);
    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = (FragmentActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Logs where the screen was opened from, then starts the first wallet load.
        logTracking(getArguments().getString("camefrompage", ""));
        loadWalletData();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 545 is the request code startTopUpProcess uses; the wallet activity forwards that
            // result here.
            case 545: {
                // Hides any earlier status at once; the delayed runnable decides what to show
                // afterwards.
                statusContainer.setVisibility(View.GONE);

                // refresh the balance, then show the top-up result
                Runnable statusRunnable = new Runnable() {

                    @Override
                    public void run() {
                        loadWalletData();
                        // Only RESULT_OK shows a banner: "ok" in transstatus gives the green
                        // success banner and any other value the red failure one. Other result
                        // codes only trigger the reload.
                        if(resultCode == getActivity().RESULT_OK) {
                            if (data.getExtras().getString("transstatus").equals("ok")) {
                                statusContainer.setBackgroundColor(getResources().getColor(R.color.green_complete));
                                ivNotifIcon.setImageDrawable(getResources().getDrawable(R.drawable.transaction_success_ic));
                                tvTextStatus.setText(getResources().getString(R.string.topup_success));
                            } else {
                                statusContainer.setBackgroundColor(getResources().getColor(R.color.red_error));
                                ivNotifIcon.setImageDrawable(getResources().getDrawable(R.drawable.transaction_failed_ic));
                                tvTextStatus.setText(getResources().getString(R.string.topup_failed));
                            }
                            statusContainer.setVisibility(View.VISIBLE);
                        }
                    }
                };
                // Runs after 2000 ms; if the fragment is destroyed first, onDestroy removes it.
                statusHandler.postDelayed(statusRunnable, 2000);
            }
            break;
        }
    }

    private void loadWalletData() {
        // The user id string becomes the request's page value: an empty id gives 0, and "42" gives
        // 42.
        int i = !userManager.getUserId().isEmpty() ? Integer.valueOf(userManager.getUserId()) : 0;
        walletRequestModel.setPage(i);
        walletPresenter.load(walletRequestModel);
    }

    @Override
    public void showWalletError(String balance) {
        // Writes the given text into the balance view, which startTopUpProcess later sends on as
        // BALANCE.
        olxBalance.setText(balance);
    }

    @Override
    public void showBalance(String remaining) {
        // Writes the given text into the expiry view.
        olxExpiredDate.setText(remaining);
    }

    @Override
    public void showTransaction(Transaction t) {
        // The first transaction adds the child fragment and later ones replace it, so the
        // container shows only the newest.
        if(lastTransactionFragment == null) {
            lastTransactionFragment = OlxIdLastTransactionFragment.newInstance(t);
            getChildFragmentManager().beginTransaction().add(R.id.fragmentContainer, lastTransactionFragment).commit();
        } else {
            lastTransactionFragment = OlxIdLastTransactionFragment.newInstance(t);
            getChildFragmentManager().beginTransaction().replace(R.id.fragmentContainer, lastTransactionFragment).commit();
        }
    }

    @Override public void showWalletStart() {
    }

    private ProgressDialog progressDialog;
    private FragmentActivity activity;

    /**
     * The dialog is created once and reshown on later calls; every presenter shares it.
     */
    @Override public void showLoading(BasePresenterImpl presenter) {
        if(progressDialog == null)
            progressDialog = ProgressDialog.show(getActivity(), null, "Loading...");
        else if(getActivity() != null){
            progressDialog.show();
        }
    }

    /**
     * Dismiss keeps the dialog object, so showLoading can reuse it.
     */
    @Override public void hideLoading(BasePresenterImpl presenter) {
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Hides the panel and stores the choice, so onCreateView hides it on later visits too.
     */
    @OnClick(R.id.wallet_btnCloseMoreInfo) public void closeInfo() {
        infoContainer.setVisibility(View.GONE);

        SharedPreferences settings = getActivity().getApplicationContext().getSharedPreferences(PRIVATE_PREF, 0);
        settings.edit().putBoolean(PRIVATE_MOREINFO, true).apply();
    }

    @OnClick(R.id.transactionStatus_btnClose) public void closeStatus() {
        statusContainer.setVisibility(View.GONE);
    }

    /**
     * Started through the activity with code 545, so the result reaches onActivityResult only
     * because the wallet activity forwards it. The current balance text is sent as BALANCE.
     */
    @OnClick(R.id.btn_top_up) public void startTopUpProcess() {
        Intent i = new Intent(getActivity(), OlxIdIabTransactionActivity.class);
        i.putExtra("BALANCE", olxBalance.getText().toString());
        getActivity().startActivityForResult(i, 545);
    }

    @OnClick(R.id.wallet_btnMoreInfo) public void showMoreInfo() {
        OlxIdWebViewActivity.startWithFlags(getContext(),
                "https://help.marketplace.example/hc/id/articles/217905383-Bagaimana-cara-membeli-saldo-melalui-aplikasi-Android",
                OlxIdApplication.userAgent, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Shares its button with closeInfo; the view binding calls closeInfo first, then this.
     */
    @OnClick(R.id.wallet_btnCloseMoreInfo) public void closeMoreInfo() {
        infoContainer.setVisibility(View.GONE);
    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError error) {
        // Each error callback logs the stack trace, shows a toast and closes the host activity.
        error.printStackTrace();
        Toast.makeText(getActivity().getApplicationContext(), getActivity().getResources().getString(R.string.error_json_parsing), Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }

    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError error) {
        error.printStackTrace();
        Toast.makeText(getActivity().getApplicationContext(), getActivity().getResources().getString(R.string.error_no_internet_on_categories), Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception exception) {
        exception.printStackTrace();
        Toast.makeText(getActivity().getApplicationContext(), getActivity().getResources().getString(R.string.error_json_parsing), Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        // Drops pending delayed reloads and status updates before the fragment goes away.
        statusHandler.removeCallbacksAndMessages(null);
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showWalletEmpty() {
        // An empty wallet result shows the not-supported toast and closes the screen.
        Toast.makeText(getActivity().getApplicationContext(), R.string.device_not_supported, Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }

    @Override
    public void showWalletPurchase(Purchase purchase) {
        // Puts the numeric user id on the purchase when one is known, before any log is posted.
        if (!userManager.getUserId().isEmpty()) {
            purchase.setUserId(Integer.valueOf(userManager.getUserId()));
        }

        this.purchase = purchase;
        // A purchase with an empty developer payload fetches one first; showDevPayload then posts
        // the purchase log, just as the else branch does directly.
        if (purchase.getDeveloperPayload().isEmpty()) {
            requestDevPayload();
        } else {
            postPurchaseLogPresenter.loadPurchaseLogs(purchase);
        }
    }

    @Override
    public void showPurchaseLogs(PurchaseLogs purchaseLogs) {
        // Status "ok" consumes the purchase, which leads on to showConsumeResult. Otherwise, a
        // description of "Order ID already processed" also consumes it. Status "error" shows the
        // description in the info panel, and any other status toasts the description and finishes
        // with RESULT_OK. With no description nothing is shown.
        if(purchaseLogs.getStatus().equals("ok")) {
            walletPresenter.consumePurchase(this.purchase);
        } else {
            if (purchaseLogs.getDescription() != null) {
                if (purchaseLogs.getDescription().equals("Order ID already processed")) {
                    walletPresenter.consumePurchase(this.purchase);
                } else {
                    if(purchaseLogs.getStatus().equals("error")){
                        infoContainer.setVisibility(View.VISIBLE);
                        tvInfo.setText(purchaseLogs.getDescription());
                    }else {
                        Toast.makeText(getActivity().getApplicationContext(), purchaseLogs.getDescription(), Toast.LENGTH_SHORT).show();
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                }
            }
            // Every non-ok path ends by hiding the loading dialog, including the already-processed
            // consume branch.
            hideLoading(null);
        }
    }

    @Override
    public void showConsumeResult(Purchase purchase) {
        // Last step of the chain: once the purchase is consumed, the payment log is posted.
        postPurchaseLogPresenter.loadPaymentLogs(purchase);
    }

    @Override
    public void showPurchaseLogError(PurchaseLogs purchaseLogs) {
        // Waits 2000 ms through refreshHandler, then reloads the wallet.
        Runnable refreshRunnable = new Runnable() {
            @Override
            public void run() {
                loadWalletData();
            }
        };
        refreshHandler.postDelayed(refreshRunnable, 2000);
    }

    public void requestDevPayload() {
        devPayloadPresenter.load(devPayloadRequestModel);
    }

    @Override
    public void showDevPayload(String devPayload) {
        // Relies on showWalletPurchase having stored the purchase before the payload request was
        // made.
        this.purchase.setDeveloperPayload(devPayload);
        postPurchaseLogPresenter.loadPurchaseLogs(this.purchase);
    }

    private void logTracking(String s) {
        // Writes the page name to logcat under the Tracking tag.
        Log.i("Tracking", s);
    }
}
