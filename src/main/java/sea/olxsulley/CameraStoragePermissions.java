/*
 * Runs the camera and external-storage permission flow for OlxIdMainActivity before posting.
 * requestCameraAndStoragePermissions starts posting at once when both permissions are held. When
 * the platform asks for a rationale, it shows one carrying a deferred request; otherwise it
 * requests the permissions directly. The answer comes back through handleRequestPermissionsResult,
 * matched by request code 6.
 */
package sea.olxsulley;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class CameraStoragePermissions {

	private static final String[] permissions = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

	private static final class CameraStoragePermissionRequest implements PermissionRequest {

		/**
		 * Held weakly so a pending rationale request does not keep a destroyed activity alive;
		 * proceed does nothing once the activity is collected.
		 */
		private final WeakReference<OlxIdMainActivity> activityRef;

		private CameraStoragePermissionRequest(OlxIdMainActivity target) {
			this.activityRef = new WeakReference<>(target);
		}

		@Override
		public void proceed() {
			final OlxIdMainActivity target = this.activityRef.get();
			if (target == null) return;
			ActivityCompat.requestPermissions(target, CameraStoragePermissions.permissions, 6);
		}

		@Override
		public void cancel() {

		}
	}

    static void requestCameraAndStoragePermissions(OlxIdMainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, CameraStoragePermissions.permissions)) {
            target.startPosting();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, CameraStoragePermissions.permissions)) {
			target.showRationale(new CameraStoragePermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, CameraStoragePermissions.permissions, 6);
        }
    }

    static void handleRequestPermissionsResult(OlxIdMainActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 6:
                // Below target SDK 23 a grant result alone is not relied on, so the permissions
                // must also be held now. Posting starts only when every entry in grantResults is a
                // grant.
                if ((PermissionUtils.getTargetSdkVersion(target) >= 23 || PermissionUtils.hasSelfPermissions(target, CameraStoragePermissions.permissions))
                        && PermissionUtils.verifyPermissions(grantResults)) {
                  target.startPosting();
                }

                break;
        }
    }

}
