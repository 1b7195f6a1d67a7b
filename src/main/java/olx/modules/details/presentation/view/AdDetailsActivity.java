/*
 * Abstract screen that shows one ad's details. initLayout reads the ad id from the intent extras
 * and injects dependencies, and getInitialFragment builds the details fragment from that id. The
 * share menu item hands the fragment's current ad to the subclass's shareAd. Tracking events are
 * posted on the injected event bus when the screen is created and when an ad is shared.
 */
package olx.modules.details.presentation.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

import olx.modules.details.R;
import olx.modules.details.data.model.response.AdModel;
import olx.modules.details.data.model.response.Photo;
import olx.modules.details.dependency.components.AdDetailsComponent;
import olx.modules.details.presentation.view.imageviewer.ImageGalleryActivity;
import olx.presentation.BaseActivity;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;

public abstract class AdDetailsActivity extends BaseActivity implements AdDetailsFragment.Listener {

    protected String adId;
    @Inject
    EventBus eventBus;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_details_activity);
        final ActionBar actionBar = getSupportActionBar();
        // Assumes the theme provides a support action bar; without one getSupportActionBar returns
        // null and this call throws.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.title_detail_activity);
        // eventBus is set only by the injection in initLayout, so that must have run before this
        // line or the post throws NullPointerException.
        eventBus.post(new TrackEvent(this, "ad_details", "adDetailsActivityOnCreate", 1));
    }

    @Override
    protected Fragment getInitialFragment() {
        return AdDetailsFragment.newInstance(adId, AdDetailsActivity.this);
    }

    @Override
    protected void initLayout() {
        final Bundle bundle = this.getIntent().getExtras();

        if (bundle != null) {
            // With no extras, adId stays null and the fragment is created with a null id.
            this.adId = bundle.getString("extra_ad_id");
        }
        ((ComponentContainer) getApplication()).getComponent(AdDetailsComponent.class).inject(this);
    }

    @Override
    public void openPhotoGallery(final List<Photo> photos, final int position) {
        ImageGalleryActivity.start(this, photos, position);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_details, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean result = false;
        if (item.getItemId() == R.id.menu_share) {
            // Reads the ad from whatever fragment sits in rootContainer; if none is there,
            // findFragmentById returns null and getAdModel throws.
            eventBus.post(new TrackEvent(this, "ad_details", "adDetailsShare", 2, getDetailsFragment().getAdModel()));
            shareAd(getDetailsFragment().getAdModel());
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }


    protected AdDetailsFragment getDetailsFragment() {
        return  (AdDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.rootContainer);
    }

    public abstract void shareAd(AdModel value);

}
