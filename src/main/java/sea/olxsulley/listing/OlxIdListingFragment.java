/*
 * Hosts the main ad list: a label that shows the current location filter, above a child
 * OlxIdAdListFragment that it configures from a FilterRequestModel and refreshes. Dagger fills the
 * filter, category request, presenter, event bus, user manager and last GPS prompt time in
 * initComponent, and the category presenter fills in the selected category tree through
 * showCategories. Filters arrive through applyFilter, showDistance, showCity or showPlace, and
 * each one sets the label text and the child's location type, distance and coordinates. Between
 * view creation and destruction it listens to OlxIdLastLocationService, and while loaded is false
 * the first fix moves the list to the device's coordinates unless the filter is by city. On
 * restore, a GPS-off dialog appears if it was not dismissed here and seven days have passed since
 * the stored prompt time, which only the cancel button updates.
 */
package sea.olxsulley.listing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.preferences.Preference;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.data.models.response.CategoryModel;
import olx.modules.category.dependency.modules.CategoryCacheModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoryModule;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.modules.category.presentation.view.CategoriesView;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.geolocation.data.models.response.Coordinates;
import olx.modules.geolocation.data.models.response.Place;
import olx.modules.geolocation.presentation.receivers.GpsStatusReceiver;
import olx.modules.geolocation.presentation.services.LastLocationService;
import olx.modules.listing.data.model.request.AdListRequestModel;
import olx.modules.listing.data.model.response.AdItem;
import olx.modules.listing.data.model.response.AdList;
import olx.modules.listing.presentation.view.AdListFragment;
import olx.modules.location.data.models.LocationModel;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import retrofit.RetrofitError;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.listing.OlxIdListingComponent;
import sea.olxsulley.dependency.components.listing.OlxIdListingFragmentComponent;
import sea.olxsulley.dependency.modules.OlxIdDataModule;
import sea.olxsulley.geolocation.services.OlxIdLastLocationService;
import sea.olxsulley.qualifiers.UserManager;

/**
 * The permission annotations on startLocationService and showLocationRationale are driven through
 * ListingPermissions, which onViewStateRestored and onRequestPermissionsResult call.
 */
