/*
 * Runs the location permission flow for OlxIdPostingFragment by hand. proceedWithLocation calls
 * fetchLastLocation when all three permissions are held. Otherwise it shows the rationale with a
 * weakly held request, or asks the system directly with request code 3. handlePermissionResult
 * answers that code.
 */
package sea.olxsulley.posting;

import android.os.Build;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PermissionHelper {
  private static final String[] locationPermissions = new String[] {
      android.Manifest.permission.ACCESS_FINE_LOCATION,
      android.Manifest.permission.ACCESS_COARSE_LOCATION,
      android.Manifest.permission.WRITE_EXTERNAL_STORAGE
  };

  static void proceedWithLocation(OlxIdPostingFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), locationPermissions)) {
      target.fetchLastLocation();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), locationPermissions)) {
      target.showLocationRationale(new LocationPermissionRequest(target));
    } else {
      // Request code 3 must match the case in handlePermissionResult and the code in
      // LocationPermissionRequest.proceed.
      target.requestPermissions(locationPermissions, 3);
    }
  }

  static void handlePermissionResult(OlxIdPostingFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case 3:
        // When the target SDK is below M, the actual permission state decides the outcome instead
        // of grantResults. The unbraced nested if returns only when that check fails.
        if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < Build.VERSION_CODES.M)
          if (!PermissionUtils.hasSelfPermissions(target.getActivity(), locationPermissions)) return;
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.fetchLastLocation();
        }
        break;
      default:
        break;
    }
  }

  /**
   * Holds the fragment weakly, so a waiting Snackbar action does not keep it reachable; if the
   * fragment is gone, proceed does nothing.
   */
  private static final class LocationPermissionRequest implements PermissionRequest {
    private final WeakReference<OlxIdPostingFragment> fragmentRef;

    private LocationPermissionRequest(OlxIdPostingFragment target) {
      this.fragmentRef = new WeakReference<>(target);
    }

    @Override public void proceed() {
      OlxIdPostingFragment target = fragmentRef.get();
      if (target == null) return;
      target.requestPermissions(locationPermissions, 3);
    }

    /**
     * There is nothing to undo on cancel, so it is empty.
     */
    @Override public void cancel() {}
  }
}
