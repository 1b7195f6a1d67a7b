/*
 * Shows one seller's ads. It reads the seller id and name from the launch intent, titles the
 * action bar with the name or a default user label, and hosts an OlxIdSellerListingFragment. On
 * first creation it adds a new fragment for the id; after recreation it reuses the fragment the
 * manager restored, and in both cases it registers itself as the listener. Choosing an ad opens
 * that ad's detail screen.
 */
package sea.olxsulley.listing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import olx.modules.listing.data.model.response.AdItem;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;

import sea.olxsulley.OlxIdBaseActivity;
import sea.olxsulley.R;
import sea.olxsulley.addetail.OlxIdAdDetailActivity;
import sea.olxsulley.dependency.components.listing.OlxIdListingComponent;

public class OlxIdSellerListingActivity extends OlxIdBaseActivity implements OlxIdSellerListingFragment.Listener {
    @Inject
    protected EventBus eventBus;
    private OlxIdSellerListingFragment listingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_listing);

        Intent intent = getIntent();
        // A missing sellerId extra gives 0, which is passed on to the fragment unchanged.
        int userId = intent.getIntExtra("sellerId", 0);
        String userName = intent.getStringExtra("sellerName");
        if (TextUtils.isEmpty(userName)) {
            userName = getString(R.string.olx_user);
        }
        getSupportActionBar().setTitle(userName);
        if (savedInstanceState != null) {
            listingFragment = (OlxIdSellerListingFragment) getSupportFragmentManager().findFragmentById(getContainerId());
        } else {
            listingFragment = OlxIdSellerListingFragment.newInstance(userId);
            getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(getContainerId(), listingFragment).commit();
        }
        // Runs on both paths, so a restored fragment also reports its selections to this activity.
        listingFragment.setListener(this);

        // Posts a page-view tracking event on every onCreate, recreation included.
        eventBus.post(new TrackEvent(this, "browse", "trackerSellerListingPage", 1));
    }

    @Override
    protected Fragment getInitialFragment() {
        // Returns null because onCreate places the fragment itself.
        return null;
    }

    @Override
    protected void initLayout() {
        // Injects eventBus through the listing component taken from the application.
        OlxIdListingComponent component = ((ComponentContainer) getApplication()).getComponent(OlxIdListingComponent.class);
        component.injectSellerListingActivity(this);
    }

    @Override
    public void onItemSelected(AdItem ad) {
        OlxIdAdDetailActivity.launch(this, ad.id);
    }
}
