/*
 * Hosts the paywall shown for a single category. onCreate tracks creation, and setupFragment
 * builds the paywall fragment from the intent's category id, name and coordinate, or recovers it
 * after recreation. The paywall callbacks show dialogs and post tracking events on the injected
 * EventBus. After a successful purchase the activity finishes with RESULT_OK once the user closes
 * the dialog; after an error it stays open. A top-up request starts the wallet activity for a
 * result.
 */
package sea.olxsulley.paywall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import olx.modules.promote.data.model.response.ApplyPaywallData;
import olx.modules.promote.presentation.view.PaywallViewActivity;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;

import sea.olxsulley.R;
import sea.olxsulley.dependency.components.promote.OlxIdPromoComponent;
import sea.olxsulley.payments.OlxIdWalletActivity;

public class OlxIdPaywallViewActivity extends PaywallViewActivity {
    /**
     * Filled by the members injector; trackCreated reads it right after super.onCreate, so it must
     * be set by then.
     */
    @Inject
    protected EventBus eventBus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate; if injection has not happened during the base setup,
        // eventBus is null here.
        trackCreated();
    }

    @Override
    protected void initLayout() {
        ((ComponentContainer) getApplication()).getComponent(OlxIdPromoComponent.class).injectPaywallViewActivity(this);
    }

    @Override
    protected void setupFragment(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Recreated activity: the existing fragment is taken from the fragment manager by
            // getContainerId() instead of being built again.
            fragment = (OlxIdPaywallFragment) getSupportFragmentManager().findFragmentById(getContainerId());
        } else {

            Bundle bundle = getIntent().getExtras();
            // Extras are required; without them the activity fails during creation with
            // IllegalArgumentException.
            if (bundle == null) {
                throw new IllegalArgumentException("Category Id and Coordinate is null");
            }
            // getInt returns 0 and getString returns null for a missing key, so only a missing
            // bundle is rejected, not missing values.
            int categoryId = bundle.getInt("paramCategoryId");
            String categoryName = bundle.getString("paramCategoryName");
            String coordinate = bundle.getString("paramCoordinate");

            fragment = OlxIdPaywallFragment.newInstance(categoryId,categoryName, coordinate);
            // The listener is set before commit so paywall callbacks reach this activity.
            fragment.setListener(this);
            getSupportFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(R.id.paywallFragmentContainer, fragment)
                    .commit();
        }
    }

    @Override
    public void onPaywallApplied(final ApplyPaywallData data) {
        // The dialog is not cancelable, so the close button is the only way out; it tracks
        // success, sets RESULT_OK and finishes.
        new MaterialDialog.Builder(this)
                .content(R.string.succecc_buy_paywall)
                .cancelable(false)
                .positiveText(R.string.close)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        trackPaymentSuccess(data);
                        dialog.dismiss();
                        // The result is set before finish so the caller receives RESULT_OK.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void onPaywallError(String message) {
        // Also not cancelable, but closing it only dismisses the dialog, and the activity stays
        // open.
        new MaterialDialog.Builder(this)
                .content(R.string.failed_buy_paywall)
                .cancelable(false)
                .positiveText(R.string.close)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();

        // Failure is tracked immediately with the error message, whereas success is tracked only
        // when its dialog is closed.
        trackPaymentFailure(message);
    }

    @Override
    public void onInsufficientBalance() {
        // Adds nothing beyond the base handling.
        super.onInsufficientBalance();
        noopHook();
    }

    @Override
    public void cancelPaywall() {
        // Base cancel handling runs before the cancel event is posted.
        super.cancelPaywall();
        trackCancel();
    }

    @Override
    protected void onTopUpRequested() {
        Intent i = new Intent(this, OlxIdWalletActivity.class);
        // Same wallet request code as the options screen, but "frompage" marks this as the posting
        // paywall.
        i.putExtra("frompage", "paywallposting");
        startActivityForResult(i, 5593);
    }


    private void trackCreated() {
        eventBus.post(new TrackEvent(this, "monetization", "paywallActivityOnCreate",
                1));
    }

    private void trackCancel() {
        eventBus.post(new TrackEvent(this, "monetization", "mone_paidwall_cancel",
                2));
    }

    /**
     * The event carries only the fixed label and the value 2; data is not put into it.
     */
    private void trackPaymentSuccess(ApplyPaywallData data) {
        eventBus.post(new TrackEvent(this, "monetization", "mone_paidwall_success",
                2));
    }

    private void trackPaymentFailure(String message) {
        eventBus.post(new TrackEvent(this, "monetization", "mone_paidwall_fail",
                2, message));
    }

    private void noopHook() {
        //No action
    }
}
