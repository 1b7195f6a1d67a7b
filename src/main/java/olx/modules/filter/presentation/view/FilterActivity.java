/*
 * Hosts a FilterFragment, acts as its listener for map opening and search, and sends back presses
 * either into the fragment's category stack or to the fragment back stack. The fragment is created
 * and added once in onCreate; after recreation the existing one is looked up and the listener is
 * set again. A location picked in GeolocationChooserActivity returns through onActivityResult and
 * is handed to the fragment.
 */
package olx.modules.filter.presentation.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import olx.modules.filter.R;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.filter.dependency.components.FilterComponent;
import olx.modules.geolocation.data.models.response.Place;
import olx.modules.geolocation.presentation.views.activities.GeolocationChooserActivity;
import olx.presentation.BaseActivity;
import olx.presentation.BaseFragment;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;

public class FilterActivity extends BaseActivity implements FilterFragment.Listener {
    @Inject
    protected EventBus eventBus;
    private FilterFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle(getString(R.string.app_name));
        setContentView(R.layout.activity_filter);

        // After recreation the fragment manager has restored the fragment but not its listener, so
        // the listener is set again instead of adding a second fragment.
        if (savedInstanceState != null) {
            fragment = (FilterFragment) getSupportFragmentManager().findFragmentById(getContainerId());
            fragment.setListener(this);
        } else {
            fragment = createFilterFragment();
            fragment.setListener(this);
            getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(getContainerId(), fragment).commit();
        }

        // Posted on every onCreate, including recreation from a saved state.
        eventBus.post(new TrackEvent(this, "filter", "filterActivityOnCreate", 1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected Fragment getInitialFragment() {
        // No initial fragment comes from the base class; onCreate adds the FilterFragment itself.
        return null;
    }

    protected FilterFragment createFilterFragment() {
        return FilterFragment.newInstance();
    }

    /**
     * Fills eventBus; onCreate posts to it, so this injection must have happened by then.
     */
    @Override
    protected void initLayout() {
        ((ComponentContainer) getApplication()).getComponent(FilterComponent.class).injectActivity(this);
    }

    @Override
    public void onBackPressed() {
        //if the category stack is opened let the fragment handle it
        if (fragment != null && fragment.isVisible() && fragment.isCategoryRootVisible()) {
            fragment.onBackPressed();
        }
        //if backstack is empty simply close activity
        else if (!BaseFragment.handleBackPressed(getSupportFragmentManager())) {
            super.onBackPressed();
        }

    }

    @Override
    public void onSearch(FilterRequestModel filterRequest) {
    }

    @Override
    public void onMapOpen(FilterRequestModel filterRequest) {
        GeolocationChooserActivity.start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results for request code 1416 are handled. The Place comes from the
        // "geolocation" extra and is passed on with 0.0 as the second argument.
        if (requestCode == 1416 && resultCode == Activity.RESULT_OK) {
            Place place = data.getParcelableExtra("geolocation");
            fragment.setPlace(place, 0.0);
        }

    }
}
