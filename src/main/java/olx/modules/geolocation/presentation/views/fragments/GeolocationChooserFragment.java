/*
 * Lets the user pick a location from a typed search or from nearby places, and returns the chosen
 * place to the hosting activity. Each keystroke updates the clear and pin icons at once; through a
 * DelayedTextWatcher it later sets the query on the shared nearby request and asks the presenter
 * to search. The presenter answers through the view callbacks here, which fill the PlacesAdapter
 * and switch between loading, list and provider-logo states. Tapping a place or the pin-to-map row
 * opens MapSelectorActivity with request code 100, and its OK result is passed to the host as the
 * "geolocation" extra before the activity finishes.
 */
package olx.modules.geolocation.presentation.views.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.avast.android.dialogs.fragment.SimpleDialogFragment;
import com.avast.android.dialogs.iface.IPositiveButtonDialogListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import olx.modules.geolocation.R;
import olx.modules.geolocation.data.models.request.NearbyPlacesRequestModel;
import olx.modules.geolocation.data.models.response.Place;
import olx.modules.geolocation.dependency.GeolocationActivityComponent;
import olx.modules.geolocation.dependency.GeolocationConfig;
import olx.modules.geolocation.presentation.presenters.GeolocationChooserPresenter;
import olx.modules.geolocation.presentation.receivers.GpsStatusReceiver;
import olx.modules.geolocation.presentation.views.GeolocationChooserView;
import olx.modules.geolocation.presentation.views.activities.MapSelectorActivity;
import olx.modules.geolocation.presentation.views.adapters.PlacesAdapter;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.util.DelayedTextWatcher;
import pl.norravia.android.util.ViewUtils;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import retrofit.RetrofitError;

