/*
 * Lets the user pick a search location and returns the choice to the caller as an activity result:
 * either a map point with a radius, or a city from a region list. onCreate reads the caller's
 * intent extras, configures the map fragment, creates or recovers the info-bubble and region
 * fragments, and wires a search view whose suggestion adapter the presenter fills with places.
 * Callbacks from the map, the bubble, the region list and the adapter all come back into this
 * class. It keeps the current place, radius and mode in fields that are saved across recreation.
 * The presenter is attached in onCreate, started and stopped with resume and pause, and destroyed
 * with the activity.
 */
package sea.olxsulley.location;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.lapism.searchview.SearchView;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.data.responses.Model;
import olx.modules.geolocation.data.models.request.NearbyPlacesRequestModel;
import olx.modules.geolocation.data.models.response.Place;
import olx.modules.geolocation.data.utils.ExternalizableCache;
import olx.modules.geolocation.dependency.GeolocationConfig;
import olx.modules.geolocation.dependency.openapi2.OpenApi2GeolocationActivityModule;
import olx.modules.geolocation.domain.interactors.NearbyPlacesLoader;
import olx.modules.geolocation.presentation.presenters.GeolocationChooserPresenter;
import olx.modules.geolocation.presentation.presenters.GeolocationChooserPresenterImpl;
import olx.modules.geolocation.presentation.views.GeolocationChooserView;
import olx.modules.location.data.models.LocationModel;
import olx.modules.location.presentation.view.LocationClickedListener;
import olx.modules.location.presentation.view.RegionFragment;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.dependency.ComponentContainer;

import retrofit.RetrofitError;

import sea.olxsulley.OlxIdBaseActivity;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.location.OlxIdGeolocationComponent;
import sea.olxsulley.dependency.components.location.OlxIdLocationSelectorActivityComponent;
import sea.olxsulley.dependency.modules.OlxIdDataModule;
import sea.olxsulley.dependency.modules.geolocation.OlxIdGeolocationViewModule;
import sea.olxsulley.geolocation.services.OlxIdGetNearbyPlacesService;
import sea.olxsulley.location.map.OlxIdGoogleMapFragment;
import sea.olxsulley.location.map.OlxIdInfoBubbleOverlayFragment;
import sea.olxsulley.presentation.view.OlxIdAdapterItemClickListener;

/**
 * Every fragment, adapter and search-view callback lands on this instance, because onCreate
 * registers this as the listener for each of them.
 */
