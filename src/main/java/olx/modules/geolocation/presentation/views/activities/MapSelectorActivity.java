/*
 * Hosts the map-based location picker. A fragment opens it with startForResult and may pass a
 * Place under the "place" extra. The activity reads that extra back and hands it to
 * MapSelectorFragment. It exposes the geolocation activity component for injection through
 * getComponent.
 */
package olx.modules.geolocation.presentation.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import olx.modules.geolocation.R;
import olx.modules.geolocation.data.models.response.Place;
import olx.modules.geolocation.dependency.BaseGeolocationComponent;
import olx.modules.geolocation.dependency.GeolocationActivityComponent;
import olx.modules.geolocation.presentation.views.fragments.MapSelectorFragment;
import olx.presentation.BaseActivity;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.HasComponent;

/**
 * The activity that holds the map view for location selection.
 */
public class MapSelectorActivity extends BaseActivity implements HasComponent {
    private GeolocationActivityComponent activityComponent;

    @Override
    public Object getComponent() {
        return getActivityComponent();
    }

    /**
     * The fragment overload of startActivityForResult is used, so the result comes back to that
     * fragment's onActivityResult with the same requestCode. A null place adds no extra.
     */
    public static void startForResult(Fragment context, int requestCode, Place place) {
        Intent intent = new Intent(context.getContext(), MapSelectorActivity.class);
        if (place != null) {
            // The cast selects the Parcelable overload of putExtra, so Place has to implement
            // Parcelable or this throws ClassCastException.
            intent.putExtra("place", (Parcelable) place);
        }
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.choose_location_title));
        setContentView(R.layout.activity_map_selector);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
            return false;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected Fragment getInitialFragment() {
        // Yields null when startForResult was given no place, so the fragment then receives null.
        return MapSelectorFragment.newInstance((Place) getIntent().getParcelableExtra("place"));
    }

    @Override
    protected void initLayout() {
        activityComponent = ((ComponentContainer) getApplication()).getComponent(BaseGeolocationComponent.class).activityComponent();
    }

    public GeolocationActivityComponent getActivityComponent() {
        return activityComponent;
    }
}
