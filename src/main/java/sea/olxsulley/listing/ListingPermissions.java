/*
 * Decides, for OlxIdListingFragment, whether the location service can start at once, needs a
 * rationale shown first, or needs a system permission request, then routes the request result back
 * to starting the service. Every request asks for the same two permissions under request code 7,
 * so handlePermissionResult must receive the code from the fragment's result callback for anything
 * to happen.
 */
package sea.olxsulley.listing;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Helper class for {@link OlxIdListingFragment} to provide dynamic permissions request.
 */

final class ListingPermissions {
    private static final String[] PERMISSIONS = {
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    /**
     * Checks in priority order: if all permissions are already held, the service starts at once;
     * otherwise, if a rationale should be shown, the fragment shows it with a request object it
     * can proceed with later; else the system is asked directly.
     */
    static void requestListingPermissions(final OlxIdListingFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSIONS)) {
            target.startLocationService();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSIONS)) {
            target.showLocationRationale(new ProceedPermissionRequest(target));
        } else {
            target.requestPermissions(PERMISSIONS, 7);
        }
    }

    static void handlePermissionResult(final OlxIdListingFragment target, int requestCode, int[] grantedResults) {
        switch (requestCode) {
            case 7:
                // Starts the service only when every entry in grantedResults is granted; any other
                // request code falls through and is ignored.
                if (PermissionUtils.getTargetSdkVersion(target.getActivity()) >= 23
                        || PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSIONS)) {
                    if (PermissionUtils.verifyPermissions(grantedResults)) {
                        target.startLocationService();
                    }
                }
                break;
        }
    }

    /**
     * Holds the fragment weakly so a pending rationale does not keep it alive; proceed does
     * nothing once the fragment is collected, and cancel does nothing at all.
     */
    private static final class ProceedPermissionRequest implements PermissionRequest {
        private final WeakReference<OlxIdListingFragment> fragmentRef;

        private ProceedPermissionRequest(final OlxIdListingFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void proceed() {
            OlxIdListingFragment listingFragment = fragmentRef.get();
            if (listingFragment != null) {
                listingFragment.requestPermissions(PERMISSIONS, 7);
            }
        }

        @Override
        public void cancel() {
        }
    }
}
