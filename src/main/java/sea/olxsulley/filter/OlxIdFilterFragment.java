/*
 * Location-aware filter form for this app, extending FilterFragment. After the base view is built,
 * it adjusts the sort radio group to the location selector type: for a city the "nearest" sort is
 * disabled and "newest" becomes the default. Location updates come from OlxIdLastLocationService
 * through this fragment as a listener, and each non-null fix is saved through the user manager.
 * Permission work is delegated to LocationPermissions, which calls back into startLocationService
 * or showLocationRationale and receives the system answer through onRequestPermissionsResult.
 */
package sea.olxsulley.filter;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import javax.inject.Inject;

import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoryModule;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.filter.presentation.view.FilterCategoryFragment;
import olx.modules.filter.presentation.view.FilterFragment;
import olx.modules.geolocation.data.models.response.Coordinates;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import android.Manifest;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.filter.OlxIdFilterComponent;
import sea.olxsulley.dependency.modules.OlxIdDataModule;
import sea.olxsulley.geolocation.services.OlxIdLastLocationService;
import sea.olxsulley.qualifiers.UserManager;

@RuntimePermissions
public class OlxIdFilterFragment extends FilterFragment {

    @Inject
    @UserManager
    protected OlxIdUserManager userManager;

    /**
     * Sort option group looked up in onCreateView, after the base layout is inflated; onResume and
     * setNearestEnabled require it to be set.
     */
    private RadioGroup radioGroup;

    @Override
    protected void injectDependencies() {
        ((ComponentContainer) getActivity().getApplication())
                .getComponent(OlxIdFilterComponent.class)
                .createFilterFragmentComponent(new ActivityModule(getActivity()), createCategoryCacheModule(),
                        new OpenApi2GetCategoryModule(), new OpenApi2GetCategoriesModule(), createSuggestionsModule(),
                        createFilterViewModule(), new OlxIdDataModule())
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, so the sort group can only be found after super
        // returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        radioGroup = (RadioGroup) view.findViewById(R.id.rgSortContainer);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Type 1 (city) turns off the "nearest" sort. For example, if "nearest" was checked,
        // setNearestEnabled clears it, the checked id becomes -1, and "newest" is checked next.
        // Type 0 re-enables "nearest"; any other type leaves the buttons unchanged.
        if (requestModel.locationSelectorType == 1) {
            setNearestEnabled(false);
            if (radioGroup.getCheckedRadioButtonId() == -1) {
                RadioButton defaultSort = (RadioButton) getView().findViewById(R.id.rbNewest);
                if (defaultSort != null) {
                    defaultSort.setChecked(true);
                }
            }
        } else {
            if (requestModel.locationSelectorType == 0) {
                setNearestEnabled(true);
            }
        }

    }

    /**
     * Unchecks the group when a checked "nearest" button is being disabled, so no disabled choice
     * stays selected.
     */
    private void setNearestEnabled(boolean enabled) {
        RadioButton nearest = (RadioButton) getView().findViewById(R.id.rbNearest);
        if (nearest != null) {
            nearest.setEnabled(enabled);
            if (!enabled && nearest.isChecked()) {
                radioGroup.clearCheck();
            }
        }
    }

    /**
     * Replaces the base category picker with this app's version, starting at the root level.
     */
    @Override
    protected FilterCategoryFragment createCategoryFragment() {
        return OlxIdFilterCategoryFragment.createEmpty();
    }

    @Override
    public void startLocationUpdates() {
        // Registers this fragment with the service, which delivers fixes to onLocationUpdate;
        // stopLocationUpdates undoes it.
        OlxIdLastLocationService.addListener(this);
    }

    @Override
    public void stopLocationUpdates() {
        OlxIdLastLocationService.removeListener(this);
    }

    @Override
    public void onLocationUpdate(Coordinates coordinates) {
        // The base class handles the fix first; only a non-null fix is also saved as the user's
        // location.
        super.onLocationUpdate(coordinates);
        if (coordinates != null) {
            // Save user location
            userManager.saveUserLocation(coordinates.latitude, coordinates.longitude);
        }
    }

    @Override
    public void requestLocationPermission() {
        LocationPermissions.requestLocationPermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The base class gets the result first, then LocationPermissions decides whether the
        // location service may start.
        LocationPermissions.onPermissionResult(this, requestCode, grantResults);
    }

    /**
     * With a null request no arguments are set, so the base class must handle a missing
     * "requestModel".
     */
    public static OlxIdFilterFragment newInstance(FilterRequestModel requestModel) {
        OlxIdFilterFragment fragment = new OlxIdFilterFragment();
        if (requestModel != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("requestModel", requestModel);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    public void startLocationService() {
        // The service is started only if it is not already running, so repeated grants do not
        // start a second one.
        OlxIdLastLocationService.startIfNotRunning(getActivity());
    }

    @Override
    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    protected void showLocationRationale(final PermissionRequest request) {
        Activity context = getActivity();
        // The rationale is skipped when the fragment is detached or its activity is finishing,
        // because the Snackbar needs the activity's content view.
        if (context == null || context.isFinishing()) {
            return;
        }

        Snackbar snack = Snackbar.make(context.findViewById(android.R.id.content), R.string.permission_location_rationale, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping OK issues the actual permission request; the Snackbar stays
                        // until then because it is indefinite.
                        request.proceed();
                    }
                });
        snack.show();
    }
}
