/*
 * Shows the reverse-geocoded name of a map point in a bubble, along with a radius seek bar in
 * kilometers and buttons to set the location or retry. A caller passes a Place to setPlace and
 * then calls requestLocation. If the view does not exist yet, the request is deferred through
 * pendingPlaceLoad and repeated in onViewStateRestored. Otherwise a name the place already has is
 * shown, or the injected presenter is asked to geocode the shared requestModel. The presenter
 * reports back through showLoading, showGeocodedPlace or the error callbacks. Every visibility
 * decision combines the argument flags with compactView and reverseGeocodeError, and the Listener
 * receives radii in meters, set-location clicks and geocode completion.
 */
package sea.olxsulley.location.map;

import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import olx.modules.geolocation.data.models.request.GetPlaceRequestModel;
import olx.modules.geolocation.data.models.response.Place;
import olx.modules.geolocation.dependency.openapi2.OpenApi2GeolocationActivityModule;
import olx.modules.geolocation.presentation.presenters.ReverseGeocodePresenter;
import olx.modules.geolocation.presentation.views.ReverseGeocodeView;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.dependency.ComponentContainer;

import retrofit.RetrofitError;

import sea.olxsulley.R;
import sea.olxsulley.dependency.components.location.OlxIdGeolocationComponent;
import sea.olxsulley.presentation.view.widgets.OlxIdSeekBar;

/**
 * View to display the reverse geocoded details of a lat/lng.
 * Contains the address to display and a radius seekbar.
 */
public class OlxIdInfoBubbleOverlayFragment extends BaseFragment implements SeekBar.OnSeekBarChangeListener, ReverseGeocodeView {

    @BindView(R.id.tvPlaceName) protected TextView tvPlaceName;
    @BindView(R.id.tvIndicator) protected TextView tvIndicator;
    @BindView(R.id.imgMinimize) protected ImageView imgMinimize;
    @BindView(R.id.btnSetLocation) protected Button btnSetLocation;
    @BindView(R.id.btnRetryGetLocation) protected Button btnRetryGetLocation;

    @BindView(R.id.progressLookingForLocation) protected MaterialProgressBar progressLookingForLocation;
    @BindView(R.id.layoutMaximumDistanceContainer) protected LinearLayout layoutMaximumDistanceContainer;

    @BindView(R.id.sbRadius) protected OlxIdSeekBar sbRadius;
    @Inject protected ReverseGeocodePresenter presenter;
    @Inject protected GetPlaceRequestModel requestModel;

    /**
     * Set when requestLocation runs before the view exists, so that onViewStateRestored can repeat
     * the request.
     */
    private boolean pendingPlaceLoad = false;
    /**
     * Collapsed state of the bubble; tapping the place name toggles it, and it is saved across
     * instance state.
     */
    boolean compactView = false;
    /**
     * True after showGeocodeError and false once a name is shown; it decides whether the retry
     * button or the set-location and radius controls are visible.
     */
    boolean reverseGeocodeError;
    /**
     * Read from the arguments in onCreateView; setCompactView only reveals a section whose flag is
     * true.
     */
    boolean radiusVisible = false, locationVisible = false;

    /**
     * Set by setPlace or restored from saved state. showGeocodedPlace writes into this object, so
     * it must be non-null before a geocode result arrives.
     */
    Place place;
    private Listener listener;
    private Unbinder unbinder;

    /**
     * A radius of 0 is not stored, so onCreateView leaves the seek bar at its default; for
     * example, newInstance(5, true, false) stores radius 5 and shows only the radius section.
     */
    public static OlxIdInfoBubbleOverlayFragment newInstance(int radius, boolean shouldShowRadius,
                                                             boolean shouldSetLocation) {
        OlxIdInfoBubbleOverlayFragment f = new OlxIdInfoBubbleOverlayFragment();
        Bundle args = new Bundle();
        args.putBoolean("isShouldShowRadius", shouldShowRadius);
        args.putBoolean("isShouldSetLocation", shouldSetLocation);
        if (radius != 0) {
            args.putInt("radius", radius);
        }
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_map_info_bubble, container, false);

        // Must run before any bound view field is used; the returned unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        sbRadius.setThumb(ContextCompat.getDrawable(getActivity(), R.drawable.sliders_dot));

        sbRadius.setOnSeekBarChangeListener(this);

        Bundle args = getArguments();

