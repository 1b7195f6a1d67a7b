package olx.modules.filter.presentation.view;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Helper class that puts all logic necessary to request the location permission.
 */
final class LocationPermissionHelper {

    /**
     * Both fine and coarse location are checked and requested together.
     */
    private static final String[] LOCATION_PERMISSIONS = new String[]{
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};

    /**
     * Starts the location service if the permissions are granted, otherwise shows the
     * rationale or requests the permissions.
     */
    static void requestLocationPermission(FilterFragment target) {
        // Branch order matters: start the service if already granted, show the rationale if it is
        // due, and otherwise ask directly.
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), LOCATION_PERMISSIONS)) {
            target.startLocationService();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), LOCATION_PERMISSIONS)) {
            target.showLocationRationale(new LocationPermissionRequest(target));
        } else {
            // Request code 0 must match the case handled in onRequestPermissionsResult.
            target.requestPermissions(LOCATION_PERMISSIONS, 0);
        }
    }

    /**
     * Starts the location service once the location permission request has been granted.
     */
    static void onRequestPermissionsResult(FilterFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 0:
                // The service starts only if every grant result succeeded and either the target
                // SDK is 23 or higher or the permissions are now held.
                if (((PermissionUtils.getTargetSdkVersion(target.getActivity()) >= 23)
                        || PermissionUtils.hasSelfPermissions(target.getActivity(), LOCATION_PERMISSIONS))
                        && PermissionUtils.verifyPermissions(grantResults)) {
                    target.startLocationService();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Permission request object for requesting the location permissions.
     */
    private static final class LocationPermissionRequest implements PermissionRequest {
        /**
         * A weak reference keeps a pending rationale from holding on to the fragment after it is
         * gone.
         */
        private final WeakReference<FilterFragment> weakTarget;

        private LocationPermissionRequest(FilterFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            FilterFragment target = weakTarget.get();
            // If the fragment has been collected, proceeding does nothing.
            if (target == null) return;
            target.requestPermissions(LOCATION_PERMISSIONS, 0);
        }

        /**
         * Declining the rationale sends no request and leaves the location service stopped.
         */
        @Override
        public void cancel() {
        }
    }
}
