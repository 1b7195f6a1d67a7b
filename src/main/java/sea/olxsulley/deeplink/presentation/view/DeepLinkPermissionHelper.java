/*
 * Runs the camera-and-storage permission flow for the deep link activity: if both are already
 * granted it opens the ad at once, if the platform asks for a rationale it shows one first, and
 * otherwise it requests both directly. The permission result for request code 8 opens the ad.
 */
package sea.olxsulley.deeplink.presentation.view;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class DeepLinkPermissionHelper
{
    private static final String[] requiredPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Holds the activity only weakly, so a pending rationale does not keep it alive; proceed does
     * nothing once the activity is gone, and cancel takes no action.
     */
    private static final class WeakPermissionRequest implements PermissionRequest
    {
        private final WeakReference<OlxIdDeepLinkActivity> activityRef;

        private WeakPermissionRequest(OlxIdDeepLinkActivity activity)
        {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed()
        {
            OlxIdDeepLinkActivity activity = activityRef.get();
            if (activity == null)
            {
                return;
            }
            ActivityCompat.requestPermissions(activity, requiredPermissions, 8);
        }

        @Override
        public void cancel()
        {
            // NOP
        }
    }

    static void requestCameraAndStorage(OlxIdDeepLinkActivity target)
    {
        if (PermissionUtils.hasSelfPermissions(target, requiredPermissions))
        {
            target.openAd();
        }
        else if (PermissionUtils.shouldShowRequestPermissionRationale(target, requiredPermissions))
        {
            target.showCameraRationale(new WeakPermissionRequest(target));
        }
        else
        {
            // Request code 8 must match the case in onRequestPermissionsResult, or the grant never
            // reaches openAd.
            ActivityCompat.requestPermissions(target, requiredPermissions, 8);
        }
    }

    static void onRequestPermissionsResult(OlxIdDeepLinkActivity target, int requestCode, int[] grantResults)
    {
        switch (requestCode)
        {
            case 8:
                // Opens the ad only when every grant result is granted and either the target SDK
                // is 23 or later or both permissions are already held.
                if ((PermissionUtils.getTargetSdkVersion(target) >= 23 || PermissionUtils.hasSelfPermissions(target, requiredPermissions)) && PermissionUtils.verifyPermissions(grantResults))
                {
                    target.openAd();
                }
                break;
        }
    }
}
