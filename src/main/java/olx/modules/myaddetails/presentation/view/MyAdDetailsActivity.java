/*
 * Hosts MyAdDetailsFragment under a toolbar and shows or hides the share, edit and delete actions
 * based on the ad's status string. The ad id and the first status come from intent extras.
 * Callbacks such as showAdDetails, finishWithResult and showDeleteError update the status and the
 * progress bar, and both are saved across recreation. Subclasses supply shareAd and editAd. A
 * DeactivateEvent on the default EventBus makes the fragment clear its details.
 */
package olx.modules.myaddetails.presentation.view;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import olx.modules.deactivateads.presentation.view.event.DeactivateEvent;
import olx.modules.myaddetails.data.model.response.MyAdModel;
import olx.modules.myaddetails.data.model.response.Photo;
import olx.modules.myaddetails.dependency.components.MyAdDetailsComponent;
import olx.modules.myaddetails.presentation.view.imageviewer.ImageGalleryActivity;
import olx.modules.myads.R;
import olx.presentation.BaseActivity;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;

public abstract class MyAdDetailsActivity extends BaseActivity implements MyAdDetailsFragment.Listener {

    /**
     * Replaced on each creation: newly built on first launch, or looked up again after recreation.
     */
    protected MyAdDetailsFragment fragment;
    protected String adId;
    /**
     * Drives menu visibility. The values compared are "waiting", "archive" and "moderated", and
     * showAdDetails can rewrite it to "archive".
     */
    private String status;
    /**
     * Used only for TrackEvent posts; the DeactivateEvent subscription goes through
     * EventBus.getDefault() instead.
     */
    @Inject protected EventBus eventBus;
    private Toolbar toolbar;
    private MaterialProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.myad_details_activity);
        toolbar = (Toolbar) findViewById(R.id.my_ad_toolbar);
        toolbar.inflateMenu(R.menu.menu_myads_details);
        progressBar = (MaterialProgressBar) findViewById(R.id.horizontal_progress);
        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.title_detail_activity);

        Bundle args = getIntent().getExtras();
        if (args != null) {
            adId = args.getString("extra_ad_id");
            status = args.getString("extra_status");
        }

        // On first launch the fragment is created with this activity as its listener and placed in
        // the container. After recreation the fragment manager has restored it, so it is only
        // fetched and handed this new activity as its listener.
        if (savedInstanceState == null) {
            fragment = MyAdDetailsFragment.newInstance(adId, this);

            getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(getContainerId(), fragment)
                    .commit();
        } else {
            fragment = (MyAdDetailsFragment) getSupportFragmentManager()
                    .findFragmentById(getContainerId());
            fragment.setListener(this);
            status = savedInstanceState.getString(BUNDLE_STATUS);
            // Restores a spinner that was visible before recreation, such as one shown during a
            // delete.
            progressBar.setVisibility(savedInstanceState.getBoolean(BUNDLE_IS_LOADING) ? View.VISIBLE : View.GONE);
        }

        // eventBus must already be injected here by initLayout. Registering with the default bus
        // is balanced by the unregister in onDestroy.
        eventBus.post(new TrackEvent(this, "my_ad_details", "myAdDetailsActivityOnCreate", 1));
        EventBus.getDefault().register(this);
    }

    public void reloadAdDetails() {
        if (fragment != null) {
            fragment.refreshAdDetails();
        }
    }

    @Override
    protected Fragment getInitialFragment() {
        return null;
    }

    /**
     * The Application must implement ComponentContainer, otherwise this cast throws
     * ClassCastException.
     */
    @Override
    protected void initLayout() {
        ((ComponentContainer) getApplication()).getComponent(MyAdDetailsComponent.class).inject(this);
    }

    @Override
    public void openImageGallery(List<Photo> photos, int startPosition) {
        ImageGalleryActivity.start(this, photos, startPosition);
    }

    private static final String BUNDLE_STATUS = "bundle_status";
    private static final String BUNDLE_IS_LOADING = "bundle_is_loading";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(BUNDLE_STATUS, status);
        // Saved as a boolean and restored as VISIBLE or GONE, so an INVISIBLE bar comes back as
        // GONE.
        outState.putBoolean(BUNDLE_IS_LOADING, progressBar.getVisibility() == View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_myads_details, menu);

        // Delete starts hidden. For example, "waiting" hides share; "moderated" hides share and
        // shows delete; "archive" hides share and edit and shows delete. Any other status, null
        // included, keeps share and edit with delete hidden.
        final MenuItem deleteAdItem = menu.findItem(R.id.menu_delete_ad);
        deleteAdItem.setVisible(false);
        if ("waiting".equals(status) || "archive".equals(status) || "moderated".equals(status)) {
            menu.findItem(R.id.menu_share).setVisible(false);
            if ("archive".equals(status) || "moderated".equals(status)) {
                if ("archive".equals(status)) {
                    menu.findItem(R.id.menu_edit_ad).setVisible(false);
                }
                deleteAdItem.setVisible(true);
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Delivered on the main thread when a DeactivateEvent arrives on the default bus. The
     * fragment, if present, clears its details.
     */
    public void onEventMainThread(DeactivateEvent event) {
        if (fragment != null) {
            fragment.clearAdDetails();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy balances the registration made in onCreate, so the
        // bus stops delivering to this destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal;

        if (item.getItemId() == R.id.menu_share) {
            // Share and edit both read the ad from findFragment() and log a TrackEvent before
            // handing the ad to the subclass.
            eventBus.post(new TrackEvent(this, "my_ad_details", "myAdDetailsShare", 2, findFragment().getAd()));
            shareAd(findFragment().getAd());
            retVal = true;
        } else if (item.getItemId() == R.id.menu_edit_ad) {
            eventBus.post(new TrackEvent(this, "my_ad_details", "myAdDetailsEditAd", 2, findFragment().getAd()));
            editAd(findFragment().getAd());
            retVal = true;
        } else if (item.getItemId() == R.id.menu_delete_ad) {
            // Delete asks for confirmation first, and only the positive button starts the delete.
            // The item is reported as handled as soon as the dialog is shown, before the user
            // answers.
            new MaterialDialog.Builder(this)
                    .title(getString(R.string.information))
                    .content(getString(R.string.delete_ad_confirmation))
                    .positiveText(getApplicationContext().getString(R.string.delete))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // The spinner is shown only if a fragment exists to start the delete;
                            // finishWithResult or showDeleteError hides it again.
                            if (fragment != null) {
                                progressBar.setVisibility(View.VISIBLE);
                                fragment.deleteAd();
                            }
                        }
                    })
                    .negativeText(getApplicationContext().getString(R.string.cancel))
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
            retVal = true;
        } else {
            retVal = super.onOptionsItemSelected(item);
        }

        return retVal;
    }

    public abstract void shareAd(MyAdModel ad);

    public abstract void editAd(MyAdModel ad);

    protected MyAdDetailsFragment findFragment() {
        // findFragmentById returns null when no fragment occupies R.id.rootContainer.
        return (MyAdDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.rootContainer);
    }

    protected int getPromoteContainerId() {
        return R.id.promoteContainer;
    }

    protected int getPromoteCheckContainerId() {
        return R.id.promoteCheckContainer;
    }

    @Override
    public void showAdDetails(MyAdModel ad) {
        // An ad removed by the user or outdated is treated as archived: the status becomes
        // "archive" and the menu is rebuilt, which hides share and edit and shows delete. Other ad
        // statuses leave the current status unchanged.
        if ("removed_by_user".equals(ad.status) || "outdated".equals(ad.status)) {
            status = "archive";
            supportInvalidateOptionsMenu();
        }
    }

    @Override
    @CallSuper
    public void finishWithResult() {
        // Only hides the spinner. Subclasses that extend it must call super, as @CallSuper
        // requires.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    @CallSuper
    public void showDeleteError() {
        progressBar.setVisibility(View.GONE);
        // The indefinite snackbar stays up until it is dismissed. Its OK listener does nothing
        // beyond the Snackbar's own handling of an action tap.
        Snackbar.make(findViewById(android.R.id.content), R.string.delete_ad_failed, Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }).show();
    }
}
