/*
 * Base activity for one category's paywall. onCreate sets the layout and lets the subclass place
 * the fragment through setupFragment. A successful purchase finishes with RESULT_OK. A low balance
 * opens a top-up dialog, and Back always finishes with RESULT_CANCELED.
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

/**
 * Hosts the paywall of one category (PaywallFragment, placed by setupFragment). A balance that is
 * not enough offers a top-up; Back cancels.
 */
public abstract class PaywallViewActivity extends BaseActivity implements PaywallFragment.PaywallListener {

    protected PaywallFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paywall);
        setupFragment(savedInstanceState);
    }

    protected abstract void setupFragment(Bundle savedInstanceState);

    @Override
    protected Fragment getInitialFragment() {
        // Null leaves placing the fragment to setupFragment.
        return null;
    }

    @Override
    public void onPaywallApplied(ApplyPaywallData data) {
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onPaywallError(String message) {
    }

    @Override
    public void onInsufficientBalance() {
        // The positive button only calls the top-up hook; the negative button dismisses the dialog
        // and keeps the paywall open.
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

    public void cancelPaywall() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    protected void onTopUpRequested() {
    }

    @Override
    public void onBackPressed() {
        // Back always cancels and closes the screen, without offering it to fragments first.
        cancelPaywall();
    }
}
