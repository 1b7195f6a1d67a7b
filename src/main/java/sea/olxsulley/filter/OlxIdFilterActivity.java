/*
 * Hosts the filter screen: it creates or restores an OlxIdFilterFragment and listens to it through
 * FilterFragment.Listener. When the user searches, it returns the chosen FilterRequestModel to the
 * caller under "filterRequest". When the user opens the map, it fills the injected LocationModel
 * from the request and launches the location selector with request code 9999. The selector's
 * answer comes back through onActivityResult and is pushed into the fragment as either a saved
 * city or a place with a radius.
 */
package sea.olxsulley.filter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.filter.presentation.view.FilterFragment;
import olx.modules.geolocation.data.models.response.Place;
import olx.modules.location.data.models.LocationModel;
import olx.presentation.BaseFragment;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;

import sea.olxsulley.OlxIdBaseActivity;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.filter.OlxIdFilterComponent;
import sea.olxsulley.location.OlxIdLocationSelectorActivity;

public final class OlxIdFilterActivity extends OlxIdBaseActivity implements FilterFragment.Listener {

    /**
     * Reference to the hosted fragment, used for back handling and to deliver selector results;
     * cleared in onDestroy.
     */
    private OlxIdFilterFragment fragment;

    @Inject
    protected EventBus eventBus;

    @Inject
    protected LocationModel locationModel;

    @Override
    protected Fragment getInitialFragment() {
        // Returns null because onCreate adds the fragment itself, using the request from the
        // launching intent.
        return null;
    }

    @Override
    protected void initLayout() {
        ((ComponentContainer) getApplication()).getComponent(OlxIdFilterComponent.class).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup toolbar
        setTitle(getString(R.string.filter_page_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_filter);
        // May be null if the caller sent no request; newInstance then creates the fragment without
        // arguments.
        FilterRequestModel requestModel = getIntent().getParcelableExtra("filterRequest");

        // After recreation the framework has already re-added the fragment, so it is looked up
        // rather than created again. The listener is set again because it is not restored with the
        // fragment.
        if (savedInstanceState != null) {
            fragment = (OlxIdFilterFragment) getSupportFragmentManager().findFragmentById(getContainerId());
            fragment.setListener(this);
        } else {
            fragment = OlxIdFilterFragment.newInstance(requestModel);
            fragment.setListener(this);
            getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(getContainerId(), fragment)
                    .commit();
        }

        eventBus.post(new TrackEvent(this, "filter", "filterActivityOnCreate", 1));
    }

    @Override
    public void onBackPressed() {
        // While the category root is showing, back is given to the fragment first; otherwise the
        // child fragments' back stacks are tried before the activity closes.
        if (fragment != null && fragment.isVisible() && fragment.isCategoryRootVisible()) {
            fragment.onBackPressed();
        } else if (!BaseFragment.handleBackPressed(getSupportFragmentManager())) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        fragment = null;
        super.onDestroy();
    }

    /**
     * Ends the screen with RESULT_OK and the edited request under the same "filterRequest" key
     * that onCreate reads.
     */
    @Override
    public void onSearch(FilterRequestModel requestModel) {
        Intent intent = new Intent();
        intent.putExtra("filterRequest", requestModel);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onMapOpen(FilterRequestModel requestModel) {
        Intent intent = new Intent(this, OlxIdLocationSelectorActivity.class);
        locationModel.type = requestModel.cityType;
        locationModel.regionId = requestModel.regionId;
        locationModel.cityId = requestModel.cityId;

        // Extras use the same keys that onActivityResult reads back, so the selector can return
        // them unchanged or edited.
        intent.putExtra("intentSelectorType", requestModel.locationSelectorType);
        intent.putExtra("intentCity", locationModel);
        intent.putExtra("intentPlace", (Parcelable) requestModel.place);
        intent.putExtra("intentRadius", requestModel.radiusInMeters);

        startActivityForResult(intent, 9999);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 9999 && resultCode == RESULT_OK) {
            // A missing type reads as 0, so it falls into the place branch. Type 1 means a city
            // was chosen; type 0 means a place and radius.
            int locationSelectorType = data.getIntExtra("intentSelectorType", 0);
            if (locationSelectorType == 1) {
                LocationModel city = data.getParcelableExtra("intentCity");
                if (city != null && fragment != null) {
                    fragment.setSavedLocation(city.regionId, city.regionName, city.regionCode, city.cityId, city.cityName, city.url);
                }
            } else if (locationSelectorType == 0) {
                Place place = (Place) data.getParcelableExtra("intentPlace");
                // If the selector sent no radius, 5000.0 is used.
                double radius = data.getDoubleExtra("intentRadius", 5000.0);
                fragment.setPlace(place, radius);
            }
        }
    }
}
