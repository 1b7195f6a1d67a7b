/*
 * Runs the location permission flow for PostingFragment: requestLocationPermission either fetches
 * the last location at once, shows a rationale whose proceed re-asks, or asks the system with
 * request code 0, and onLocationPermissionResult resumes with fetchLastLocation when that code
 * comes back granted.
 */
package olx.modules.posting.presentation.view;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class PostingLocationPermissions {
  private static final String[] locationPermissions = { "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION" } ;

  static void requestLocationPermission(PostingFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), locationPermissions)) {
      target.fetchLastLocation();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), locationPermissions)) {
        target.showLocationRationale(new LocationPermissionRequest(target));
      } else {
        target.requestPermissions(locationPermissions, 0);
      }
    }
  }

  static void onLocationPermissionResult(PostingFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case 0:
      // && binds tighter than ||, so the flow stops when the app targets SDK below 23 and the
      // permissions are not held, or when any result is not granted.
      if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23
          && !PermissionUtils.hasSelfPermissions(target.getActivity(), locationPermissions)
          || !PermissionUtils.verifyPermissions(grantResults)) {
        break;
      }
      target.fetchLastLocation();
      break;
      default:
      break;
    }
  }

  private static final class LocationPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending rationale does not keep the fragment alive; proceed does nothing
     * once it has been collected.
     */
    private final WeakReference<PostingFragment> weakTarget;

    private LocationPermissionRequest(PostingFragment target) {
      this.weakTarget = new WeakReference<PostingFragment>(target);
    }

    @Override
    public void proceed() {
      PostingFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(locationPermissions, 0);
    }

    @Override
    public void cancel() {
    }
  }
}
