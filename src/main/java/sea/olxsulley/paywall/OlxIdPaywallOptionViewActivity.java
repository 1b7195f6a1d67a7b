/*
 * Hosts the paywall options screen. initLayout injects this activity from the promo component.
 * setupFragment either recovers the options fragment after recreation or adds a new one. The
 * overridden callbacks turn user outcomes into tracking events posted on the injected EventBus
 * under the "monetization" category. Info requests also open a help page in the web view, and
 * top-up requests start the wallet activity for a result.
 */
package sea.olxsulley.paywall;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import olx.modules.promote.presentation.view.PaywallOptionsViewActivity;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;

import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.promote.OlxIdPromoComponent;
import sea.olxsulley.payments.OlxIdWalletActivity;
import sea.olxsulley.webview.OlxIdWebViewActivity;

public class OlxIdPaywallOptionViewActivity extends PaywallOptionsViewActivity {
    /**
     * Set by the members injector; every tracking method below posts through it, so injection must
     * come first.
     */
    @Inject
    protected EventBus eventBus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds nothing to the base onCreate.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initLayout() {
        ((ComponentContainer) getApplication()).getComponent(OlxIdPromoComponent.class).injectPaywallOptionViewActivity(this);
    }

    @Override
    protected void setupFragment(Bundle savedInstanceState) {
        // After recreation the fragment manager already holds the fragment, so it is looked up by
        // container id and only the listener is set again. The cast assumes the container holds
        // this fragment type.
        if (savedInstanceState != null) {
            fragment = (OlxIdPaywallOptionFragment) getSupportFragmentManager().findFragmentById(R.id.paywallFragmentContainer);
            fragment.setListener(this);
        } else {
            // First launch: the listener is set before the transaction is committed, so callbacks
            // reach this activity from the start.
            fragment = OlxIdPaywallOptionFragment.showCategoryChooser();
            fragment.setListener(this);
            getSupportFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(R.id.paywallFragmentContainer, fragment)
                    .commit();
        }
    }

    @Override
    public void onInfoRequested(String title, String message) {
        // Runs the base handling first, then opens the help article in the web view with the
        // application's user agent.
        super.onInfoRequested(title, message);
        OlxIdWebViewActivity.startWithUrlAndUserAgent(this, "https://help.marketplace.example/hc/id/articles/206443813-Tips-Jual-Beli-Aman",
                OlxIdApplication.userAgent);
    }

    @Override
    protected void onTopUpRequested() {
        // The "frompage" extra value "paywallmyad" marks this entry point; the category paywall
        // sends "paywallposting" with the same request code.
        Intent i = new Intent(this, OlxIdWalletActivity.class);
        i.putExtra("frompage", "paywallmyad");
        startActivityForResult(i, 5593);
    }

    @Override
    protected void initViews() {
        // Posted when the views are initialized, with value 1; the outcome events below use 2.
        eventBus.post(new TrackEvent(this, "monetization", "paywallActivityOnCreate",
                1));
    }

    @Override
    protected void onPurchaseSuccess() {
        eventBus.post(new TrackEvent(this, "monetization", "mone_paidwall_success",
                2));
    }

    @Override
    protected void onCancelled() {
        eventBus.post(new TrackEvent(this, "monetization", "mone_paidwall_cancel",
                2));
    }

    @Override
    protected void showMessage(String message) {
        // The message is only forwarded as the event's extra field; nothing is shown to the user
        // here.
        eventBus.post(new TrackEvent(this, "monetization", "mone_paidwall_fail",
                2, message));
    }

    @Override
    protected void showDetailedMessage(String title, String message) {

    }
}
