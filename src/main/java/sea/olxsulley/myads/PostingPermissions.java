/*
 * Permission gate for posting from the listing activity. showPostingWithPermissionCheck opens
 * posting at once when camera and external-storage write are held, or else requests both under
 * code 2. handlePermissionResult, fed from the activity's permission callback, opens posting only
 * for code 2 once the grant arrives.
 */
package sea.olxsulley.myads;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PostingPermissions {
    private static final String[] CAMERA_PERMISSIONS = new String[] {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    static void showPostingWithPermissionCheck(OlxIdMyAdsListingActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, CAMERA_PERMISSIONS)) {
            target.showPostingWithPermissionCheck();
        } else {
            ActivityCompat.requestPermissions(target, CAMERA_PERMISSIONS, 2);
        }
    }

    static void handlePermissionResult(OlxIdMyAdsListingActivity target, int requestCode,
                                       int[] grantResults) {
        switch (requestCode) {
            case 2:
                // Below target SDK 23 a fresh permission check decides; from 23 up, every grant
                // result must be positive.
                if (PermissionUtils.getTargetSdkVersion(target) >= 23 || PermissionUtils.hasSelfPermissions(target, CAMERA_PERMISSIONS)) {
                    if (PermissionUtils.verifyPermissions(grantResults)) {
                        target.showPostingWithPermissionCheck();
                    }
                }
                break;
            default:
                break;
        }
    }
}
