package olx.modules.messaging.presentation.view.fragments;

import permissions.dispatcher.PermissionUtils;

/** Requests storage and camera permissions for {@link MessageListFragment} before showing the photo dialog. */
final class StorageCameraPermissions {

  /**
   * Both permissions are required. The same array is used for the check and for the request.
   */
  private static final String[] permissions = new String[] {
      "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
  };

  /**
   * Shows the photo dialog if the permissions are already granted, otherwise requests them.
   *
   * @param target The Fragment to which the permission grant information will be sent to.
   */
  static void requestStorageAndCamera(MessageListFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), permissions)) {
      target.showPhotoDialog();
    } else {
      // Request code 0 must match case 0 in onPermissionsResult. The result is delivered through
      // the fragment's onRequestPermissionsResult.
      target.requestPermissions(permissions, 0);
    }
  }

  /**
   * Handles the result of a permission request and shows the photo dialog when granted.
   *
   * @param target       The Fragment on which permission grant information receive.
   * @param requestCode  The request code of the permission request.
   * @param grantResults The grant results for the corresponding permissions.
   */
  static void onPermissionsResult(MessageListFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case 0:
        // For apps targeting below API 23, the actual permission state is checked instead of
        // relying on grantResults.
        if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23
            && !PermissionUtils.hasSelfPermissions(target.getActivity(), permissions)){
          // pre-Marshmallow, but not granted? request failed.
          return;
        }

        // The photo dialog opens only when every permission was granted. On denial nothing
        // happens.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showPhotoDialog();
        }
        break;
    }
  }
}
