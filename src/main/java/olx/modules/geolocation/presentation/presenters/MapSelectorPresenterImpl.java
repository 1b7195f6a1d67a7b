/*
 * Lets the user pick a location on a map, starting from a known Place. initMap asks the map
 * fragment for the map on a later main-loop pass. onMapReady then wires camera events and either
 * restarts loader 9001 to look up the place by its source details, or moves the camera to the
 * cached location or the configured bounds. Camera changes set mapMoved unless
 * movingProgrammatically marks them as caused by moveCameraTo. confirmSelection accepts the camera
 * target only inside config.bounds and builds the result in getSelectedPlace. setPlace, attachView
 * and initLoader must run before initMap, because onMapReady uses place, view and loaderManager
 * directly.
 */
package olx.modules.geolocation.presentation.presenters;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import javax.inject.Inject;
import javax.inject.Provider;

import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.geolocation.data.mappers.LatLngDataMapper;
import olx.modules.geolocation.data.models.request.GetPlaceRequestModel;
import olx.modules.geolocation.data.models.response.Coordinates;
import olx.modules.geolocation.data.models.response.Place;
import olx.modules.geolocation.data.models.response.SourceDetails;
import olx.modules.geolocation.data.utils.ExternalizableCache;
import olx.modules.geolocation.dependency.GeolocationConfig;
import olx.modules.geolocation.domain.interactors.GetPlaceLoader;
import olx.modules.geolocation.presentation.views.MapSelectorView;

