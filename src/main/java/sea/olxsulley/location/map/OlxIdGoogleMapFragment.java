/*
 * Injects its preference in onCreate, asks for the map in onActivityCreated and, once onMapReady
 * has it, either centres on the place given through setPlace or asks for the device's location. A
 * fix arrives through LastLocationService, is accepted only while locationRequested is set, and is
 * applied on the main thread. A drag ends in onCameraIdle, which takes the camera centre as the
 * new place. Each change replaces place and coordinates, redraws the circle and tells the
 * Listener. setPlace, setPreviewOnly, setRadius and setShowRadius must be called before the map is
 * ready to take effect there.
 */
package sea.olxsulley.location.map;

import android.content.DialogInterface;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.text.format.DateUtils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;

import olx.data.preferences.Preference;
import olx.modules.geolocation.data.models.response.Coordinates;
import olx.modules.geolocation.data.models.response.Place;
import olx.modules.geolocation.dependency.openapi2.OpenApi2GeolocationActivityModule;
import olx.modules.geolocation.presentation.receivers.GpsStatusReceiver;
import olx.modules.geolocation.presentation.services.LastLocationService;
import olx.presentation.dependency.ComponentContainer;

import sea.olxsulley.R;
import sea.olxsulley.dependency.components.location.OlxIdGeolocationComponent;
import sea.olxsulley.geolocation.services.OlxIdLastLocationService;

/**
 * The map of the location selector: the chosen point in the middle, with a circle of the chosen
 * radius around it. The user drags the map to pick another point, or asks for the device's
 * location; location being switched on or off is followed through a {@link GpsStatusReceiver}.
 */