        if (args != null) {
            // Any nonzero radius is applied to the seek bar. 0 means it was not set.
            if (args.getInt("radius") != 0) {
                sbRadius.setProgress(args.getInt("radius"));
            }

            radiusVisible = args.getBoolean("isShouldShowRadius");
            locationVisible = args.getBoolean("isShouldSetLocation");
        }

        // Sections hidden here stay hidden, because setCompactView only turns them back on when
        // the matching flag is set.
        if (!radiusVisible) {
            layoutMaximumDistanceContainer.setVisibility(View.GONE);
        }

        if (!locationVisible) {
            btnRetryGetLocation.setVisibility(View.GONE);
            btnSetLocation.setVisibility(View.GONE);
        }

        // With neither section available there is nothing to expand or collapse, so the chevron is
        // hidden.
        if (!radiusVisible && !locationVisible) {
            imgMinimize.setVisibility(View.GONE);
        }


        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys are read back in onViewStateRestored.
        outState.putParcelable("place", this.place);
        outState.putBoolean("isReverseGeocodeError", this.reverseGeocodeError);
        outState.putBoolean("isCompactView", this.compactView);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        presenter.loadData();
        // The km indicator shows only while the seek bar is moving.
        tvIndicator.setVisibility(View.GONE);

        if (savedInstanceState != null) {
            this.place = savedInstanceState.getParcelable("place");
            this.reverseGeocodeError = savedInstanceState.getBoolean("isReverseGeocodeError");
            this.compactView = savedInstanceState.getBoolean("isCompactView");

            // A restored place is requested again (shown directly if it has a name, otherwise
            // geocoded), or the error state is restored.
            if (place != null) {
                if (!reverseGeocodeError) {
                    requestLocation();
                } else {
                    showGeocodeError();
                }
            }
        }

        // a place was requested before the view existed
        if (pendingPlaceLoad) {
            requestLocation();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the bound view fields and removes the click listeners; after this point the
        // getView() and null checks elsewhere skip UI work.
        unbinder.unbind();
    }

    @Override
    protected void setupPresenters() {
        // Attaching this view routes the presenter's loading, result and error callbacks to this
        // fragment.
        presenter.attachView(this);
        presenter.initLoader(getLoaderManager());
    }

