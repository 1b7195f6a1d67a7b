/*
 * Runs the location-permission flow for GeolocationChooserFragment. requestLocationPermission
 * takes one of three paths: it goes straight to the located request, asks the fragment to show a
 * rationale that holds a LocationPermissionRequest, or asks the system. The fragment then has to
 * pass the system's answer into onRequestPermissionsResult, which decides between granted, denied
 * and never-ask-again. Request code 0 links the two halves, so it must match in every
 * requestPermissions call and in the switch.
 */
package olx.modules.geolocation.presentation.views.fragments;

import android.os.Build;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class LocationPermissionHelper {

    /**
     * Both permissions are requested and checked together, so "has permission" means holding both
     * fine and coarse location.
     */
    private static final String[] LOCATION_PERMISSIONS =
            new String[] { "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION" };

    static void requestLocationPermission(GeolocationChooserFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), LOCATION_PERMISSIONS)) {
            target.requestLocationWithPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(),
                LOCATION_PERMISSIONS)) {
            target.showLocationRationale(new LocationPermissionRequest(target));
        } else {
            target.requestPermissions(LOCATION_PERMISSIONS, 0);
        }
    }

    static void onRequestPermissionsResult(GeolocationChooserFragment target, int requestCode,
            int[] grantResults) {
        switch (requestCode) {
            case 0:
                // Apps targeting below Android M get grant results that don't show the real state.
                // For them the actual permission is checked instead, and a missing permission
                // counts as denied.
                if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < Build.VERSION_CODES.M
                        && !PermissionUtils.hasSelfPermissions(target.getActivity(),
                        LOCATION_PERMISSIONS)) {
                    target.showPermissionDenied();
                } else if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestLocationWithPermission();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        target.getActivity(), LOCATION_PERMISSIONS)) {
                    target.showPermissionNeverAskAgain();
                } else {
                    target.showPermissionDenied();
                }
                break;
            default:
                break;
        }
    }

    private static final class LocationPermissionRequest implements PermissionRequest {

        /**
         * The weak reference keeps a rationale dialog that stays around from holding the fragment
         * in memory. Once the fragment is collected, proceed and cancel do nothing.
         */
        private final WeakReference<GeolocationChooserFragment> fragmentRef;

        private LocationPermissionRequest(GeolocationChooserFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override public void proceed() {
            GeolocationChooserFragment fragment = fragmentRef.get();
            if (null != fragment) {
                fragment.requestPermissions(LOCATION_PERMISSIONS, 0);
            }
        }

        @Override public void cancel() {
            GeolocationChooserFragment fragment = fragmentRef.get();
            if (null != fragment) {
                fragment.showPermissionDenied();
            }
        }
    }
}
