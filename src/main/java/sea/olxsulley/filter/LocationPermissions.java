/*
 * Decides how the filter screen gets location access and, once the listed permissions are held,
 * starts the fragment's location service. requestLocationPermission checks the current grant state
 * first. It then either starts the service directly, shows the fragment's rationale UI with a
 * request object that can retry later, or asks the system with request code 5. onPermissionResult
 * receives the system's answer through the fragment and starts the service only when the grant
 * succeeded. Every path that starts the service goes through
 * OlxIdFilterFragment.startLocationService.
 */
package sea.olxsulley.filter;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class LocationPermissions {
    /**
     * Permissions that are checked and requested together, so a "granted" result here means every
     * entry in this array is held, not only the location ones.
     */
    private static final String[] locationPermissions =
            {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code that ties the system callback back to this helper; onPermissionResult ignores
     * any other code.
     */
    private static final int REQUEST_GETLOCATION = 5;
    /**
     * Three outcomes, in order: start the service if all permissions are already held; show the
     * rationale if the system says one should be shown; otherwise request the permissions right
     * away.
     */
    static void requestLocationPermission(OlxIdFilterFragment target) {
        if (PermissionUtils.hasSelfPermissions((Context) target.getActivity(), locationPermissions)) {
            target.startLocationService();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), locationPermissions)) {
                target.showLocationRationale(new LocationPermissions.WeakPermissionRequest(target));
            } else {
                target.requestPermissions(locationPermissions, REQUEST_GETLOCATION);
            }
        }
    }

    /**
     * Called from the fragment's onRequestPermissionsResult for every request code; only
     * REQUEST_GETLOCATION is acted on.
     */
    static void onPermissionResult(OlxIdFilterFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETLOCATION:
                // Parsed as (old target SDK and permissions not held) or (some result not
                // granted). Either case returns without starting the service. Below M, permissions
                // are granted at install time, so the live check stands in for the grant results.
                if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < Build.VERSION_CODES.M && !PermissionUtils
                        .hasSelfPermissions((Context) target.getActivity(), locationPermissions) || !PermissionUtils.verifyPermissions(grantResults)) {
                    return;
                }
                target.startLocationService();
                break;
            default:
                break;
        }
    }

    /**
     * Handed to the rationale UI so that a tap on its button can issue the real request; the weak
     * reference keeps that UI from holding the fragment alive.
     */
    private static final class WeakPermissionRequest implements PermissionRequest {
        private final WeakReference<OlxIdFilterFragment> weakTarget;

        private WeakPermissionRequest(OlxIdFilterFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            OlxIdFilterFragment target = this.weakTarget.get();
            if (target != null) {
                target.requestPermissions(locationPermissions, REQUEST_GETLOCATION);
            }
        }

        /**
         * Dismissing the rationale leaves the permissions unrequested, and no service is started.
         */
        @Override
        public void cancel() {
        }
    }
}