public class OlxIdGoogleMapFragment extends SupportMapFragment implements OnMapReadyCallback,
        GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener,
        LastLocationService.LastLocationListener, GpsStatusReceiver.GpsStatusListener {

    @Inject
    protected Preference<Long> gpsDialogShownTime;

    private GoogleMap map;
    private Listener listener;
    private Place place;
    /**
     * The centre used by moveCameraToPlace and drawRadiusCircle, kept apart from place and set
     * through setCoordinates.
     */
    private Coordinates coordinates;
    private Circle radiusCircle;
    /**
     * In metres, as CircleOptions takes it; zero until setRadius or updateRadius is called.
     */
    private double radius;
    private double zoomLevel = 13.0;
    private boolean showRadius = true;
    /**
     * When set, the map only shows the given place: no drag listeners and no location request.
     */
    private boolean previewOnly;
    /**
     * Set when a camera move starts from a gesture and cleared at idle, so camera moves made by
     * this code never count as the user's pick.
     */
    private boolean movedByUser;
    /**
     * Raised just before the location service is started and cleared on the next update.
     */
    private boolean locationRequested;
    private final GpsStatusReceiver gpsStatusReceiver = new GpsStatusReceiver();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ComponentContainer) getActivity().getApplication())
                .getComponent(OlxIdGeolocationComponent.class)
                .createMapFragmentComponent(new OpenApi2GeolocationActivityModule())
                .injectGoogleMapFragment(this);
        // The receiver lives as long as the fragment but is registered only between onStart and
        // onStop.
        gpsStatusReceiver.setListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getMapAsync(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        getActivity().registerReceiver(gpsStatusReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        // Paired with removeListener in onStop: the service's static list is never changed from
        // inside its callback.
        LastLocationService.addListener(this);
        // Location switched on while another screen was in front (the location settings) is not
        // heard: on return with no place, the fix is asked for as onMapReady does.
        if (place == null || place.coordinates == null || place.coordinates.isZero()) {
            onGpsStatusChanged(GpsStatusReceiver.isLocationEnabled(getActivity()));
        }
    }

    @Override
    public void onStop() {
        getActivity().unregisterReceiver(gpsStatusReceiver);
        LastLocationService.removeListener(this);
        super.onStop();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // In preview the camera listeners are left unset, so dragging never changes the place.
        if (!previewOnly) {
            map.setOnCameraMoveStartedListener(this);
            map.setOnCameraIdleListener(this);
        }
        // A place with zero coordinates counts as no place, as in onStart.
        if (place != null && place.coordinates != null && !place.coordinates.isZero()) {
            setCoordinates(place.coordinates);
            drawRadiusCircle();
            moveCameraToPlace();
            if (listener != null) {
                listener.onPlaceReady(place);
            }
        } else if (!previewOnly) {
            requestCurrentLocation();
        }
        if (listener != null) {
            // Sent after either branch, even while the location is still pending.
            listener.onLocationSelectorReady();
        }
    }

    /**
     * Asks for the device's last location. With location switched off, the user is offered the
     * location settings, at most once a day.
     */
    public void requestCurrentLocation() {
        if (!GpsStatusReceiver.isLocationEnabled(getActivity())) {
            // Example: if the offer was shown at time T, a call at T plus 23 hours shows nothing,
            // and a call at T plus 24 hours shows it again and stores the new time.
            if (System.currentTimeMillis() - gpsDialogShownTime.get() >= DateUtils.DAY_IN_MILLIS) {
                gpsDialogShownTime.set(System.currentTimeMillis());
                new AlertDialog.Builder(getActivity()).setMessage(R.string.gps_inactive_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (listener != null) {
                                    listener.onGpsDialogConfirmed();
                                }
                            }
                        }).setNegativeButton(R.string.cancel, null).show();
            }
            // With location off nothing is requested; onGpsStatusChanged calls this again once
            // location is switched on.
            return;
        }
        // Set before the service starts so that its update passes the check in onLocationUpdate.
        locationRequested = true;
        OlxIdLastLocationService.startIfNotRunning(getActivity());
    }

    @Override
    public void onLocationUpdate(final Coordinates location) {
        // Only a fix this map asked for moves it, not one another screen asked for.
        if (!locationRequested) {
            return;
        }
        // Cleared at once, so a null fix still ends the wait and later fixes are ignored until the
        // next request.
        locationRequested = false;
        if (location == null) {
            return;
        }
        // Posted to the main looper because the map must be changed on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The fragment may have lost its activity or map by the time the post runs.
                if (map == null || getActivity() == null) {
                    return;
                }
                place = new Place();
                place.coordinates = location;
                setCoordinates(location);
                // The old circle is removed first, since drawRadiusCircle adds a new one each time
                // it draws.
                clearRadiusCircle();
                drawRadiusCircle();
                moveCameraToPlace();
                if (listener != null) {
                    listener.onPlaceReady(place);
                }
            }
        });
    }

    @Override
    public void onGpsStatusChanged(boolean isEnabled) {
        // Only a switch to on matters, and only once the map exists; before that, onMapReady makes
        // the request.
        if (isEnabled && map != null && !previewOnly) {
            requestCurrentLocation();
        }
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // Any other reason, such as a move made by moveCameraToPlace, clears the flag so the idle
        // that follows is ignored.
        movedByUser = reason == REASON_GESTURE;
        if (movedByUser && listener != null) {
            // The place passed is the one from before the drag.
            listener.onMoveStarted(place);
        }
    }

    @Override
    public void onCameraIdle() {
        if (!movedByUser) {
            return;
        }
        movedByUser = false;
        // The camera centre is the newly picked point; the camera is not moved, since it is
        // already there.
        LatLng target = map.getCameraPosition().target;
        Coordinates moved = new Coordinates();
        moved.latitude = target.latitude;
        moved.longitude = target.longitude;
        place = new Place();
        place.coordinates = moved;
        setCoordinates(moved);
        clearRadiusCircle();
        drawRadiusCircle();
        if (listener != null) {
            listener.onMoveEnded(place);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void setShowRadius(boolean showRadius) {
        this.showRadius = showRadius;
    }

    public void setPreviewOnly(boolean previewOnly) {
        this.previewOnly = previewOnly;
    }

    public void setCoordinates(Coordinates coordinates) {
        // Only stores the centre; the circle and camera follow on the next drawRadiusCircle or
        // moveCameraToPlace.
        this.coordinates = coordinates;
    }

    public void setZoomLevel(double zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    public void moveCameraToPlace() {
        // Before the map is ready this does nothing.
        if (map != null && coordinates != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(coordinates.latitude, coordinates.longitude), (float) zoomLevel));
        }
    }

    public void drawRadiusCircle() {
        // Adds a circle on every call; callers remove the previous one first with
        // clearRadiusCircle.
        if (map != null && coordinates != null && showRadius) {
            radiusCircle = map.addCircle(new CircleOptions()
                    .center(new LatLng(coordinates.latitude, coordinates.longitude)).radius(radius));
        }
    }

    public void clearRadiusCircle() {
        if (radiusCircle != null) {
            radiusCircle.remove();
            radiusCircle = null;
        }
    }

    public void updateRadius(double radius) {
        this.radius = radius;
        // An existing circle is resized in place; without one, a new one is drawn, which still
        // needs the map, the coordinates and showRadius.
        if (radiusCircle != null) {
            radiusCircle.setRadius(radius);
        } else {
            drawRadiusCircle();
        }
    }

    public GoogleMap getMap() {
        // Null until onMapReady.
        return map;
    }

    /**
     * Told when the map is ready, when it shows a place, and when the user starts and ends a drag.
     */
    public interface Listener {
        void onLocationSelectorReady();

        void onPlaceReady(Place place);

        void onMoveStarted(Place selectedLocation);

        void onMoveEnded(Place selectedLocation);

        void onGpsDialogConfirmed();
    }
}