public final class OlxIdLocationSelectorActivity extends OlxIdBaseActivity implements SearchView.OnMenuClickListener
        , SearchView.OnQueryTextListener
        , GeolocationChooserView, LocationClickedListener,
        OlxIdGoogleMapFragment.Listener, OlxIdInfoBubbleOverlayFragment.Listener, OlxIdAdapterItemClickListener {
    /**
     * Extra keys shared by the launching intent and the result intent. INTENT_ITEM, INTENT_CITY,
     * INTENT_PLACE and INTENT_RADIUS are read in onCreate and written again by onLocationClicked
     * and onSetLocation, while the INTENT_IS_SHOULD_SHOW_* and INTENT_MAP_PREVIEW_ONLY flags are
     * only read.
     */
    public static final String INTENT_ITEM = "intentSelectorType";
    public static final String INTENT_CITY = "intentCity";
    public static final String INTENT_PLACE = "intentPlace";
    public static final String INTENT_RADIUS = "intentRadius";
    public static final String INTENT_IS_SHOULD_SHOW_CITY_SELECTION = "intentIsShouldShowCitySelection";
    public static final String INTENT_IS_SHOULD_SHOW_RADIUS = "intentIsShouldShowRadius";
    public static final String INTENT_IS_SHOULD_SHOW_SEARCH_TEXT = "intentIsShouldShowSearchTextView";
    public static final String INTENT_IS_SHOULD_SHOW_RADIUS_SLIDER = "intentIsShouldShowRadiusSlider";
    public static final String INTENT_IS_SHOULD_SHOW_PIN = "intentIsShouldShowPin";
    public static final String INTENT_IS_SHOULD_SHOW_SET_LOCATION = "intentIsShouldShowSetLocation";
    public static final String INTENT_MAP_PREVIEW_ONLY = "isMapPreviewOnly";
    /**
     * Bundle keys for the three values that survive recreation; they are written in
     * onSaveInstanceState and read in both onCreate and onRestoreInstanceState.
     */
    private static final String STATE_RADIUS = "radius";
    private static final String STATE_PLACE = "place";
    private static final String STATE_IS_AROUND_ME_SELECTED = "isAroundMeSelected";
    // region Components
    private OlxIdGoogleMapFragment mapFragment;
    /**
     * Created in onCreate on a fresh start, or looked up in infoBubbleContainer after recreation.
     * Its listener is set in both cases, because after recreation the fragment is a new object.
     */
    private OlxIdInfoBubbleOverlayFragment infoBubbleFragment;
    /**
     * Shown in city mode and hidden in around-me mode. It is always added and only toggled with
     * hide and show transactions, so the same instance keeps its state between switches.
     */
    private RegionFragment regionFragment;
    /**
     * Built and used for injection in initLayout.
     */
    protected OlxIdLocationSelectorActivityComponent component;
    // endregion

    // region Injects
    @Inject
    protected NearbyPlacesRequestModel nearbyPlacesRequest;

    /**
     * Attached in initPresenter and driven by the lifecycle methods below; the concrete instance
     * comes from the module built in provideOpenApi2Module.
     */
    @Inject
    protected GeolocationChooserPresenter presenter;
    @Inject
    protected GeolocationConfig geolocationConfig;

    /**
     * Backs the search view's suggestion list: showPlaces fills it, onRetryImage empties it, and
     * its item clicks arrive in onItemClicked.
     */
    @Inject
    @Named
    protected BaseRecyclerViewAdapter adapter;
    /**
     * Both coachmark flags are read in onLocationSelectorReady and showCoachmarks, and both are
     * set to true together when the coachmark sequence ends or is cancelled.
     */
    @Inject
    @Named
    protected Preference<Boolean> detectLocationCoachmarkShown;
    @Inject
    @Named
    protected Preference<Boolean> selectCityCoachmarkShown;
    /**
     * When either saved id is positive and differs from the incoming city, onCreate overwrites the
     * city's ids with these saved ones.
     */
    @Inject
    @Named
    protected Preference<Integer> savedCityId;
    @Inject
    @Named
    protected Preference<Integer> savedRegionId;
    // endregion

    // region Bound Views
    /**
     * The Bound Views
     */
    @BindView(R.id.svLocation)
    protected SearchView svLocation;
    @BindView(R.id.btnDetectMyLocation)
    protected ImageButton btnDetectMyLocation;
    @BindView(R.id.imgPin)
    protected ImageView imgPin;
    @BindView(R.id.infoBubbleContainer)
    protected View infoBubbleContainer;
    @BindView(R.id.btnAroundMe)
    protected RelativeLayout btnAroundMe;
    @BindView(R.id.btnSelectCity)
    protected RelativeLayout btnSelectCity;
    @BindView(R.id.tvSelectCity)
    protected TextView tvSelectCity;
    @BindView(R.id.viewAroundMeMarker)
    protected View viewAroundMeMarker;
    @BindView(R.id.viewSelectCityMarker)
    protected View viewSelectCityMarker;
    @BindView(R.id.layoutLocationSelection)
    protected View layoutLocationSelection;
    // endregion
    // region Internal Data Members
    /**
     * Selection config
     */
    @VisibleForTesting
    boolean isAroundMeSelected = true;
    /**
     * Current point. It comes from INTENT_PLACE, is replaced by saved state on recreation, and its
     * coordinates seed searchPlaces. It may be null.
     */
    @VisibleForTesting
    Place place;
    /**
     * Current radius. It comes from INTENT_RADIUS (5000.0 when missing or 0), is updated by
     * onRadiusChanged and is returned by onSetLocation.
     */
    @VisibleForTesting
    double radius;
    /**
     * City passed by the caller. It only seeds RegionFragment.newInstance and is not saved across
     * recreation.
     */
    @VisibleForTesting
    LocationModel city;
    /**
     * Display flags, each read once from its intent extra in onCreate and defaulting to true. They
     * decide which views and fragment controls are shown for this run.
     */
    @VisibleForTesting
    boolean shouldShowCitySelection = true;
    @VisibleForTesting
    boolean shouldShowSearchText = true;
    @VisibleForTesting
    boolean shouldShowRadius = true;
    @VisibleForTesting
    boolean shouldShowRadiusSlider = true;
    @VisibleForTesting
    boolean shouldShowPin = true;
    @VisibleForTesting
    boolean shouldShowSetLocation = true;
    /**
     * Passed to the map fragment as its preview-only mode; it stays false unless the caller sets
     * INTENT_MAP_PREVIEW_ONLY.
     */
    @VisibleForTesting
    boolean isMapPreviewOnly = false;
    // endregion


    @Override
    public void onItemClicked(Model model) {
        // The cast relies on the adapter holding Place items, as showPlaces sets them; any other
        // Model here would throw ClassCastException.
        Place place = (Place) model;
        showPlaceOnMap(place);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the views in it, and
        // before the map fragment is found by id.
        setContentView(R.layout.activity_location_selector);

        Intent intent = getIntent();

        unbinder = ButterKnife.bind(this);

        // A missing INTENT_ITEM reads as 0, so around-me mode is the default. Any other value,
        // such as the 1 that onLocationClicked returns, opens city mode.
        isAroundMeSelected = intent.getIntExtra(INTENT_ITEM, 0) == 0;
        city = intent.getParcelableExtra(INTENT_CITY);

        // A null city skips this step. Otherwise, when either saved id is positive and differs
        // from the city's, both of the city's ids are overwritten. For example, a city with
        // regionId 3 and a saved region of 5 leaves with regionId 5 and cityId set to the saved
        // city id.
        if (city != null && ((savedRegionId.get() > 0 && city.regionId != savedRegionId.get()) ||
                savedCityId.get() > 0 && city.cityId != savedCityId.get())) {
            city.regionId = savedRegionId.get();
            city.cityId = savedCityId.get();
        }
        place = intent.getParcelableExtra(INTENT_PLACE);
        // A missing extra and an explicit 0 both end up as 5000.0.
        radius = intent.getDoubleExtra(INTENT_RADIUS, 5000.0);
        radius = radius != 0 ? radius : 5000.0;

        shouldShowCitySelection = intent.getBooleanExtra(INTENT_IS_SHOULD_SHOW_CITY_SELECTION, true);
        shouldShowRadius = intent.getBooleanExtra(INTENT_IS_SHOULD_SHOW_RADIUS, true);
        shouldShowSearchText = intent.getBooleanExtra(INTENT_IS_SHOULD_SHOW_SEARCH_TEXT, true);
        shouldShowRadiusSlider = intent.getBooleanExtra(INTENT_IS_SHOULD_SHOW_RADIUS_SLIDER, true);
        shouldShowPin = intent.getBooleanExtra(INTENT_IS_SHOULD_SHOW_PIN, true);
        shouldShowSetLocation = intent.getBooleanExtra(INTENT_IS_SHOULD_SHOW_SET_LOCATION, true);
        isMapPreviewOnly = intent.getBooleanExtra(INTENT_MAP_PREVIEW_ONLY, false);


        // The map fragment is declared in the layout, so it exists on every start. It is
        // configured here with the values read from the intent, before the saved-state branch
        // below replaces the place and radius fields.
        mapFragment = (OlxIdGoogleMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapSelectorFragment);
        mapFragment.setShowRadius(shouldShowRadius);
        mapFragment.setPreviewOnly(isMapPreviewOnly);
        mapFragment.setPlace(place);
        mapFragment.setRadius(radius);
        mapFragment.setListener(this);

        // After recreation the fragment manager has already re-added the bubble and region
        // fragments, so they are recovered by container id instead of created. Their listeners are
        // set again because the restored instances are new objects.
        if (savedInstanceState != null) {
            place = savedInstanceState.getParcelable(STATE_PLACE);
            radius = savedInstanceState.getDouble(STATE_RADIUS);
            isAroundMeSelected = savedInstanceState.getBoolean(STATE_IS_AROUND_ME_SELECTED);


            infoBubbleFragment = (OlxIdInfoBubbleOverlayFragment) getSupportFragmentManager().findFragmentById(R.id.infoBubbleContainer);
            infoBubbleFragment.setListener(this);
            regionFragment = (RegionFragment) getSupportFragmentManager().findFragmentById(R.id.regionFragmentContainer);
            regionFragment.setClickListener(this);
        } else {
            // The cast binds before the division, so the radius is cut to an int and then
            // integer-divided: 5000.0 gives 5, 2500.0 gives 2, and anything under 1000 gives 0.
            infoBubbleFragment = OlxIdInfoBubbleOverlayFragment.newInstance((int) radius / 1000, shouldShowRadiusSlider, shouldShowSetLocation);
            infoBubbleFragment.setListener(this);
            // Committed in its own transaction. commit is asynchronous, so the fragment is
            // attached only when the main thread runs the pending transactions.
            getSupportFragmentManager().beginTransaction().replace(R.id.infoBubbleContainer, infoBubbleFragment).commit();

            regionFragment = RegionFragment.newInstance(2, city);
            regionFragment.setClickListener(this);

            // The region list is added even in around-me mode, so the mode buttons only ever have
            // to hide or show it.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.regionFragmentContainer, regionFragment);
            // The starting visibility follows the mode from the intent: hidden with the close
            // transition for around-me, shown with the open transition for city mode.
            if (isAroundMeSelected) {
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
                transaction.hide(regionFragment);
            } else {
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.show(regionFragment);
            }
            transaction.commit();
        }

        // Markers are set from the mode on both paths, so after recreation they follow the saved
        // mode rather than the intent.
        viewAroundMeMarker.setVisibility(isAroundMeSelected ? View.VISIBLE : View.GONE);
        viewSelectCityMarker.setVisibility(isAroundMeSelected ? View.GONE : View.VISIBLE);

        if (!shouldShowSearchText) {
            svLocation.setVisibility(View.GONE);

            // With the search bar gone, the detect button gets top and right margins of 30 pixels.
            // setMargins takes pixels, and the change is applied only when the button sits in a
            // RelativeLayout.
            ViewGroup.LayoutParams layoutParamsBase = btnDetectMyLocation.getLayoutParams();
            if (layoutParamsBase instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutParamsBase;
                layoutParams.setMargins(0, 30, 30, 0);
                btnDetectMyLocation.setLayoutParams(layoutParams);
            }
        }

        if (!shouldShowPin) {
            imgPin.setVisibility(View.GONE);
        }

        if (!shouldShowCitySelection) {
            layoutLocationSelection.setVisibility(View.GONE);
        }

        // Suggestion taps reach onItemClicked, which moves the map to the tapped place.
        adapter.setListener(this);

        svLocation.setTheme(SearchView.THEME_LIGHT);
        svLocation.setArrowOnly(true);
        svLocation.setVoice(false);
        svLocation.setDivider(true);
        svLocation.setHint(getString(R.string.search_location_hint));
        svLocation.setShadowColor(ContextCompat.getColor(this, R.color.search_shadow_layout));
        // The search view shows the same adapter the presenter fills. Its text changes come back
        // to onQueryTextChange and onQueryTextSubmit, and its menu clicks to onMenuClick.
        svLocation.setOnQueryTextListener(this);
        svLocation.setAdapter(adapter);
        svLocation.setOnMenuClickListener(this);

        // Runs after the views are bound and the adapter is wired, so the presenter is attached to
        // a fully set-up view.
        initPresenter();

    }


    /**
     * Attaches this activity as the view, sets up the loader on the activity's loader manager,
     * then registers the presenter; destroy in onDestroy is the matching teardown.
     */
    public void initPresenter() {
        presenter.attachView(this);
        presenter.initLoader(getSupportLoaderManager());
        presenter.register();
    }


    @Override
    public void onBackPressed() {
        // Fragments get the back press first. If none consumes it and the city list is open, back
        // returns to around-me mode through the button's click handler instead of leaving the
        // activity.
        if (!BaseFragment.handleBackPressed(getSupportFragmentManager())) {
            if (!isAroundMeSelected && regionFragment != null) {
                btnAroundMe.performClick();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the place, radius and mode are saved. The display flags and the city are read from
        // the intent again, since getIntent returns the same intent after recreation.
        outState.putParcelable(STATE_PLACE, place);
        outState.putDouble(STATE_RADIUS, radius);
        outState.putBoolean(STATE_IS_AROUND_ME_SELECTED, isAroundMeSelected);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Android calls this only when there is saved state, after onStart. The place and radius
        // were already restored in onCreate, and loadData then runs before onResume starts the
        // presenter.
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            place = savedInstanceState.getParcelable(STATE_PLACE);
            radius = savedInstanceState.getDouble(STATE_RADIUS);
        }
        presenter.loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is started on every resume: it fetches the places near the device.
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with start in onResume.
        presenter.stop();
    }


    @Override
    public void onDestroy() {
        // The presenter is torn down before the views are unbound and before the base class
        // finishes destroying.
        presenter.destroy();
        unbinder.unbind();
        super.onDestroy();
    }

    //region location selection observer
    @Override
    public void onLocationClicked(LocationModel model) {
        // Returns city mode: INTENT_ITEM 1 is a value that onCreate reads as not around-me, and
        // INTENT_CITY carries the clicked model.
        Intent intent = new Intent();
        intent.putExtra(OlxIdLocationSelectorActivity.INTENT_ITEM, 1);
        intent.putExtra(OlxIdLocationSelectorActivity.INTENT_CITY, model);
        setResult(RESULT_OK, intent);
        finish();
    }
    //endregion

    @Override
    public void onMenuClick() {
        // Closes without calling setResult, so the caller gets RESULT_CANCELED.
        finish();
    }

    @Override
    protected Fragment getInitialFragment() {
        return null;
    }

    @Override
    protected void initLayout() {
        // The application must implement ComponentContainer. The component built from the three
        // modules injects every @Inject field, and onCreate reads some of these, such as
        // savedRegionId, before anything else uses them.
        component = ((ComponentContainer) getApplication())
                .getComponent(OlxIdGeolocationComponent.class)
                .createLocationSelectorActivityComponent(provideOpenApi2Module(), provideGeolocationViewModule(), provideDataModule());
        component.injectLocationSelectorActivity(this);
    }

    /**
     * The chooser presenter fetches nearby places through the app's service, the one the manifest
     * declares.
     */
    public OpenApi2GeolocationActivityModule provideOpenApi2Module() {
        // Anonymous module that overrides only the presenter factory. The presenter subclass
        // replaces startNearbyPlacesService with a call into OlxIdGetNearbyPlacesService, passing
        // the context the module received.
        return new OpenApi2GeolocationActivityModule() {
            @Override
            protected GeolocationChooserPresenter provideChooseLocationPresenter(final Context context, Provider<NearbyPlacesLoader> loaderProvider,
                                                                                 ExternalizableCache cache, GeolocationConfig config, EventBus eventBus) {
                return new GeolocationChooserPresenterImpl(context, loaderProvider, cache, config, eventBus) {
                    @Override
                    public void startNearbyPlacesService() {
                        OlxIdGetNearbyPlacesService.startIfNotRunning(context);
                    }
                };
            }
        };
    }

    public OlxIdGeolocationViewModule provideGeolocationViewModule() {
        return new OlxIdGeolocationViewModule();
    }

    public OlxIdDataModule provideDataModule() {
        return new OlxIdDataModule();
    }


    //region Places Results
    /**
     * Shows the given place in the info bubble.
     *
     * @param place the Place item to show.
     */
    protected void showPlaceInfo(Place place) {
        // The place is handed over before requestLocation is asked of the fragment. onPlaceReady,
        // onMoveEnded and showPlaceOnMap all come through here.
        infoBubbleFragment.setPlace(place);
        infoBubbleFragment.requestLocation();
    }


    /**
     * The flag goes straight to setCompactView, so true means compact: onMoveStarted shrinks the
     * bubble while the map moves, and onMoveEnded passes false again.
     */
    protected void setInfoBubbleVisible(boolean visible) {
        infoBubbleFragment.setCompactView(visible);
    }
    //endregion


    @Override
    public void showPlaces(List<Place> places) {
        // Places from the presenter replace the suggestion list under the search view.
        adapter.setItems(places);
    }


    @Override
    public void onRetryImage() {
        // No place was found: the list shows so.
        adapter.setItems((List) null);
    }


    @Override
    public String getLocationText() {
        // Returns the search view's current query as plain text.
        return svLocation.getQuery().toString();
    }


    public void onSearchViewClosed() {

    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Every text change runs a search, not only a submit; returning true marks the event as
        // handled.
        searchPlaces(newText);

        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchPlaces(query);

        return true;
    }

    protected void searchPlaces(String query) {
        // The single injected request object is reused and mutated for every search; when there is
        // no request, nothing is searched.
        if (nearbyPlacesRequest != null) {
            nearbyPlacesRequest.query = query;
            // The search radius is fixed at 10000.0 * 1000 = 10,000,000 and does not follow the
            // radius the user picked.
            nearbyPlacesRequest.radius = 10000.0d * 1000;
            // Without a current place, the coordinates already on the request, whether from a
            // previous search or its initial value, are kept.
            if (place != null) {
                nearbyPlacesRequest.coordinates = place.coordinates;
            }

            presenter.search(nearbyPlacesRequest);
        }
    }

    @Override
    public void showLocationError() {

    }

    @Override
    public void showLoading(BasePresenterImpl presenter) {

    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {

    }

    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError e) {

    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError e) {

    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception e) {

    }

    //region UI Methods
    @OnClick(R.id.btnDetectMyLocation)
    public void onDetectMyLocation(View view) {
        // Asks the map for the device location only while the map fragment is visible.
        if (mapFragment.isVisible()) {
            mapFragment.requestCurrentLocation();
        }
    }


    @OnClick(R.id.btnAroundMe)
    public void aroundMeClicked(View view) {
        // Ignores the click if the regionFragment is already hidden
        if (!regionFragment.isHidden()) {
            // The list is hidden rather than removed, so selectCityClicked can show the same
            // instance again. The markers and the mode flag change only when a switch actually
            // happens.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
            transaction.hide(regionFragment);
            transaction.commit();

            viewAroundMeMarker.setVisibility(View.VISIBLE);
            viewSelectCityMarker.setVisibility(View.GONE);

            isAroundMeSelected = true;
        }
    }

    @OnClick(R.id.btnSelectCity)
    public void selectCityClicked(View view) {
        // Ignores the click if the regionFragment is already shown
        if (regionFragment.isHidden()) {
            // Mirror of aroundMeClicked: the open transition, the city marker, and the mode flag
            // set to false.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.show(regionFragment);
            transaction.commit();

            viewAroundMeMarker.setVisibility(View.GONE);
            viewSelectCityMarker.setVisibility(View.VISIBLE);

            isAroundMeSelected = false;
        }
    }

    public void showPlaceOnMap(Place place) {
        // The search view is closed in every case; the map is moved only when its fragment is
        // visible.
        svLocation.close(true);

        if (mapFragment.isVisible()) {
            // The coordinates are set first, then the old circle is cleared and a new one drawn.
            // The zoom is fixed at 15.0 before the camera moves, and finally the bubble shows the
            // place.
            mapFragment.setCoordinates(place.coordinates);
            mapFragment.clearRadiusCircle();
            mapFragment.drawRadiusCircle();
            mapFragment.setZoomLevel(15.0);
            mapFragment.moveCameraToPlace();
            showPlaceInfo(place);
        }
    }
    //endregion


    //region Map Fragment Callbacks
    @Override
    public void onLocationSelectorReady() {
        // Coachmarks run when the map reports ready and at least one of the two flags is still
        // false.
        if (!detectLocationCoachmarkShown.get() || !selectCityCoachmarkShown.get()) {
            showCoachmarks();
        }
    }

    @Override
    public void onSetLocation(Place selectedLocation) {
        Intent intent = new Intent();
        // Returns around-me mode: INTENT_ITEM 0, the selected place, and the radius last set by
        // onRadiusChanged, or the starting radius if the slider never moved.
        intent.putExtra(OlxIdLocationSelectorActivity.INTENT_ITEM, 0);
        intent.putExtra(OlxIdLocationSelectorActivity.INTENT_PLACE, (Parcelable) selectedLocation);
        intent.putExtra(OlxIdLocationSelectorActivity.INTENT_RADIUS, radius);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRadiusChanged(double currentRadiusSliderProgress) {
        // The radius field is updated even when the map is not visible, so onSetLocation still
        // returns the slider's value.
        radius = currentRadiusSliderProgress;
        if (mapFragment.isVisible()) {
            mapFragment.updateRadius(currentRadiusSliderProgress);
        }
    }

    @Override
    public void onRadiusChangeFinished(double currentRadiusSliderProgress) {

    }

    @Override
    public void onReverseGeocodeComplete() {

    }

    @Override
    public void onPlaceReady(Place place) {
        showPlaceInfo(place);
    }

    @Override
    public void onMoveStarted(Place selectedLocation) {
        setInfoBubbleVisible(true);
    }

    @Override
    public void onMoveEnded(Place selectedLocation) {
        setInfoBubbleVisible(false);
        // Once the map stops moving, the bubble is put back in full view and shows the place the
        // map reports.
        showPlaceInfo(selectedLocation);
    }
    //endregion

    @Override
    public void onGpsDialogConfirmed() {
        // Opens the system location settings screen; no result is awaited.
        Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(locationIntent);
    }

    /**
     * Builds one TapTargetSequence holding only the targets still due and marks both flags as
     * shown when it ends. Any exception while building or starting it is printed, and the screen
     * carries on without coachmarks.
     */
    private void showCoachmarks() {
        try {
            TapTargetSequence tapTargetSequence = new TapTargetSequence(this);
            if (!detectLocationCoachmarkShown.get()) {
                // The detect-location target cannot be dismissed by tapping outside it.
                tapTargetSequence.target(TapTarget.forView(btnDetectMyLocation, getString(R.string.detect_location_coachmark_title), getString(R.string.detect_location_coachmark_message))
                        .transparentTarget(true)
                        .outerCircleColor(R.color.olxOrangeDark)
                        .targetCircleColor(R.color.olxOrange)
                        .drawShadow(true)
                        .cancelable(false));


                // The radius target joins only alongside the detect-location one. It also needs
                // the slider to be shown and the bubble to be in full view, because the seek bar
                // itself is the target.
                if (infoBubbleFragment != null && shouldShowRadiusSlider && !infoBubbleFragment.isCompactView()) {
                    tapTargetSequence.target(TapTarget.forView(infoBubbleFragment.getRadiusSeekBar(), getString(R.string.radius_coachmark_title), getString(R.string.radius_coachmark_message))
                            .transparentTarget(true)
                            .outerCircleColor(R.color.olxOrangeDark)
                            .targetCircleColor(R.color.olxOrange)
                            .drawShadow(true));
                    // The slider is moved to 50 while its coachmark is queued; both listener
                    // callbacks put it back to 5.
                    infoBubbleFragment.setRadiusProgress(50);
                }
            }

            // The city target is added only when the city controls are visible.
            if (shouldShowCitySelection && !selectCityCoachmarkShown.get()) {
                tapTargetSequence.target(TapTarget.forView(tvSelectCity, getString(R.string.select_city_coachmark_title), getString(R.string.select_city_coachmark_message))
                        .transparentTarget(true)
                        .outerCircleColor(R.color.olxOrangeDark)
                        .targetCircleColor(R.color.olxOrange)
                        .drawShadow(true));
            }

            tapTargetSequence.listener(new TapTargetSequence.Listener() {
                @Override
                public void onSequenceCanceled(TapTarget lastTarget) {
                    // Cancel and finish do the same thing: both flags become true even for targets
                    // that were skipped, so onLocationSelectorReady does not start the sequence
                    // again.
                    detectLocationCoachmarkShown.set(true);
                    selectCityCoachmarkShown.set(true);
                    infoBubbleFragment.setRadiusProgress(5);
                }

                @Override
                public void onSequenceFinish() {
                    detectLocationCoachmarkShown.set(true);
                    selectCityCoachmarkShown.set(true);
                    infoBubbleFragment.setRadiusProgress(5);
                }
            });
            tapTargetSequence.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
