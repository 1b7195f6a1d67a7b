/*
 * Gates opening the camera from the profile fragment on the CAMERA and WRITE_EXTERNAL_STORAGE
 * permissions. launchCameraWithPermission opens the camera at once when both are held, otherwise
 * shows the fragment's rationale with a pending request or asks the system directly. The fragment
 * must pass its permission results to onPermissionsResult, which opens the camera only when every
 * requested permission was granted.
 */
package sea.olxsulley.profile;

import android.os.Build;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class OlxIdProfilePermissions {

  /**
   * Request code that onPermissionsResult matches on; results with any other code are ignored.
   */
  private static final int REQUEST_CAMERA = 4;
  private static final String[] cameraPermissions = new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

  static void launchCameraWithPermission(OlxIdProfileFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), cameraPermissions)) {
      target.openCamera();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), cameraPermissions)) {
      target.showCameraRationale(new PendingPermissionRequest(target));
    } else {
      target.requestPermissions(cameraPermissions, REQUEST_CAMERA);
    }
  }

  static void onPermissionsResult(OlxIdProfileFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CAMERA:
        // For a target SDK below M, the held permissions are checked directly and the result is
        // dropped if they are missing.
        if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < Build.VERSION_CODES.M
            && !PermissionUtils.hasSelfPermissions(target.getActivity(), cameraPermissions)) {
          break;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.openCamera();
        }
        break;
      default:
        break;
    }
  }

  private static final class PendingPermissionRequest implements PermissionRequest {

    /**
     * Weak so a rationale left on screen does not keep a destroyed fragment alive; proceed then
     * does nothing.
     */
    private final WeakReference<OlxIdProfileFragment> fragmentRef;

    private PendingPermissionRequest(OlxIdProfileFragment target) {
      this.fragmentRef = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      OlxIdProfileFragment fragment = fragmentRef.get();
      if (fragment == null) return;
      fragment.requestPermissions(cameraPermissions, REQUEST_CAMERA);
    }

    /**
     * Declining the rationale does nothing, so the camera stays closed.
     */
    @Override
    public void cancel() {
    }
  }
}