@RuntimePermissions
public class GeolocationChooserFragment extends BaseFragment implements
        TextWatcher,
        View.OnClickListener,
        AdapterView.OnItemClickListener,
        IPositiveButtonDialogListener,
        GeolocationChooserView,
        DelayedTextWatcher.DelayedTextWatcherListener {

    protected EditText locationInput;
    protected ListView placesList;
    protected ImageView pinIcon;
    protected View clearIcon;
    /**
     * Created in onCreate and rebuilt in onCreateView when onDestroyView has cleared it, so a
     * recreated view always has an adapter, though an empty one.
     */
    protected PlacesAdapter placesAdapter;
    protected View pinToMapView;
    protected View headerView;
    protected View progressBar;
    protected View providerLogoContainer;
    protected ImageView providerLogo;
    protected View loadingLayout;
    protected View emptyView;
    /**
     * Header row shown only while fine location permission is missing. onResume updates it, and
     * onDestroyView does not clear it.
     */
    protected View permissionContainer;
    /**
     * Set by the host through setListener. It may be null, and then the positive button of the
     * location-off dialog does nothing.
     */
    protected GeolocationChooserFragmentListener listener;
    protected DelayedTextWatcher delayedTextWatcher;

    @Inject
    GeolocationChooserPresenter presenter;
    @Inject
    GeolocationConfig config;
    /**
     * One request object reused for every search; onDelayedTextChanged overwrites its query each
     * time.
     */
    @Inject
    NearbyPlacesRequestModel nearbyRequest;

    public static GeolocationChooserFragment newInstance() {
        return new GeolocationChooserFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placesAdapter = new PlacesAdapter(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_geolocation_chooser, container, false);
        // The watcher gets 700 as its delay and this fragment as the target of
        // onDelayedTextChanged. Both it and the fragment's own TextWatcher methods listen on the
        // same input.
        delayedTextWatcher = new DelayedTextWatcher(700L, this);

        locationInput = (EditText) rootView.findViewById(R.id.locationInputText);
        locationInput.addTextChangedListener(this);
        locationInput.addTextChangedListener(delayedTextWatcher);
        pinIcon = (ImageView) rootView.findViewById(R.id.pinIcon);
        clearIcon = rootView.findViewById(R.id.clearIcon);
        clearIcon.setOnClickListener(this);
        placesList = (ListView) rootView.findViewById(R.id.placesList);
        // ListView toggles this empty view itself when the adapter has no rows; showLoading and
        // hideLoading also set its visibility directly.
        placesList.setEmptyView(rootView.findViewById(R.id.emptyView));
        loadingLayout = rootView.findViewById(R.id.loadingLayout);
        emptyView = rootView.findViewById(R.id.emptyView);

        //Permissions
        View permissionView = inflater.inflate(R.layout.listitem_place_location_permission, null);
        permissionContainer = permissionView.findViewById(R.id.permissionContainer);

        permissionContainer.findViewById(R.id.grantLocationPermission).setOnClickListener(this);
        permissionContainer.setVisibility(View.GONE);
        // Every header and footer is added with null data and as not selectable, so
        // getItemAtPosition returns null for them. They are all added before setAdapter, which
        // older platform versions require.
        placesList.addHeaderView(permissionView, null, false);

        //Pin to map
        @SuppressLint("InflateParams") View pinToMap = inflater.inflate(R.layout.listitem_select_map, null);
        pinToMapView = pinToMap.findViewById(R.id.pin_to_map);
        pinToMapView.setOnClickListener(this);
        // When myLocationEnabled is off, pinToMapView and headerView are still inflated and kept,
        // so showPlaces can set their visibility, but they never appear in the list.
        if (config.myLocationEnabled) {
            placesList.addHeaderView(pinToMap, null, false);
        }

        //Provider logo
        @SuppressLint("InflateParams") View providerLogoView = inflater.inflate(R.layout.listitem_provider_logo, null);
        providerLogoContainer = providerLogoView.findViewById(R.id.provider_logo_container);
        providerLogo = (ImageView) providerLogoView.findViewById(R.id.provider_logo);
        // Footers come in this order: the provider logo row, then the loading row, whose progress
        // bar showLoading uses while rows are already shown.
        placesList.addFooterView(providerLogoView, null, false);

        //Nearby places header
        @SuppressLint("InflateParams") View placeHeader = inflater.inflate(R.layout.listitem_place_header, null);
        headerView = placeHeader.findViewById(R.id.headerText);
        ((TextView) headerView).setText(R.string.nearby_places_header);
        if (config.myLocationEnabled) {
            placesList.addHeaderView(placeHeader, null, false);
        }

        //Loading indicator
        @SuppressLint("InflateParams") View loading = inflater.inflate(R.layout.listitem_place_loading, null);
        progressBar = loading.findViewById(R.id.progressBar);
        placesList.addFooterView(loading, null, false);
        // onCreate does not run again when only the view is recreated, and onDestroyView clears
        // the adapter, so it is rebuilt here, empty.
        if (placesAdapter == null) {
            placesAdapter = new PlacesAdapter(getActivity());
        }
        placesList.setAdapter(placesAdapter);
        placesList.setOnItemClickListener(this);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter lifecycle follows the fragment's. The view is attached and the loader
        // started once the view exists, register runs in onActivityCreated, start and stop follow
        // onStart and onStop, and destroy follows onDestroy.
        presenter.attachView(this);
        presenter.initLoader(getLoaderManager());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.register();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The delayed watcher is cancelled before the view references below are dropped, since its
        // callback starts a search whose results are written into these views.
        delayedTextWatcher.cancel();
        locationInput = null;
        placesList = null;
        pinIcon = null;
        clearIcon = null;
        placesAdapter = null;
        pinToMapView = null;
        headerView = null;
        progressBar = null;
        providerLogoContainer = null;
        providerLogo = null;
        loadingLayout = null;
        emptyView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used for MapSelectorActivity by onItemClick and onClick. Only an
        // OK result is handled, and its data must carry a "place" extra, which is passed on
        // unchanged under "geolocation". A cancelled map picker leaves the chooser open.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Place place = data.getParcelableExtra("place");
            Intent resultData = new Intent();
            resultData.putExtra("geolocation", (Parcelable) place);
            getActivity().setResult(Activity.RESULT_OK, resultData);
            getActivity().finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The ListView position counts header rows, so the item is read through the AdapterView,
        // which maps past them; header and footer rows give null and are ignored. For example,
        // with myLocationEnabled on there are three headers, so position 3 is the adapter's first
        // place.
        Place placeSelected = (Place) adapterView.getItemAtPosition(position);
        if (placeSelected != null) {
            MapSelectorActivity.startForResult(this, 100, placeSelected);
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void injectDependencies() {
        // Fills presenter, config and nearbyRequest. onCreateView reads config, so injection has
        // to happen before the view is created.
        getComponent(GeolocationActivityComponent.class).injectGeolocationChooserFragment(this);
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

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on every resume, because the user can grant or revoke the permission in
        // system settings while away from this screen.
        permissionContainer.setVisibility(hasLocationPermission() ? View.GONE : View.VISIBLE);
    }

    @Override
    public String getLocationText() {
        return locationInput.getText().toString();
    }

    @Override
    public void showLocationError() {
        // A detection error is toasted only when fine location is granted; without it, only the
        // permission header row is shown.
        if (hasLocationPermission()) {
            Toast.makeText(getActivity(), R.string.error_detecting_location, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showLoading(BasePresenterImpl presenter) {
        // With rows already shown, the list stays visible, only the footer progress bar appears,
        // and the provider logo is hidden. With no rows, the list is replaced by the full loading
        // layout.
        if (placesAdapter.getCount() > 0) {
            placesList.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            providerLogoContainer.setVisibility(View.GONE);
        } else {
            placesList.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {
        progressBar.setVisibility(View.GONE);
        // The logo footer becomes visible only if some loaded place has a recognized source;
        // updateProviderLogo also sets the image.
        providerLogoContainer.setVisibility(updateProviderLogo() ? View.VISIBLE : View.GONE);
        placesList.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError error) {
        Toast.makeText(getActivity(), getString(R.string.error_no_internet), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError error) {
        Toast.makeText(getActivity(), getString(R.string.error_server), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception ex) {
        Toast.makeText(getActivity(), getString(R.string.error_default), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDelayedTextChanged(CharSequence query) {
        // The shared injected request is changed in place rather than replaced, so the presenter
        // receives the same object on every search.
        nearbyRequest.query = query.toString();
        presenter.search(nearbyRequest);
    }

    @Override
    public void showPlaces(List<Place> places) {
        //Hide header if search results are displayed.
        boolean hasQuery = !TextUtils.isEmpty(getLocationText());
        headerView.setVisibility(hasQuery ? View.GONE : View.VISIBLE);
        pinToMapView.setVisibility(hasQuery ? View.GONE : View.VISIBLE);

        //Show items
        placesAdapter.setPlaces(places);

        //Show provider logo if available
        providerLogoContainer.setVisibility(updateProviderLogo() ? View.VISIBLE : View.GONE);

        // The location-off dialog appears only for the nearby list, that is, with an empty input;
        // false selects the message variant for cached results.
        if (!GpsStatusReceiver.isLocationEnabled(getContext()) && !hasQuery) {
            showGpsDisabledDialog(false);
        }
    }

    @Override
    public void onRetryImage() {
        // Same empty-input test as showPlaces, but here true selects the dialog message for a new
        // location lookup.
        boolean hasQuery = !TextUtils.isEmpty(getLocationText());
        placesAdapter.setPlaces(new ArrayList<Place>());
        providerLogoContainer.setVisibility(View.GONE);

        if (!GpsStatusReceiver.isLocationEnabled(getContext()) && !hasQuery) {
            showGpsDisabledDialog(true);
        }
    }

    @Override
    public void onClick(View view) {

        int viewId = view.getId();

        if (viewId == R.id.pin_to_map) {
            // Opens the map picker with a Place built from the presenter's cached location; the
            // chosen place returns to onActivityResult under request code 100.
            MapSelectorActivity.startForResult(this, 100, new Place(presenter.getCachedLocation()));
        } else if (viewId == R.id.clearIcon) {
            // setText notifies both text watchers on the input, so onTextChanged hides the clear
            // icon and resets the pin icon.
            locationInput.setText("");
            ViewUtils.showKeyboard(locationInput);
        } else if (viewId == R.id.grantLocationPermission) {
            LocationPermissionHelper.requestLocationPermission(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear icon and the enabled pin show only while the input has text; this runs on
        // every change, unlike the delayed search.
        if (s.length() > 0) {
            clearIcon.setVisibility(View.VISIBLE);
            pinIcon.setImageResource(R.drawable.ic_location_pin_enabled);
        } else {
            clearIcon.setVisibility(View.GONE);
            pinIcon.setImageResource(R.drawable.ic_location_pin_disabled);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results go to LocationPermissionHelper, the same helper that onClick uses to request the
        // permission.
        LocationPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onPositiveButtonClicked(int which) {
        // 1 is the request code given to setTargetFragment in showGpsDisabledDialog, so only that
        // dialog's positive button opens location settings.
        if (which == 1) {
            if (listener != null) {
                listener.openLocationSettings(this);
            }
        }
    }

    public void setListener(GeolocationChooserFragmentListener listener) {
        this.listener = listener;
    }

    protected boolean hasLocationPermission() {
        // Only fine location is checked, so a grant of coarse location alone counts as missing.
        return ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void showGpsDisabledDialog(boolean newLocation) {
        // Shown only when config.filtered is set and no dialog with this tag is already present,
        // so repeated showPlaces or onRetryImage calls add no second copy. The dialog cannot be
        // dismissed without pressing one of its buttons.
        if (config.filtered && getFragmentManager().findFragmentByTag("gpsDisabledDialog") == null) {

            SimpleDialogFragment.createBuilder(getContext(), getFragmentManager())
                    .setTag("gpsDisabledDialog")
                    .setMessage(newLocation ? R.string.error_gps_disabled_new : R.string.error_gps_disabled_cached)
                    .setPositiveButtonText(R.string.settings)
                    .setNegativeButtonText(R.string.cancel)
                    .setTargetFragment(this, 1)
                    .setCancelableOnTouchOutside(false)
                    .setCancelable(false)
                    .show();
        }
    }

    private boolean updateProviderLogo() {
        boolean logoUpdated = false;
        int count = placesAdapter.getCount();
        // Scans rows in order and stops at the first place whose source is one of the two
        // recognized strings. For example, sources [other, second string, first string] give the
        // second string's logo. Every scanned place needs non-null sourceDetails. With an empty
        // list or no match it returns false and leaves the previous image in place.
        for (int i = 0; i < count; i++) {
            Place place = placesAdapter.getPlace(i);
            if ("google".equals(place.sourceDetails.source)) {
                providerLogo.setImageResource(R.drawable.ic_provider_google);
                logoUpdated = true;
                break;
            } else if ("foursquare".equals(place.sourceDetails.source)) {
                providerLogo.setImageResource(R.drawable.ic_provider_foursquare);
                logoUpdated = true;
                break;
            }
        }
        return logoUpdated;
    }

    //Permissions code
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    void requestLocationWithPermission() {
        // Run by the permissions library once fine location is granted; asks the presenter for the
        // nearby list.
        presenter.fetchNearbyPlaces();
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    void showLocationRationale(final PermissionRequest request) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.permissions_location_request_title_sell_geolocation)
                .setMessage(R.string.permissions_location_request_message_sell_geolocation)
                .setCancelable(false)
                .setPositiveButton(R.string.permissions_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // proceed continues to the system permission prompt, while cancel ends the
                        // request without it.
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.permissions_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }


    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    void showPermissionDenied() {
        // Also reached from the deny button of the never-ask-again dialog.
        Toast.makeText(getContext(), R.string.permissions_location_denied_sell_geolocation, Toast.LENGTH_LONG).show();
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    void showPermissionNeverAskAgain() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.permissions_location_request_title_sell_geolocation)
                .setMessage(R.string.permissions_location_request_message_sell_geolocation_never)
                .setCancelable(false)
                .setPositiveButton(R.string.permissions_goto_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // After never-ask-again the system prompt no longer appears, so the user
                        // is sent to this app's details screen, addressed by its package name.
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + getActivity().getPackageName()));
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getActivity().startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.permissions_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showPermissionDenied();
                    }
                })
                .show();
    }

    public interface GeolocationChooserFragmentListener {
        /**
         * Lets the host open location settings for the fragment; GeolocationChooserActivity
         * implements it.
         */
        public void openLocationSettings(Fragment context);
    }
}
