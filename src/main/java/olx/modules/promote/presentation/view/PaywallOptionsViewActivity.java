/*
 * Base activity for the paywall options screen. onCreate sets the layout, then calls initViews,
 * then the subclass's setupFragment, which places the options fragment. The fragment reports back
 * through PaywallListener: errors and info go to overridable message hooks, and a purchase
 * finishes with RESULT_OK. A low balance opens a dialog whose positive button calls
 * onTopUpRequested. The empty protected hooks are the points subclasses fill in.
 */
package olx.modules.promote.presentation.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import olx.modules.promote.R;
import olx.modules.promote.data.model.response.ApplyPaywallData;
import olx.presentation.BaseActivity;
import olx.presentation.BaseFragment;

/**
 * Hosts the paywall options (PaywallOptionsFragment, placed by setupFragment): a category, a
 * location and a package, bought from the wallet. A balance that is not enough offers a top-up.
 */
public abstract class PaywallOptionsViewActivity extends BaseActivity implements PaywallOptionsFragment.PaywallListener {

    protected PaywallOptionsFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initViews and setupFragment, so both can find its views and
        // containers.
        setContentView(R.layout.activity_paywall);
        initViews();
        setupFragment(savedInstanceState);
    }

    protected abstract void setupFragment(Bundle savedInstanceState);

    @Override
    protected Fragment getInitialFragment() {
        // Returning null leaves fragment placement entirely to setupFragment.
        return null;
    }

    protected void initViews() {
    }

    protected void onPurchaseSuccess() {
    }

    protected void onCancelled() {
    }

    protected void showMessage(String message) {
    }

    protected void showDetailedMessage(String title, String message) {
    }

    protected void onTopUpRequested() {
    }

    @Override
    public void onError(String message) {
        showMessage(message);
    }

    @Override
    public void onPaywallApplied(ApplyPaywallData data) {
        onPurchaseSuccess();
        // onPurchaseSuccess runs first, then RESULT_OK is set before finish so the caller receives
        // it.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onInfoRequested(String title, String message) {
        showDetailedMessage(title, message);
    }

    @Override
    public void onBalanceNotEnough() {
        // The dialog only starts the top-up hook; cancelling simply closes it and leaves the
        // screen open.
        new MaterialDialog.Builder(this)
                .content(R.string.paywall_balance_not_enough)
                .positiveText(R.string.paywall_top_up)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        onTopUpRequested();
                    }
                })
                .negativeText(R.string.paywall_cancel)
                .show();
    }

    @Override
    public void onBackPressed() {
        // A fragment that handles Back consumes it. Only otherwise does the screen report
        // cancellation and close.
        if (!BaseFragment.handleBackPressed(getSupportFragmentManager())) {
            onCancelled();
            super.onBackPressed();
        }
    }
}
