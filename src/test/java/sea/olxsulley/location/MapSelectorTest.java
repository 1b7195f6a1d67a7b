/*
 * Runs the location selector activity under Robolectric against a test server that is started once
 * for the class, with the app pointed at it before each test. The tests pick a point by dragging
 * the map or by searching, set the radius slider, and read the result intent. Others switch
 * location providers off and on through the shadow LocationManager and check which services the
 * selector starts. Asynchronous results are awaited by idling the main looper in bounded polling
 * loops. placesNearTheFixInBogor runs the two location services by hand and waits until both the
 * map and the place list reflect the fix.
 */
package sea.olxsulley.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.lapism.searchview.SearchView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import olx.modules.geolocation.data.models.response.Coordinates;
import olx.modules.geolocation.data.models.response.Place;
import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.OlxIdMainActivity;
import sea.olxsulley.R;
import sea.olxsulley.geolocation.NearbyPlacesServiceTest;
import sea.olxsulley.geolocation.services.OlxIdGetNearbyPlacesService;
import sea.olxsulley.geolocation.services.OlxIdLastLocationService;
import sea.olxsulley.location.map.OlxIdGoogleMapFragment;
import sea.olxsulley.ListingSession;
import standin.ApiServer;

/** The map mode of the location selector: a point picked on the map, its address and a radius. */
@RunWith(RobolectricTestRunner.class)
public class MapSelectorTest {
    private static ApiServer server;
    private OlxIdApplication app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ListingSession.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ListingSession.stopServer(server);
    }

    @Before
    public void startApp() {
        app = ListingSession.pointTheAppAtTheServer();
    }

    /**
     * Polls at most 100 times, idling the main looper and sleeping 50 ms each round, so it gives
     * up after about 5 seconds. It returns the text either way, so a failing assertEquals shows
     * what the field actually held.
     */
    private static String waitForPlaceName(Activity activity, String name) throws InterruptedException {
        TextView placeName = (TextView) activity.findViewById(R.id.tvPlaceName);
        for (int i = 0; i < 100 && !placeName.getText().toString().contains(name); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return placeName.getText().toString();
    }

    @Test
    public void pickingAPointOnTheMapReturnsItsPlaceAndRadius() throws Exception {
        Coordinates bandung = new Coordinates();
        bandung.latitude = -6.92;
        bandung.longitude = 107.60;
        Place place = new Place();
        place.coordinates = bandung;
        // The cast selects the Parcelable overload of putExtra. The place carries only coordinates
        // and no name, yet the field is expected to show "Bandung, Jawa Barat".
        Intent intent = new Intent(app, OlxIdLocationSelectorActivity.class)
                .putExtra(OlxIdLocationSelectorActivity.INTENT_PLACE, (android.os.Parcelable) place);
        OlxIdLocationSelectorActivity activity =
                Robolectric.buildActivity(OlxIdLocationSelectorActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Bandung, Jawa Barat", waitForPlaceName(activity, "Bandung"));
        // A search cleared again lists the places around the place passed in.
        SearchView search = (SearchView) activity.findViewById(R.id.svLocation);
        OlxIdNearbyPlaceListAdapter places = (OlxIdNearbyPlaceListAdapter) search.getAdapter();
        // Types a query with no match and waits until the first row's view type is 1. It then
        // clears the query and waits until that row's view type is no longer 1. The list that
        // follows is expected to start with the place passed in.
        search.setQuery("atlantis");
        for (int i = 0; i < 100 && places.getItemViewType(0) != 1; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        search.setQuery("");
        for (int i = 0; i < 100 && places.getItemViewType(0) == 1; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals("Bandung", places.getItems().get(0).name);

        OlxIdGoogleMapFragment map = (OlxIdGoogleMapFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.mapSelectorFragment);
        // Dragging the map to a new point must update the shown place name.
        map.getMap().dragTo(new LatLng(-6.60, 106.80));
        assertEquals("Bogor, Jawa Barat", waitForPlaceName(activity, "Bogor"));
        // The slider's 0 still means 1 km.
        ((SeekBar) activity.findViewById(R.id.sbRadius)).setProgress(0);
        // Reads the last circle in the map's list, the one drawn for the latest slider value.
        // Progress 0 gives a radius of 1000 m and progress 12 gives 12000 m.
        assertEquals(1000, map.getMap().getCircles().get(map.getMap().getCircles().size() - 1).getRadius(), 0);
        ((SeekBar) activity.findViewById(R.id.sbRadius)).setProgress(12);
        assertEquals(12000, map.getMap().getCircles().get(map.getMap().getCircles().size() - 1).getRadius(), 0);
        activity.findViewById(R.id.btnSetLocation).performClick();
        // Lets ButterKnife's click guard, shared by every bound view, open again.
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        // The result carries item 0, the picked place with the name and latitude from the drag,
        // and the radius as a double, 12000.0 for progress 12.
        assertEquals(0, result.getIntExtra(OlxIdLocationSelectorActivity.INTENT_ITEM, -1));
        place = result.getParcelableExtra(OlxIdLocationSelectorActivity.INTENT_PLACE);
        assertEquals("Bogor", place.name);
        assertEquals(-6.60, place.coordinates.latitude, 1e-9);
        assertEquals(12000.0, result.getDoubleExtra(OlxIdLocationSelectorActivity.INTENT_RADIUS, 0), 0);
    }

    @Test
    public void theSliderStartsAtTheRadiusPassedIn() {
        // The hints, which move the slider, were seen on an earlier visit.
        app.getSharedPreferences(app.getString(R.string.preferences_name), 0).edit()
                .putBoolean("prefs.coachmark.mapselectoractivity", true)
                .putBoolean("prefs.coachmark.mapselectoractivity.selectcity", true).commit();
        // Both coachmark flags are written to the preferences file named by
        // R.string.preferences_name before the activity is built.
        Intent intent = new Intent(app, OlxIdLocationSelectorActivity.class)
                .putExtra(OlxIdLocationSelectorActivity.INTENT_RADIUS, 3000.0);
        OlxIdLocationSelectorActivity activity =
                Robolectric.buildActivity(OlxIdLocationSelectorActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // A radius of 3000.0 passed in shows as progress 3, on the same scale as progress 12 for
        // 12000 above.
        assertEquals(3, ((SeekBar) activity.findViewById(R.id.sbRadius)).getProgress());
    }

    @Test
    public void switchingLocationOnAsksForTheDevicesPosition() {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With both the GPS and network providers disabled, the selector is expected to show a
        // dialog as soon as it starts.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        OlxIdLocationSelectorActivity activity =
                Robolectric.buildActivity(OlxIdLocationSelectorActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The selector asks for nearby places; the map asks for no fix.
        assertEquals(OlxIdGetNearbyPlacesService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // getNextStartedService takes started services off the shadow's queue one at a time. A
        // null from the second call shows that exactly one service has been started so far.
        assertEquals(null, shadowOf(app).getNextStartedService());

        // Enabling GPS and sending PROVIDERS_CHANGED_ACTION must make the selector start
        // OlxIdLastLocationService.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(OlxIdLastLocationService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void backFromTheSettingsWithLocationOnTheMapMovesToTheFixAndListsThePlacesNearIt() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ActivityController<OlxIdLocationSelectorActivity> controller =
                Robolectric.buildActivity(OlxIdLocationSelectorActivity.class).setup();
        OlxIdLocationSelectorActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog's positive button is expected to open the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // Pausing and stopping the controller puts the selector in the background before location
        // is switched on and the broadcast is sent. Restart and resume then bring it back to the
        // front.
        controller.pause().stop();
        // Switched on in the settings, while the selector is not in front.
        NearbyPlacesServiceTest.locationOnInBogor(app);
        app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        ShadowLooper.idleMainLooper();
        controller.restart().resume();
        // No intent is passed here, so the nearby-places service is built from a null intent.
        placesNearTheFixInBogor(activity, null);
        assertEquals("Bogor, Jawa Barat", waitForPlaceName(activity, "Bogor"));
    }

    @Test
    public void aSearchedPlaceIsShownOnTheMap() throws Exception {
        OlxIdLocationSelectorActivity activity =
                Robolectric.buildActivity(OlxIdLocationSelectorActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        SearchView search = (SearchView) activity.findViewById(R.id.svLocation);
        // Types a query expected to match one place, then waits up to about 5 seconds for the
        // adapter to fill.
        search.setQuery("bog");
        RecyclerView.Adapter places = search.getAdapter();
        for (int i = 0; i < 100 && places.getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(1, places.getItemCount());

        // The suggestion list is the SearchView's second child. Measuring it and laying it out at
        // 1000 by 1000 attaches its row, so performClick reaches a real view.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) search).getChildAt(1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        assertEquals("Bogor, Jawa Barat", waitForPlaceName(activity, "Bogor"));
        OlxIdGoogleMapFragment map = (OlxIdGoogleMapFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.mapSelectorFragment);
        // The camera is expected to have moved to the searched place's latitude, -6.5971, within
        // 1e-9.
        assertEquals(-6.5971, map.getMap().getCameraPosition().target.latitude, 1e-9);

        search.setQuery("atlantis");
        // Afterwards, a query with no match turns the first row into view type 1.
        for (int i = 0; i < 100 && places.getItemViewType(0) != 1; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(1, places.getItemViewType(0));
    }

    @Test
    public void theSelectorOpenedFromTheHomeScreenMovesToTheFixAndListsThePlacesNearIt() throws Exception {
        NearbyPlacesServiceTest.locationOnInBogor(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.getSharedPreferences(app.getString(R.string.preferences_name), 0).edit()
                .putBoolean("prefs.onboarding.activity", true).commit();
        OlxIdMainActivity main = Robolectric.buildActivity(OlxIdMainActivity.class).setup().get();
        // The home screen's list keeps listening for fixes; its own request is left out.
        shadowOf(app).clearStartedServices();
        // Services the home screen has already started are cleared beforehand, so the next one
        // read after this click is the selector's own request.
        main.findViewById(R.id.distance).performClick();
        // The selector is built from the intent the home screen started, so it receives the same
        // extras.
        Intent open = shadowOf(main).getNextStartedActivity();
        OlxIdLocationSelectorActivity activity =
                Robolectric.buildActivity(OlxIdLocationSelectorActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        // The selector's nearby-places request is captured and handed to the helper, which starts
        // the service with that intent.
        Intent asked = shadowOf(app).getNextStartedService();
        assertEquals(OlxIdGetNearbyPlacesService.class.getName(), asked.getComponent().getClassName());

        RecyclerView.Adapter places = placesNearTheFixInBogor(activity, asked);
        assertEquals("Bogor", ((OlxIdNearbyPlaceListAdapter) places).getItems().get(0).name);
    }

    /**
     * Runs the nearby-places and last-location services as the selector asks for them, until the
     * map is at the fix in Bogor and the selector lists the places near it.
     */
    private static RecyclerView.Adapter placesNearTheFixInBogor(OlxIdLocationSelectorActivity activity, Intent asked)
            throws Exception {
        // Each service is created and given one start command, with flags 0 and start id 1.
        ServiceController<OlxIdGetNearbyPlacesService> nearby =
                Robolectric.buildService(OlxIdGetNearbyPlacesService.class, asked).create().startCommand(0, 1);
        ServiceController<OlxIdLastLocationService> last =
                Robolectric.buildService(OlxIdLastLocationService.class).create().startCommand(0, 1);
        final RecyclerView.Adapter places = ((SearchView) activity.findViewById(R.id.svLocation)).getAdapter();
        final OlxIdGoogleMapFragment map = (OlxIdGoogleMapFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.mapSelectorFragment);
        // Waits until the nearby service has stopped itself, the adapter holds 4 places, and the
        // camera latitude equals -6.60. The latitude is compared with ==, so the camera must land
        // on exactly that double.
        ListingSession.waitUntil(() -> shadowOf(nearby.get()).isStoppedBySelf() && places.getItemCount() == 4
                && map.getMap().getCameraPosition().target.latitude == -6.60);
        // Only the nearby service is waited on; the last-location service is expected to have
        // stopped itself by then as well.
        assertTrue(shadowOf(last.get()).isStoppedBySelf());
        // Both services are destroyed once checked, and the adapter is returned for the caller's
        // own assertions.
        nearby.destroy();
        last.destroy();
        return places;
    }
}
