/*
 * Runs the nearby-places service end to end under Robolectric. Each test plants a GPS last-known
 * fix in the shadow location manager, then starts OlxIdGetNearbyPlacesService. It checks that this
 * service starts OlxIdLastLocationService, runs that one by hand with the recorded intent, and
 * waits for the GetNearbyPlacesEvent on the default EventBus. One ApiServer serves the whole
 * class, and the app is pointed at it again before each test. The test subscribes to the bus
 * between setup and teardown, so events land in a queue that runServices polls.
 */
package sea.olxsulley.geolocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;
import olx.modules.geolocation.data.models.response.Place;
import olx.modules.geolocation.presentation.events.GetNearbyPlacesEvent;
import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.geolocation.services.OlxIdGetNearbyPlacesService;
import sea.olxsulley.geolocation.services.OlxIdLastLocationService;
import sea.olxsulley.ListingSession;
import standin.ApiServer;

/**
 * The nearby-places service asks the last-location service for the device's position (from the
 * host's location manager) and then the server for the places around it.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyPlacesServiceTest {
    private static ApiServer server;
    /**
     * A blocking queue lets the test thread wait with a timeout while EventBus delivers events
     * into it through onEvent.
     */
    private final BlockingQueue<GetNearbyPlacesEvent> events = new LinkedBlockingQueue<>();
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
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Must be paired with the unregister in stop; otherwise the default bus keeps this
        // finished instance as a subscriber, and later tests' events also reach it.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * greenrobot EventBus of this package finds subscriber methods by the name onEvent and the
     * parameter type, so the name and signature must stay as they are.
     */
    public void onEvent(GetNearbyPlacesEvent event) {
        events.add(event);
    }

    /**
     * Starts the nearby service with flags 0 and startId 1, then takes the intent it started and
     * runs the last-location service with that same intent, so the service sees whatever extras
     * were put on it. It then polls up to 100 times for 50 ms each, about five seconds, idling the
     * main looper between polls. Both services are destroyed in the finally block, even when the
     * wait fails.
     */
    private GetNearbyPlacesEvent runServices() throws InterruptedException {
        ServiceController<OlxIdGetNearbyPlacesService> nearby =
                Robolectric.buildService(OlxIdGetNearbyPlacesService.class).create().startCommand(0, 1);
        // Robolectric only records services started by the app; this takes the recorded intent off
        // the shadow's queue, so a second call would return the next one or null.
        Intent lastLocation = shadowOf(app).getNextStartedService();
        assertEquals(OlxIdLastLocationService.class.getName(), lastLocation.getComponent().getClassName());
        ServiceController<OlxIdLastLocationService> last =
                Robolectric.buildService(OlxIdLastLocationService.class, lastLocation).create().startCommand(0, 1);
        try {
            for (int i = 0; i < 100; i++) {
                GetNearbyPlacesEvent event = events.poll(50, TimeUnit.MILLISECONDS);
                if (event != null) {
                    return event;
                }
                // Work the services post to the main looper runs only when it is idled; without
                // this step an event delivered through the main thread would never arrive.
                ShadowLooper.idleMainLooper();
            }
            throw new AssertionError("no nearby places event");
        } finally {
            last.destroy();
            nearby.destroy();
        }
    }

    /** Location switched on, with the device's last fix at Bogor. */
    public static void locationOnInBogor(Context app) {
        // The same point that MapSelectorTest drags the map to and expects the camera to reach.
        locationOnAt(app, -6.60, 106.80);
    }

    /** Location switched on, with the device's last fix at the given point. */
    public static void locationOnAt(Context app, double latitude, double longitude) {
        // Turns the GPS provider on and sets its last known location to the given point, stamped
        // with the current time.
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    @Test
    public void findsThePlacesAroundTheDevice() throws Exception {
        locationOnInBogor(app);

        GetNearbyPlacesEvent event = runServices();

        assertFalse(event.hasError());
        // The first place is taken as the nearest one. The server's answer for this fix holds four
        // places, with Bogor, Jawa Barat first.
        Place nearest = event.nearbyPlaces.places.get(0);
        assertEquals("Bogor", nearest.name);
        assertEquals("Jawa Barat", nearest.subtext);
        assertEquals(4, event.nearbyPlaces.places.size());
    }
}