public class MapSelectorPresenterImpl implements
        LoaderManager.LoaderCallbacks, GoogleMap.OnCameraChangeListener, OnMapReadyCallback, MapSelectorPresenter {

    private final Context context;
    private final boolean debugEnabled;
    private final GeolocationConfig config;
    private final Provider<GetPlaceLoader> loaderProvider;
    private final ExternalizableCache cache;
    private MapSelectorView view;
    private LoaderManager loaderManager;
    private GoogleMap map;
    private Place place;

    /*
        Set when the user moves the map; the selection is then built from the map's coordinates
        instead of the last known place.
     */
    private boolean mapMoved = false;
    /**
     * Set by moveCameraTo and cleared by the next handled onCameraChange, so the next camera
     * change after a programmatic move is not counted as the user's. When config.myLocationEnabled
     * is false, onCameraChange ignores all moves, so mapMoved stays false.
     */
    private boolean movingProgrammatically = false;

    @Override
    public void setPlace(Place place) {
        this.place = place;
    }

    @Inject
    public MapSelectorPresenterImpl(Context context, GeolocationConfig config,
                                    Provider<GetPlaceLoader> loaderProvider,
                                    ExternalizableCache cache) {
        this.context = context;
        this.config = config;
        this.loaderProvider = loaderProvider;
        this.cache = cache;
        this.debugEnabled = config.compassEnabled;
    }

    @Override
    public void attachView(MapSelectorView view) {
        this.view = view;
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void initMap() {

        // Request the map on a later pass of the main thread's message loop
        Handler handler = new Handler();
        // view.setLocationEnabled(true) runs before the map is requested, and onMapReady sets it
        // back to false.
        handler.post(new Runnable() {
            @Override
            public void run() {
                view.setLocationEnabled(true);
                view.getMapFragment().getMapAsync(MapSelectorPresenterImpl.this);
            }
        });
    }

    @Override
    public void confirmSelection() {

        // Only a location inside the configured bounds is accepted as the selection
        if (isInsideBounds(getMapCoordinates())) {
            view.showPlace(getSelectedPlace());
        } else {
            // Outside the bounds nothing is selected; the view only refreshes its address.
            view.refreshAddress();
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

        if (config.myLocationEnabled) {

            if (debugEnabled) {
                Log.d("MapSelector", "onCameraChange()");
            }

            // Only camera moves made by the user count as a new selection
            if (movingProgrammatically) {
                // Example: after moveCameraTo(52.2, 21.0) the flag is true, so the camera change
                // that move causes leaves mapMoved false. A later drag by the user finds the flag
                // false and sets mapMoved.
                mapMoved = false;
            } else {
                mapMoved = true;
                // Show the coordinates of the camera target
                view.showAddress(String.format("%f, %f", cameraPosition.target.latitude, cameraPosition.target.longitude));
            }

            movingProgrammatically = false;
        }
    }


    public Coordinates getMapCoordinates() {
        // Null until onMapReady has stored the map; otherwise it is the camera target converted by
        // LatLngDataMapper.
        return map != null ? LatLngDataMapper.toCoordinates(map.getCameraPosition().target) : null;
    }

    public Place getSelectedPlace() {

        /*
            If the user moved the map or no place is known, a new place is built from the
            coordinates of the map. Otherwise the last selected place is returned.
         */
        Place selectedPlace;

        if (mapMoved || place == null) {

            Coordinates coordinates = getMapCoordinates();

            selectedPlace = new Place();
            selectedPlace.coordinates = coordinates;
            selectedPlace.name = selectedPlace.coordinates.toString();

        } else {
            selectedPlace = place;
        }

        return selectedPlace;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // The permission is read once here; my-location is turned on only when both the config and
        // the granted fine-location permission allow it.
        boolean permissionGranted = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        this.map = googleMap;

        map.setOnCameraChangeListener(this);

        if (config.myLocationEnabled && permissionGranted) {
            map.setMyLocationEnabled(true);
        }

        /**
         * Set up the map settings
         */
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setCompassEnabled(true);
        uiSettings.setMyLocationButtonEnabled(true);

        view.setLocationEnabled(false);

        Coordinates cachedCoordinates = (Coordinates) cache.getModel();

        // A place with source details starts lookup 9001, while the camera jumps straight to a
        // nonzero cached location at zoom 17. Here moveCamera is called on the map directly, so
        // movingProgrammatically is not set and no address or marker is shown.
        if (place.hasSourceDetails()) {
            Bundle args = new Bundle();
            args.putParcelable("place", place);
            loaderManager.restartLoader(9001, args, this);

            if (cachedCoordinates != null && !cachedCoordinates.isZero()) {
                LatLng target = new LatLng(cachedCoordinates.latitude, cachedCoordinates.longitude);
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 17));
            }

        } else {
            if (cachedCoordinates != null && !cachedCoordinates.isZero()) {
                moveCameraTo(cachedCoordinates.latitude, cachedCoordinates.longitude);
            } else {
                // With no usable cached location, the camera frames config.bounds with 1 pixel of
                // padding.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(config.bounds, 1));
            }
        }
    }

    @Override
    public Loader<TaskResponse<Place>> onCreateLoader(int id, Bundle args) {

        // Turned back off in handlePlaceResponse once the lookup finishes.
        view.setLocationEnabled(true);

        // args must carry a Place under "place", as onMapReady stores it.
        Place place = (Place) args.getParcelable("place");
        SourceDetails details = place.getSourceDetails();

        GetPlaceRequestModel request = new GetPlaceRequestModel();
        request.query = details.source;
        request.language = details.sourceId;
        request.coordinates = place.coordinates;

        GetPlaceLoader loader = loaderProvider.get();

        // The request is only handed to the loader when the source details are complete
        if (!details.isIncomplete()) {
            // With incomplete details the loader is still returned, but its request stays unset.
            loader.setRequest(request);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader loader, Object o) {
        handlePlaceResponse((Loader<TaskResponse<Place>>) loader, (TaskResponse<Place>) o);
    }

    public void handlePlaceResponse(Loader<TaskResponse<Place>> loader, TaskResponse<Place> response) {
        // A missing place or missing coordinates leaves the camera where it is and shows the pin
        // marker instead.
        if (response.data == null || response.data.coordinates == null) {
            view.showPinMarker();
        } else {
            // A found place replaces the stored one, so getSelectedPlace returns it unless the map
            // is moved afterwards.
            place = response.data;
            Coordinates coordinates = response.data.coordinates;
            moveCameraTo(coordinates.latitude, coordinates.longitude);

            if (!TextUtils.isEmpty(place.name)) {
                view.showAddress(place.name);
            }
        }

        view.setLocationEnabled(false);
        loaderManager.destroyLoader(9001);
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    protected void moveCameraTo(double latitude, double longitude) {
        // A zero on either axis skips the whole move, including the address and the marker: (0.0,
        // 21.0) returns at once, as does (52.2, 0.0).
        if (latitude == 0 || longitude == 0) return;

        LatLng latLng = new LatLng(latitude, longitude);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 17);

        map.moveCamera(cameraUpdate);
        // %f gives six decimals in the default locale, so (52.2, 21.0) reads 52.200000, 21.000000.
        view.showAddress(String.format("%f, %f", latitude, longitude));

        /**
         * The camera change caused by this move is not treated as a user move
         */
        movingProgrammatically = true;

        /**
         * Without the my-location layer, a marker indicates the position of the selection
         */
        if (!config.myLocationEnabled) {
            map.addMarker(new MarkerOptions().position(latLng));
        }
    }

    protected boolean isInsideBounds(Coordinates coordinates) {
        // Bounds check used by confirmSelection; the coordinates must be non-null.
        return config.bounds.contains(
                new LatLng(coordinates.latitude, coordinates.longitude));
    }
}
