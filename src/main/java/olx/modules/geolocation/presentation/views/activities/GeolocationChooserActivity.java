/*
 * Hosts the location chooser screen. It builds a GeolocationChooserFragment as its first fragment
 * and registers itself as that fragment's listener. It also fetches the geolocation activity
 * component from the application, so the fragment can be injected through getComponent. When the
 * fragment asks for location settings, the activity opens the system location-source settings
 * screen from that fragment.
 */
package olx.modules.geolocation.presentation.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import olx.modules.geolocation.R;
import olx.modules.geolocation.dependency.BaseGeolocationComponent;
import olx.modules.geolocation.dependency.GeolocationActivityComponent;
import olx.modules.geolocation.presentation.views.fragments.GeolocationChooserFragment;
import olx.presentation.BaseActivity;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.HasComponent;

public class GeolocationChooserActivity extends BaseActivity implements GeolocationChooserFragment.GeolocationChooserFragmentListener, HasComponent {
    /**
     * Null until initLayout runs, so getComponent and getActivityComponent return null if called
     * earlier.
     */
    private GeolocationActivityComponent activityComponent;

    @Override
    public Object getComponent() {
        return getActivityComponent();
    }

    /**
     * Starts the chooser with the fixed request code 1416, so the caller's onActivityResult must
     * check that code to receive the result.
     */
    public static void start(Activity activity) {
        startForResult(activity, 1416);
    }

    public static void startForResult(Activity activity, int requestLocationPicker) {
        Intent intent = new Intent(activity, GeolocationChooserActivity.class);
        activity.startActivityForResult(intent, requestLocationPicker);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.choose_location_title));
        setContentView(R.layout.activity_geolocation_chooser);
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
        GeolocationChooserFragment fragment = GeolocationChooserFragment.newInstance();
        // The listener is set only on this instance. A fragment created any other way has none,
        // and the settings button of its location dialog then does nothing.
        fragment.setListener(this);
        return fragment;
    }

    @Override
    protected void initLayout() {
        // Requires the Application object to implement ComponentContainer; otherwise this cast
        // throws ClassCastException.
        activityComponent = ((ComponentContainer) getApplication()).getComponent(BaseGeolocationComponent.class).activityComponent();
    }

    public GeolocationActivityComponent getActivityComponent() {
        return activityComponent;
    }

    @Override
    public void openLocationSettings(Fragment context) {
        Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(settingsIntent);
    }
}