    /**
     * Fills presenter and requestModel through a map-fragment component; both fields are unusable
     * until this has run.
     */
    @Override
    protected void injectDependencies() {
        ((ComponentContainer) getActivity().getApplication())
                .getComponent(OlxIdGeolocationComponent.class)
                .createMapFragmentComponent(new OpenApi2GeolocationActivityModule())
                .injectInfoBubbleOverlayFragment(this);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the place; call requestLocation to display or geocode it.
     */
    public void setPlace(Place place) {
        this.place = place;
    }

    /**
     * Copies the coordinates into the shared request model first. If place is null, the model
     * keeps its previous coordinates. A place with a non-empty name is shown without calling the
     * presenter.
     */
    public void requestLocation() {
        if (place != null) {
            requestModel.coordinates = place.coordinates;
        }

        if (getView() == null) {
            this.pendingPlaceLoad = true;
        } else {
            if (place != null && !TextUtils.isEmpty(place.name)) {
                showPlaceName();
            } else {
                presenter.load(requestModel);
            }
        }
    }

    /**
     * The single place where the mode, the error flag and the argument flags become visibilities.
     * Compact with an error shows only retry. Expanded without an error shows set-location if
     * locationVisible and the radius section if radiusVisible.
     */
    public void setCompactView(boolean compactView) {
        this.compactView = compactView;

        // Without a view only the flag is stored; it is applied later when showPlaceName or
        // showGeocodedPlace calls this method.
        if (getView() != null) {
            if (compactView) {
                imgMinimize.setImageResource(R.drawable.chevron_up_24_black);
                btnSetLocation.setVisibility(View.GONE);
                layoutMaximumDistanceContainer.setVisibility(View.GONE);
                progressLookingForLocation.setVisibility(View.GONE);

                if (reverseGeocodeError) {
                    btnRetryGetLocation.setVisibility(View.VISIBLE);
                } else {
                    btnRetryGetLocation.setVisibility(View.GONE);
                }
            } else {
                imgMinimize.setImageResource(R.drawable.chevron_down_24_black);

                if (reverseGeocodeError) {
                    btnSetLocation.setVisibility(View.GONE);
                    layoutMaximumDistanceContainer.setVisibility(View.GONE);
                    btnRetryGetLocation.setVisibility(View.VISIBLE);
                } else {
                    if(locationVisible){
                        btnSetLocation.setVisibility(View.VISIBLE);
                    }

                    if(radiusVisible) {
                        layoutMaximumDistanceContainer.setVisibility(View.VISIBLE);
                    }

                    btnRetryGetLocation.setVisibility(View.GONE);
                }

                // Progress is hidden in both modes because callers reach this after a result.
                progressLookingForLocation.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.tvPlaceName)
    public void onPlaceNameClicked(View view) {
        this.compactView = !compactView;
        setCompactView(compactView);
    }

    @OnClick(R.id.btnSetLocation)
    public void onSetLocationClicked(View view) {
        if (listener != null) {
            // The place may be null if none was set; with a geocode result it carries the copied
            // name and address.
            listener.onSetLocation(place);
        }
    }

    @OnClick(R.id.btnRetryGetLocation)
    public void onRetryGetLocationClicked(View view) {
        requestLocation();
    }

    /**
     * Expects a non-null place; requestLocation calls this only when place has a name. Re-applying
     * the mode restores the buttons that showLoading hid.
     */
    public void showPlaceName() {
        reverseGeocodeError = false;

        tvPlaceName.setText(place.getDisplayText());

        setCompactView(compactView);
    }

    @Override
    public void showGeocodedPlace(Place geocodedPlace) {
        if (getView() != null) {
            Log.d("DUDIDAM", "ON REVERSE GEOCODE COMPLETE: " + geocodedPlace);
            this.place.name = geocodedPlace.name;
            this.place.address = geocodedPlace.address;
            this.place.sourceDetails = geocodedPlace.sourceDetails;
            this.place.subtext = geocodedPlace.subtext;

            reverseGeocodeError = false;

            tvPlaceName.setText(geocodedPlace.getDisplayText());

            // Restores the controls that showLoading hid.
            setCompactView(compactView);

            if (listener != null) {
                listener.onReverseGeocodeComplete();
            }
        }
    }

    @CheckResult
    public boolean isCompactView() {
        return compactView;
    }

    @CheckResult
    public View getRadiusSeekBar() {
        return sbRadius;
    }

    /**
     * Does nothing without a view. setProgress fires onProgressChanged when the value changes,
     * which shows the indicator and calls onRadiusChanged, so the indicator is hidden again
     * afterwards.
     */
    public void setRadiusProgress(int progress) {
        if (getView() != null) {
            sbRadius.setProgress(progress);
            tvIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGeocodeError() {
        if (getView() != null) {
            reverseGeocodeError = true;

            tvPlaceName.setText(getString(R.string.get_location_failed));

            btnSetLocation.setVisibility(View.GONE);
            progressLookingForLocation.setVisibility(View.GONE);
            layoutMaximumDistanceContainer.setVisibility(View.GONE);
            btnRetryGetLocation.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showLoading(BasePresenterImpl presenter) {
        btnRetryGetLocation.setVisibility(View.GONE);
        btnSetLocation.setVisibility(View.GONE);
        layoutMaximumDistanceContainer.setVisibility(View.GONE);
        progressLookingForLocation.setVisibility(View.VISIBLE);
        tvPlaceName.setText(getView().getContext().getString(R.string.looking_for_location));
    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {
    }

    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError error) {
        // HTTP, network and other failures all lead to the same retryable error state.
        showGeocodeError();
    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError error) {
        showGeocodeError();
    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception ex) {
        showGeocodeError();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_TOP, seekBar.getId());
        params.setMargins(sbRadius.getSeekBarThumb().getBounds().centerX(), 0, 0, 0);

        if (progress < 1) {
            progress = 1;
        }
        // The bound view is null after unbind, so late callbacks skip the label.
        if (tvIndicator != null) {
            tvIndicator.setVisibility(View.VISIBLE);
            tvIndicator.setLayoutParams(params);
            tvIndicator.setText(String.format(getString(R.string.string_kilometer), progress));
        }

        // progress is in kilometers, the listener gets meters
        if (listener != null) {
            listener.onRadiusChanged(progress * 1000);
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (tvIndicator != null) {
            tvIndicator.setVisibility(View.GONE);
        }

        if (listener != null) {
            // Progress is converted to meters: 7 gives 7000, and 0 gives 1000, matching
            // onProgressChanged.
            listener.onRadiusChangeFinished(Math.max(1, seekBar.getProgress()) * 1000);
        }
    }

    /**
     * Radii are passed in meters as doubles.
     */
    public interface Listener {
        void onRadiusChanged(double newRadius);

        void onRadiusChangeFinished(double newRadius);

        void onSetLocation(Place place);

        void onReverseGeocodeComplete();
    }
}
