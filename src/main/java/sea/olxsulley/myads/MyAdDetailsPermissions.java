/*
 * Gates two actions of OlxIdMyAdDetailsActivity behind runtime permissions. Each show method runs
 * its action at once when camera and external-storage write are both held; otherwise it requests
 * them under its own request code, 0 for posting and 1 for edit posting. handlePermissionResult is
 * fed from the activity's permission callback and uses that request code to pick which action to
 * run once the grant arrives.
 */
package sea.olxsulley.myads;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MyAdDetailsPermissions {
    private static final String[] CAMERA_PERMISSIONS = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final String[] WRITE_STORAGE_PERMISSIONS = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    static void showCameraWithPermissionCheck(OlxIdMyAdDetailsActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, CAMERA_PERMISSIONS)) {
            target.openPosting();
        } else {
            ActivityCompat.requestPermissions(target, CAMERA_PERMISSIONS, 0);
        }
    }

    static void showStorageWithPermissionCheck(OlxIdMyAdDetailsActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, WRITE_STORAGE_PERMISSIONS)) {
            target.openEditPosting();
        } else {
            ActivityCompat.requestPermissions(target, WRITE_STORAGE_PERMISSIONS, 1);
        }
    }

    static void handlePermissionResult(OlxIdMyAdDetailsActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 0:
                // On target SDK 23 or above the grant results decide; below that, the action runs
                // only if a fresh check finds the permissions held. verifyPermissions passes only
                // when every result is a grant.
                if (PermissionUtils.getTargetSdkVersion(target) >= 23 || PermissionUtils.hasSelfPermissions(target, CAMERA_PERMISSIONS)) {
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        target.openPosting();
                    }
                }
                break;
            case 1:
                if (PermissionUtils.getTargetSdkVersion(target) >= 23 || PermissionUtils.hasSelfPermissions(target, WRITE_STORAGE_PERMISSIONS)) {
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        target.openEditPosting();
                    }
                }
                break;
            default:
                break;
        }
    }
}