@RuntimePermissions
public class OlxIdListingFragment extends BaseFragment implements
        CategoriesView,
        LastLocationService.LastLocationListener,
        AdListFragment.Listener {

    /**
     * Label above the list that shows the radius, the place, the city or a failure text. Its text
     * is saved in state, and a click asks the listener for a new location.
     */
    private TextView distanceView;
    private Listener listener;
    private Button okButton;
    private Button cancelButton;
    /**
     * Set when the user cancels the GPS dialog, and saved in state so the dialog stays hidden
     * after a rotation.
     */
    private boolean dialogDismissed;
    private OlxIdListingFragmentComponent component;
    private OlxIdAdListFragment adListFragment;
    /**
     * The current filter. applyFilter and the restored parcel replace the whole object, so other
     * methods read this field rather than keep a reference to the old one.
     */
    @Inject
    protected FilterRequestModel filterRequest;
    /**
     * Its categoryId holds the last category whose parents were requested, so applyFilter skips a
     * reload when the id is the same.
     */
    @Inject
    protected CategoryRequestModel categoryRequest;
    @Inject
    @Named
    protected CategoriesPresenter categoriesPresenter;
    @Inject
    protected EventBus eventBus;
    @Inject
    @UserManager
    protected OlxIdUserManager userManager;
    /**
     * Time in epoch millis of the last cancel of the GPS dialog. The dialog waits seven days after
     * it.
     */
    @Inject
    @Named
    protected Preference<Long> lastPromptTime;

    /**
     * Becomes true after the first location update or any non-null filter but a start's one in map
     * mode with no place coordinates. After that, location updates only save the user's position
     * and no longer relocate or refresh the list.
     */
    private boolean loaded;

    public static OlxIdListingFragment newInstance() {
        return new OlxIdListingFragment();
    }

    /**
     * Binds the presenter to this view and to this fragment's loader manager; showCategories
     * receives the results.
     */
    @Override
    protected void initPresenter() {
        categoriesPresenter.attachView(this);
        categoriesPresenter.initLoader(getLoaderManager());
    }

    @Override
    protected void initComponent() {
        // The Application must implement ComponentContainer, or this cast throws
        // ClassCastException.
        ComponentContainer container = (ComponentContainer) (getActivity().getApplication());
        // Builds a fragment-level component from five modules. The factory methods below are
        // public and not final, so overriding them changes what gets injected.
        component = container.getComponent(OlxIdListingComponent.class)
                .createListingFragmentComponent(
                        new ActivityModule(getActivity()),
                        createCategoryCacheModule(),
                        createOpenApi2GetCategoryModule(),
                        createOpenApi2GetCategoriesModule(),
                        createDataModule()
                );
        // The @Inject fields stay null until this call fills them.
        component.injectListingFragment(this);
    }


    //<editor-fold desc="Module creation">
    public OlxIdDataModule createDataModule() {
        return new OlxIdDataModule();
    }

    public CategoryCacheModule createCategoryCacheModule() {
        return new CategoryCacheModule();
    }

    public OpenApi2GetCategoryModule createOpenApi2GetCategoryModule() {
        return new OpenApi2GetCategoryModule();
    }

    public OpenApi2GetCategoriesModule createOpenApi2GetCategoriesModule() {
        return new OpenApi2GetCategoriesModule();
    }

    //</editor-fold>

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers with the service's static listener set so fixes reach onLocationUpdate. The
        // matching removal in onDestroyView stops updates to a destroyed view.
        OlxIdLastLocationService.addListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OlxIdLastLocationService.removeListener(this);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listing, container, false);
        distanceView = (TextView) view.findViewById(R.id.distance);

        distanceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDistanceClicked();
            }
        });

        // The child is declared in the layout, so it exists after inflation. The cast requires it
        // to be an OlxIdAdListFragment.
        adListFragment = (OlxIdAdListFragment) getChildFragmentManager().findFragmentById(R.id.ad_list_fragment);
        adListFragment.setListener(this);

        return view;
    }

    public View getDistanceView() {
        return distanceView;
    }

    /**
     * Forwards the flag to scrollToTop only while this fragment has a view.
     */
    public final void setAdListEnabled(boolean enable) {
        if (getView() != null) {
            adListFragment.scrollToTop(enable);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        categoriesPresenter.loadData();
        if (savedInstanceState != null) {
            distanceView.setText(savedInstanceState.getString("distanceText"));
            // Replaces the injected filter with the saved one, so a rotation keeps the user's
            // location choice.
            filterRequest = savedInstanceState.getParcelable("filterRequestModel");
            dialogDismissed = savedInstanceState.getBoolean("isDialogDismissed");
            // Restoring loaded stops a later fix from moving a list the user has already placed.
            loaded = savedInstanceState.getBoolean("isLoaded");
        }

        // Asks for the location and storage permissions; once they are granted,
        // startLocationService starts the service whose fixes reach onLocationUpdate.
        ListingPermissions.requestListingPermissions(this);

        // The dialog shows only when location is off, it was not dismissed, and at least seven
        // days have passed: a cancel 3 days ago keeps it hidden, while one 8 days ago lets it
        // show.
        if (!GpsStatusReceiver.isLocationEnabled(getContext()) && !dialogDismissed
                && (System.currentTimeMillis() - lastPromptTime.get()) >= (7 * DateUtils.DAY_IN_MILLIS)) {
            showGpsDialog();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onViewStateRestored.
        outState.putParcelable("filterRequestModel", filterRequest);
        outState.putString("distanceText", distanceView.getText().toString());
        outState.putBoolean("isDialogDismissed", dialogDismissed);
        outState.putBoolean("isLoaded", loaded);
    }

    /**
     * Switches to radius mode, type 0 with setLocationType(0), the same pairing applyFilter uses. A
     * latitude or longitude of exactly 0.0 counts as no fix and shows the failure text.
     */
    public void showDistance(double radius) {
        if (getView() != null) {
            filterRequest.locationSelectorType = 0;
            filterRequest.radiusInMeters = radius;
            adListFragment.setLocationType(0);
            if (filterRequest.place == null || filterRequest.place.coordinates == null
                    || filterRequest.place.coordinates.latitude == 0.0
                    || filterRequest.place.coordinates.longitude == 0.0) {
                distanceView.setText(getString(R.string.get_location_failed));
            } else {
                // Rounds meters up to whole kilometres: 1500 gives 2, 5000 gives 5 and 0 gives 0.
                int radiusInKilo = (int) Math.ceil(radius / 1000d);
                String output = getString(R.string.ad_list_distance, radiusInKilo);
                // Colors the text before the search label. If the label starts at index 8, the
                // span covers characters 0 to 6 and leaves index 7 uncolored. If the label starts
                // at index 0, the span is empty.
                int startIndexLabel = output.indexOf(getString(R.string.ad_list_distance_search));
                if (startIndexLabel > 0) {
                    startIndexLabel -= 1;
                }
                SpannableString spannable = new SpannableString(output);
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.olxOrange)),
                        0, startIndexLabel, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                distanceView.setText(spannable);
            }
            // The cast drops the fraction, so 1500.7 meters is sent as 1500.
            adListFragment.setDistance((int) radius);
        }
    }

    public void showCity(LocationModel model) {
        if (getView() == null || model == null) {
            return;
        }
        // City mode is type 1 in both the filter and the child list, and onLocationUpdate ignores
        // fixes while the filter is in this mode.
        filterRequest.locationSelectorType = 1;
        int labelResId = R.string.ad_list_by_city;
        // Uses the region name when the city name is null or empty.
        String text = !TextUtils.isEmpty(model.cityName) ? model.cityName : model.regionName;

        distanceView.setText(getString(labelResId, text));

        adListFragment.setLocationType(1);
        adListFragment.setCityId(model.cityId);
        adListFragment.setRegionId(model.regionId);
    }

    public void showPlace(double radius, Place place) {
        // Falls back to showDistance when the view is gone, the place or its name is missing, or
        // the radius is not positive. !(radius > 0) also catches NaN.
        if (getView() == null || place == null || TextUtils.isEmpty(place.name) || !(radius > 0)) {
            showDistance(radius);
        } else {
            filterRequest.locationSelectorType = 0;
            filterRequest.radiusInMeters = radius;
            // truncate shortens long place names to 30 characters plus three dots.
            String formattedPlacedName = truncate(place.getDisplayText());
            distanceView.setText(getString(R.string.ad_list_distance_from_specific_place,
                    (int) Math.ceil(radius / 1000d),
                    formattedPlacedName));
            if (place.coordinates != null) {
                adListFragment.setLocationType(0);
                adListFragment.setDistance((int) radius);
                adListFragment.setLocation(place.coordinates.latitude, place.coordinates.longitude);
            } else {
                // Overwrites the label set above. The list keeps its previous location type,
                // distance and coordinates.
                distanceView.setText(R.string.get_location_failed);
            }
        }
    }

    /**
     * Passes the value to setLayoutType, the same call applyFilter makes with listDisplayType.
     */
    public void setAdListOffset(int offset) {
        adListFragment.setLayoutType(offset);
    }

    public void refreshAdList() {
        adListFragment.refresh();
    }

    public void applyFilter(FilterRequestModel filter) {
        // The field is assigned before the null check, so a null filter also replaces it and
        // resets the child without a refresh.
        filterRequest = filter;

        // Clears the child's filters first, so values from the previous filter do not carry over.
        adListFragment.resetFilters();

        if (filter != null) {
            loaded = true;
            int radiusInKilo = (int) Math.ceil(filter.radiusInMeters / 1000d);
            adListFragment.setLayoutType(filter.listDisplayType);
            // The child list treats any selector type other than 0 as city mode (1).
            adListFragment.setLocationType(filter.locationSelectorType == 0 ? 0 : 1);
            adListFragment.setCityId(filter.cityId);
            adListFragment.setRegionId(filter.regionId);
            adListFragment.setDistance((int) filter.radiusInMeters);

            // Requests parent categories only when a category is selected and its id differs from
            // the last one requested; showCategories then fills categoryTrees and the selected
            // model.
            if (filter.selectedCategoryId != 0 && filter.selectedCategoryId != categoryRequest.categoryId) {
                categoryRequest.shouldGetParents = true;
                categoryRequest.categoryId = filter.selectedCategoryId;
                categoriesPresenter.loadCategories(categoryRequest);
            }
            // Map mode with a place: its coordinates move the list, and the label shows the place
            // name, a plain radius, or the all-countries text when the place has no usable fix.
            if (filter.locationSelectorType == 0 && filter.place != null) {
                Place place = filter.place;
                if (place.coordinates != null) {
                    adListFragment.setLocation(place.coordinates.latitude, place.coordinates.longitude);
                }

                if (!TextUtils.isEmpty(filter.place.name)) {
                    String formattedName = truncate(place.getDisplayText());
                    distanceView.setText(getString(R.string.ad_list_distance_from_specific_place,
                            radiusInKilo,
                            formattedName));
                } else {
                    if (place.coordinates != null && place.coordinates.latitude != 0.0
                            && place.coordinates.longitude != 0.0) {
                        distanceView.setText(getString(R.string.ad_list_distance, radiusInKilo));
                    } else {
                        distanceView.setText(getString(R.string.ads_in_all_countries));
                    }
                }
            } else if (filter.locationSelectorType == 1) {
                String name = !TextUtils.isEmpty(filter.cityName) ? filter.cityName : filter.regionName;
                distanceView.setText(getString(R.string.ad_list_by_city, name));
            } else {
                String resultText = getString(R.string.ad_list_distance, radiusInKilo);
                // Map mode with no place sends 0.0, 0.0 as the location. A later fix moves it only
                // if applyFilter(filter, true) has reset loaded.
                adListFragment.setLocation(0.0, 0.0);

                int startIndexLabel = resultText.indexOf(getString(R.string.ad_list_distance_search));
                if (startIndexLabel > 0) {
                    startIndexLabel -= 1;
                }
                SpannableString spannable = new SpannableString(resultText);
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.olxOrange)),
                        0, startIndexLabel, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                distanceView.setText(spannable);
            }

            // searchQuery goes to setQuery, and the category id, as a string, goes to
            // setCategoryId. Only positive ids are sent.
            if (!TextUtils.isEmpty(filter.searchQuery)) {
                adListFragment.setQuery(filter.searchQuery);
            }
            if (filter.selectedCategoryId > 0) {
                adListFragment.setCategoryId(String.valueOf(filter.selectedCategoryId));
            }
            // An encoding failure only prints the stack trace. The list still refreshes, just
            // without setSearchParams.
            try {
                if (filter.categoryParamKeyValueListModel != null) {
                    adListFragment.setSearchParams(filter.buildParamsJson());
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Reads the sort from filterRequest, which is the same object as filter at this point.
            adListFragment.setSort(filterRequest.getSortBy(),
                    filterRequest.getSortOrder());
            // A single refresh after all the setters, so the child queries once with the whole
            // filter.
            adListFragment.refresh();
        }
    }

    /**
     * As applyFilter. With followFirstFix, a filter in map mode with no place coordinates is still
     * relocated to the device's fix by the first location update.
     */
    public void applyFilter(FilterRequestModel filter, boolean followFirstFix) {
        applyFilter(filter);
        if (followFirstFix && filter != null && filter.locationSelectorType == 0
                && (filter.place == null || filter.place.coordinates == null
                || filter.place.coordinates.isZero())) {
            // Runs after applyFilter has set loaded to true, so this reset must follow that call.
            loaded = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The host sets the listener, and clicks are dropped while none is set.
     */
    public void onDistanceClicked() {
        if (listener != null) {
            listener.onLocationRequested();
        }
    }

    /**
     * The presenter's loading and error callbacks do nothing, so a failed category load leaves the
     * filter's category fields as they were.
     */
    @Override
    public void showLoading() {

    }

    /**
     * Takes the last element of the list as the selected category and its id; an empty list throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void showCategories(List<CategoryModel> categories) {
        filterRequest.categoryTrees = categories;
        filterRequest.selectedCategoryModel = categories.get(categories.size() - 1);
        filterRequest.selectedCategoryId = filterRequest.selectedCategoryModel.id;
    }

    @Override
    public void showLoading(BasePresenterImpl presenter) {

    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {

    }

    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError retrofitError) {

    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError retrofitError) {

    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception exception) {

    }

    @Override
    public void onLocationUpdate(final Coordinates coordinates) {
        // The service tells its listeners on its background thread; the list and its label are
        // changed on the main thread, which their views belong to.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The posted call is dropped if the view was destroyed before it ran.
                    if (getView() != null) {
                        onLocationUpdate(coordinates);
                    }
                }
            });
            return;
        }
        // In city mode fixes are ignored completely, including the saving of the user's location.
        if (filterRequest.locationSelectorType != 1) {
            if (!loaded) {
                loaded = true;
                if (coordinates != null) {
                    // Writes the fix into the filter's place, so showDistance sees non-zero
                    // coordinates and shows the radius label instead of the failure text.
                    filterRequest.place.coordinates.latitude = coordinates.latitude;
                    filterRequest.place.coordinates.longitude = coordinates.longitude;
                    adListFragment.setDistance((int) (filterRequest.radiusInMeters));
                    adListFragment.setLocation(coordinates.latitude, coordinates.longitude);
                    showDistance(filterRequest.radiusInMeters);

                } else {
                    // A null fix still sets loaded and refreshes, using the location the list
                    // already has.
                    distanceView.setText(R.string.ads_in_all_countries);
                }
                adListFragment.refresh();
            }

            if (coordinates != null) {
                // Every non-null fix outside city mode is saved through the user manager.
                userManager.saveUserLocation(coordinates.latitude, coordinates.longitude);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the permission helper, which decides whether startLocationService
        // runs.
        ListingPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * Runs only once both fine location and external storage are granted.
     */
    @NeedsPermission({"android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void startLocationService() {
        OlxIdLastLocationService.startIfNotRunning(getContext());
    }

    @OnShowRationale({"android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void showLocationRationale(final PermissionRequest request) {
        Activity activity = getActivity();
        // Skips the rationale when there is no activity or it is finishing, because there is no
        // content view to attach the snackbar to.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The snackbar stays until the user taps OK, which continues the permission request; it
        // offers no cancel action.
        Snackbar.make(activity.findViewById(android.R.id.content), R.string.permission_location_rationale,
                Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        request.proceed();
                    }
                })
                .show();
    }

    @Override
    public void onListLoaded(AdListRequestModel requestModel, AdList adList) {
        // Page 1 posts a listing-loaded event and later pages post a load-more event; each carries
        // the current filter, the request and the result.
        if (requestModel.page == 1) {
            eventBus.post(new TrackEvent(getContext(), "browse", "trackerListingLoaded", 2, this.filterRequest, requestModel, adList));
        } else {
            eventBus.post(new TrackEvent(getContext(), "browse", "trackerListingLoadMoreLoaded", 2, this.filterRequest, requestModel, adList));
        }
    }

    @Override
    public void onItemSelected(AdItem adItem) {
        if (listener != null) {
            listener.onAdSelected(adItem);
        }
    }

    @Override
    public void onRefreshRequested() {
    }

    private void showGpsDialog() {
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .customView(R.layout.dialog_gps_inactive, true).build();
        final View view = dialog.getCustomView();
        okButton = (Button) view.findViewById(R.id.ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK opens the settings and cancels without saving a time, so onActivityResult can
                // show the dialog again if location is still off.
                openLocationSettings();
                if (dialog != null && !dialog.isCancelled()) {
                    dialog.cancel();
                }
            }
        });
        cancelButton = (Button) view.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && !dialog.isCancelled()) {
                    // Cancel marks the dialog dismissed for this fragment and saves the time,
                    // which holds the dialog back for seven days even in a new fragment.
                    dialogDismissed = true;
                    dialog.cancel();
                }
                lastPromptTime.set(System.currentTimeMillis());
            }
        });
        dialog.show();
    }

    private void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // onActivityResult matches request code 1 to check location again after the settings
        // screen closes.
        startActivityForResult(intent, 1);
    }

    /**
     * Keeps the first 30 characters and adds three dots: a 40-character name becomes 33
     * characters, and one of 30 or fewer stays as it is.
     */
    private String truncate(String text) {
        return text.length() > 30 ? text.substring(0, 30) + "..." : text;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the settings screen, the dialog shows again only if location is still off, under
        // the same dismissal and seven-day checks as on restore.
        if (requestCode == 1 && !GpsStatusReceiver.isLocationEnabled(getContext()) && !dialogDismissed
                && (System.currentTimeMillis() - lastPromptTime.get()) >= (7 * DateUtils.DAY_IN_MILLIS)) {
            showGpsDialog();
        }
    }

    /**
     * Host callbacks for a click on the distance label and for a chosen ad.
     */
    public interface Listener {
        void onLocationRequested();

        void onAdSelected(AdItem adItem);
    }
}
