/*
 * Lets the user confirm a location on a Google map and returns the chosen Place to the calling
 * activity. The Place arrives through the "place" argument and is read in onCreate. It is handed
 * to MapSelectorPresenter once the child map fragment has been found. The presenter then drives
 * the screen through the MapSelectorView callbacks: it sets the address text, shows or hides
 * progress, reports errors with a toast and closes the screen, or returns the result.
 * config.myLocationEnabled is read while the view is built and switches between a movable map with
 * a pin and a locked map under a tappable overlay. Injected fields are used from onCreateView on,
 * so injection must happen before the view is created.
 */
package olx.modules.geolocation.presentation.views.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.SupportMapFragment;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import olx.modules.geolocation.R;
import olx.modules.geolocation.data.models.response.Place;
import olx.modules.geolocation.dependency.GeolocationActivityComponent;
import olx.modules.geolocation.dependency.GeolocationConfig;
import olx.modules.geolocation.presentation.events.TouchLockedMapEvent;
import olx.modules.geolocation.presentation.presenters.MapSelectorPresenter;
import olx.modules.geolocation.presentation.views.MapSelectorView;
import olx.presentation.BaseProgressFragment;

public class MapSelectorFragment extends BaseProgressFragment
        implements View.OnClickListener, MapSelectorView {

    @Inject MapSelectorPresenter presenter;
    @Inject GeolocationConfig config;
    @Inject EventBus eventBus;

    private SupportMapFragment mapFragment;
    private TextView locationText;
    private Button doneButton;
    private View mapPin;
    private View mapOverlay;
    /**
     * Starting place read from the arguments. It stays null if no arguments were set and is passed
     * to the presenter as it is.
     */
    private Place place;

    /**
     * Stores the place under "place", the same key onCreate reads back, so the value comes back
     * with the arguments when the fragment is re-created.
     */
    public static MapSelectorFragment newInstance(Place place) {
        MapSelectorFragment fragment = new MapSelectorFragment();

        Bundle args = new Bundle();
        args.putParcelable("place", place);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            place = getArguments().getParcelable("place");
        }
    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_map_selector, container, false);

        locationText = (TextView) rootView.findViewById(R.id.locationText);
        doneButton = (Button) rootView.findViewById(R.id.doneBtn);
        doneButton.setOnClickListener(this);
        mapPin = rootView.findViewById(R.id.mapPin);
        // config.myLocationEnabled decides which control is shown. With it on, the pin is
        // visible and the overlay is gone. With it off, the overlay covers the map and catches
        // taps, so exactly one of the two is shown.
        mapPin.setVisibility(config.myLocationEnabled ? View.VISIBLE : View.GONE);
        mapOverlay = rootView.findViewById(R.id.mapOverlay);
        mapOverlay.setOnClickListener(this);
        mapOverlay.setVisibility(config.myLocationEnabled ? View.GONE : View.VISIBLE);
        // The title follows the same flag: "choose" when the map can be moved, "confirm" when it
        // is locked.
        if (config.myLocationEnabled) {
            getActivity().setTitle(R.string.choose_location_title);
        } else {
            getActivity().setTitle(R.string.confirm_location_title);
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The map is a child fragment of the inflated layout, so it can only be found once the
        // view exists. It is looked up before initMap and setPlace run, so getMapFragment already
        // returns it when the presenter starts.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        presenter.initMap();
        presenter.setPlace(place);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override protected void injectDependencies() {
        getComponent(GeolocationActivityComponent.class).injectMapSelectorFragment(this);
    }

    @Override protected void initPresenter() {
        presenter.attachView(this);
        presenter.initLoader(getLoaderManager());
    }

    @Override
    public SupportMapFragment getMapFragment() {
        return mapFragment;
    }

    @Override
    public void showAddress(String address) {
        locationText.setText(address);
    }

    /**
     * true shows the fetching-location progress and false dismisses it.
     */
    @Override
    public void setLocationEnabled(boolean enabled) {
        if (enabled) {
            showProgress(getString(R.string.fetching_location));
        } else {
            dismissProgress();
        }
    }

    /**
     * Shows the focusing-location error in a long toast and closes the activity without setting a
     * result, so the caller receives the default canceled result.
     */
    @Override
    public void showPinMarker() {
        Toast.makeText(getActivity(), R.string.error_focusing_location, Toast.LENGTH_LONG).show();
        getActivity().finish();
    }

    @Override
    public void showPlace(Place place) {
        Intent result = new Intent();
        // The cast picks the Parcelable overload of putExtra, so the Place is stored as a
        // Parcelable under "place".
        result.putExtra("place", (Parcelable) place);
        getActivity().setResult(Activity.RESULT_OK, result);
        getActivity().finish();
    }

    @Override
    public void refreshAddress() {
        Toast.makeText(getActivity(), R.string.error_location_not_supported, Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.doneBtn) {
            presenter.confirmSelection();
        } else if (id == R.id.mapOverlay) {
            // The map is locked: offer to leave the screen instead.
            new AlertDialog.Builder(getActivity()).setMessage(R.string.map_locked_message)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        // OK closes the activity without a result. Cancel only closes the dialog,
                        // and setCancelable(false) stops it from being dismissed any other way.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            MapSelectorFragment.this.getActivity().finish();
                        }
                    }).setNegativeButton(R.string.cancel, null).setCancelable(false).create()
                    .show();
            // Posted as soon as the dialog appears, whether or not the user then leaves.
            eventBus.post(new TouchLockedMapEvent());
        }
    }
}
