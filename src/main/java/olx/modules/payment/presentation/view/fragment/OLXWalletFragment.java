/*
 * Hosts the wallet screen: a balance line, an expiry line, a top-up button, dismissible status and
 * info banners, and a child container that holds either the last-transaction row or an intro
 * slider. After injection, initPresenters attaches this fragment as the view of three presenters
 * that share its loader manager. A purchase then moves through the callbacks in order.
 * showWalletPurchase stores it and fetches a developer payload first if it has none, then purchase
 * logs are posted. An "ok" result, or an order already processed, consumes the purchase, and the
 * consume result posts payment logs. The purchase field carries the purchase across these
 * asynchronous steps.
 */
package olx.modules.payment.presentation.view.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.payment.R;
import olx.modules.payment.data.model.request.DevPayloadRequestModel;
import olx.modules.payment.data.model.request.WalletRequestModel;
import olx.modules.payment.data.model.response.PurchaseLogs;
import olx.modules.payment.data.model.response.Transaction;
import olx.modules.payment.presentation.dependency.components.OLXWalletComponent;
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
import olx.presentation.widgets.intropager.IntroSliderFragment;

import retrofit.RetrofitError;

public class OLXWalletFragment extends BaseFragment implements
        DevPayloadView,
        OLXWalletView,
        PostPurchaseLogView {
    @Inject
    @Named
    protected OLXWalletPresenter walletPresenter;
    /**
     * Handed to the wallet presenter in initPresenters; this class makes no other use of it.
     */
    @Inject
    @Named
    IabHelper iabHelper;
    @Inject
    @Named
    PostPurchaseLogPresenter postPurchaseLogPresenter;
    @Inject
    @Named
    DevPayloadPresenter devPayloadPresenter;
    @Inject
    protected WalletRequestModel walletRequestModel;
    @Inject
    DevPayloadRequestModel devPayloadRequestModel;

    /**
     * Set by showWalletPurchase and read later by showDevPayload and showPurchaseLogs. It is null
     * until the first purchase arrives, so those two callbacks rely on showWalletPurchase having
     * run first.
     */
    public Purchase purchase;
    protected ProgressDialog progressDialog;
    protected TextView balanceView;
    protected TextView expiredDateView;
    protected Button topUpButton;
    protected FrameLayout fragmentContainerLayout;
    /**
     * Records whichever child fills fragmentContainer. Once it is non-null, showTransaction and
     * showWalletStart stop adding another child.
     */
    protected Fragment childFragment;
    protected RelativeLayout statusContainer;
    protected RelativeLayout infoContainer;
    protected TextView infoText;
    protected ImageView statusIcon;
    protected TextView statusText;
    protected ImageView infoCloseButton;
    protected ImageView statusCloseButton;
    private FragmentActivity fragmentActivity;

    public static OLXWalletFragment newInstance() {
        OLXWalletFragment fragment = new OLXWalletFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_olx_wallet, container, false);
        statusContainer = (RelativeLayout) view.findViewById(R.id.transactionStatus_container);
        infoContainer = (RelativeLayout) view.findViewById(R.id.transactionInfo_container);
        statusIcon = (ImageView) view.findViewById(R.id.transactionStatus_icon);
        statusText = (TextView) view.findViewById(R.id.transactionStatus_text);
        infoText = (TextView) view.findViewById(R.id.transactionInfo_text);
        fragmentContainerLayout = (FrameLayout) view.findViewById(R.id.fragmentContainer);
        balanceView = (TextView) view.findViewById(R.id.olx_balance);
        expiredDateView = (TextView) view.findViewById(R.id.olx_expiredDate);
        infoCloseButton = (ImageView) view.findViewById(R.id.transactionInfo_btnClose);
        infoCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                infoContainer.setVisibility(View.INVISIBLE);
            }
        });
        statusCloseButton = (ImageView) view.findViewById(R.id.transactionStatus_btnClose);
        statusCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                statusContainer.setVisibility(View.INVISIBLE);
            }
        });
        topUpButton = (Button) view.findViewById(R.id.btn_top_up);
        topUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTopUpClick();
            }
        });
        // The resource string is wrapped so that a clickable span and an underline span can cover
        // the same range.
        SpannableString textSpan = new SpannableString(getActivity().getApplicationContext().getResources().getString(R.string.info_topup));
        // Characters 9 to 17 of the info text link to the help request page
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://help.marketplace.example/hc/id/requests/new"));
                startActivity(intent);
            }
        };
        // The string must be at least 17 characters long, or setSpan throws
        // IndexOutOfBoundsException. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of
        // the link.
        textSpan.setSpan(clickableSpan, 9, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSpan.setSpan(new UnderlineSpan(), 9, 17, 0);
        infoText.setText(textSpan);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        infoText.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }

    @Override
    protected void injectDependencies() {
        getComponent(OLXWalletComponent.class).inject(this);
    }

    protected void onTopUpClick() {

    }

    @Override
    public void onAttach(Activity activity) {
        // The host must be a FragmentActivity, or this cast throws ClassCastException. The value
        // is stored before super.onAttach runs.
        fragmentActivity = (FragmentActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * All three presenters share getLoaderManager(), and each calls initLoader before it is
     * attached to this view.
     */
    @Override
    protected void initPresenters() {
        walletPresenter.initLoader(getLoaderManager());
        walletPresenter.attachView(this);
        walletPresenter.setIabHelper(this.iabHelper);
        postPurchaseLogPresenter.initLoader(getLoaderManager());
        postPurchaseLogPresenter.attachView(this);
        devPayloadPresenter.initLoader(getLoaderManager());
        devPayloadPresenter.attachView(this);
    }

    @Override
    public void showWalletError(String errorMsg) {
        balanceView.setText(errorMsg);
    }

    @Override
    public void showBalance(String balance) {
        expiredDateView.setText(balance);
    }

    /**
     * If the container already holds a LastTransactionFragment, for example one restored by the
     * child fragment manager, it is reused instead of being added again. Otherwise a row is added
     * only when no child is recorded yet. For example, a second call with a different transaction
     * keeps the first row, so the displayed transaction does not change.
     */
    @Override
    public void showTransaction(Transaction transaction) {
        Fragment f = getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (f instanceof LastTransactionFragment) {
            childFragment = f;
        } else {
            if (childFragment == null) {
                childFragment = LastTransactionFragment.newInstance(transaction);
                getChildFragmentManager().beginTransaction().add(R.id.fragmentContainer, childFragment).commit();
            }
        }

    }

    /**
     * Builds five pages that all use frg_intro, paired by index with service_intro_1 through
     * service_intro_5. The reuse rule matches showTransaction, so if a last-transaction row is
     * already recorded, no slider is added.
     */
    @Override
    public void showWalletStart() {
        ArrayList<Integer> pageLayouts = new ArrayList<>();
        ArrayList<Integer> imageResources = new ArrayList<>();

        pageLayouts.add(R.layout.frg_intro);
        pageLayouts.add(R.layout.frg_intro);
        pageLayouts.add(R.layout.frg_intro);
        pageLayouts.add(R.layout.frg_intro);
        pageLayouts.add(R.layout.frg_intro);

        imageResources.add(R.drawable.service_intro_1);
        imageResources.add(R.drawable.service_intro_2);
        imageResources.add(R.drawable.service_intro_3);
        imageResources.add(R.drawable.service_intro_4);
        imageResources.add(R.drawable.service_intro_5);

        Fragment f = getChildFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (f instanceof IntroSliderFragment) {
            childFragment = f;
        } else {
            if (childFragment == null) {
                IntroSliderFragment fragment = new IntroSliderFragment.Builder()
                        .setLayouts(pageLayouts)
                        .setImages(imageResources)
                        .build();
                fragment.setShowIndicator(true);
                fragment.setSelectedIndicatorColor(getActivity().getApplicationContext().getResources().getColor(R.color.action_button_blue));
                fragment.setUnselectedIndicatorColor(getActivity().getApplicationContext().getResources().getColor(R.color.input_empty_text));

                childFragment = fragment;
                getChildFragmentManager().beginTransaction().add(R.id.fragmentContainer, childFragment).commit();
            }

        }

    }

    /**
     * A single dialog is created lazily and reused for all three presenters. The presenter
     * argument is not read.
     */
    @Override
    public void showLoading(BasePresenterImpl presenter) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getActivity(), null, "Loading...");
        } else {
            progressDialog.show();
        }

    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {
        // The presenter argument is not read here either, which is why showPurchaseLogs can pass
        // null.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * This and the next two error callbacks print the stack trace and show the exception message
     * in a short toast.
     */
    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError e) {
        e.printStackTrace();
        Toast.makeText(getActivity().getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError e) {
        e.printStackTrace();
        Toast.makeText(getActivity().getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception e) {
        e.printStackTrace();
        Toast.makeText(getActivity().getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * super.onActivityResult runs only when handleActivityResult returns true; otherwise the
     * result stops here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (walletPresenter.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Shows the device-not-supported message and closes the host activity.
     */
    @Override
    public void showWalletEmpty() {
        Toast.makeText(getActivity().getApplicationContext(), R.string.device_not_supported, Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }

    /**
     * getDeveloperPayload() must be non-null. An empty payload goes through requestDevPayload, and
     * showDevPayload later rejoins this path at loadPurchaseLogs.
     */
    @Override
    public void showWalletPurchase(Purchase purchase) {
        this.purchase = purchase;
        if (purchase.getDeveloperPayload().isEmpty()) {
            requestDevPayload();
        } else {

            postPurchaseLogPresenter.loadPurchaseLogs(purchase);
        }
    }

    /**
     * Trace: status "ok" consumes the purchase. Otherwise, with a non-null description, "Order ID
     * already processed" also consumes it, and status "error" shows the description in the info
     * banner. Any other status, for example "failed" with description "X", toasts "X", sets
     * RESULT_OK and finishes the activity. Every non-"ok" path dismisses the loading dialog,
     * including a null description.
     */
    @Override
    public void showPurchaseLogs(PurchaseLogs purchaseLogs) {
        if (purchaseLogs.getStatus().equals("ok")) {
            walletPresenter.consumePurchase(purchase);
        } else {
            if (purchaseLogs.getDescription() != null) {
                if (purchaseLogs.getDescription().equals("Order ID already processed")) {
                    walletPresenter.consumePurchase(purchase);
                } else if (purchaseLogs.getStatus().equals("error")) {
                    infoContainer.setVisibility(View.VISIBLE);
                    infoText.setText(purchaseLogs.getDescription());
                } else {
                    Toast.makeText(getActivity().getApplicationContext(), purchaseLogs.getDescription(), Toast.LENGTH_SHORT).show();
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }
            hideLoading(null);
        }

    }

    /**
     * Once consumption finishes, payment logs are posted for the same purchase.
     */
    @Override
    public void showConsumeResult(Purchase purchase) {
        postPurchaseLogPresenter.loadPaymentLogs(purchase);
    }

    @Override
    public void showPurchaseLogError(PurchaseLogs purchaseLogs) {
    }


    /**
     * The result arrives asynchronously in showDevPayload.
     */
    public void requestDevPayload() {
        devPayloadPresenter.load(devPayloadRequestModel);
    }

    /**
     * Writes the fetched payload into the stored purchase, then continues at the same step a
     * purchase that already had a payload would reach.
     */
    @Override
    public void showDevPayload(String devPayloadResult) {
        purchase.setDeveloperPayload(devPayloadResult);
        postPurchaseLogPresenter.loadPurchaseLogs(purchase);
    }

}
