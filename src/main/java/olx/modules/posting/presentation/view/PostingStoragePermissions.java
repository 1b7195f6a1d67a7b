/*
 * Each of the two entry points checks the storage permission and then does one of three things: it
 * runs its action at once, shows the shared storage rationale with a request object whose proceed
 * re-asks under the same code, or asks the system directly. The fragment must route its permission
 * results to onRequestPermissionsResult, which resumes the matching action only when every result
 * is granted. The rationale request objects hold the fragment through a weak reference, so proceed
 * does nothing once the fragment is gone, and cancel does nothing at all.
 */
package olx.modules.posting.presentation.view;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Storage permission flow for the image picker. Gallery and camera ask for the same permission but
 * use codes 1 and 2, so the result shows which action to resume: openGallery or captureImage.
 */
final class PostingStoragePermissions {
  private static final String[] galleryPermissions = { "android.permission.WRITE_EXTERNAL_STORAGE" } ;

  static void requestGalleryPermission(PostingImageContainerFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), galleryPermissions)) {
      target.openGallery();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), galleryPermissions)) {
        target.showStorageRationale(new GalleryStoragePermissionRequest(target));
      } else {
        target.requestPermissions(galleryPermissions, 1);
      }
    }
  }

  private static final class GalleryStoragePermissionRequest implements PermissionRequest {
    private final WeakReference<PostingImageContainerFragment> weakTarget;

    private GalleryStoragePermissionRequest(PostingImageContainerFragment target) {
      this.weakTarget = new WeakReference<PostingImageContainerFragment>(target);
    }

    @Override
    public void proceed() {
      PostingImageContainerFragment target = weakTarget.get();
      if (target == null) return;
      // Reuses code 1 so the result still resumes openGallery rather than captureImage.
      target.requestPermissions(galleryPermissions, 1);
    }

    @Override
    public void cancel() {
    }
  }

  /**
   * Same permission as galleryPermissions; only request code 2 tells the camera flow apart.
   */
  private static final String[] cameraPermissions = { "android.permission.WRITE_EXTERNAL_STORAGE" } ;

  static void requestCameraPermission(PostingImageContainerFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), cameraPermissions)) {
      target.captureImage();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), cameraPermissions)) {
        target.showStorageRationale(new CameraStoragePermissionRequest(target));
      } else {
        target.requestPermissions(cameraPermissions, 2);
      }
    }
  }

  private static final class CameraStoragePermissionRequest implements PermissionRequest {
    private final WeakReference<PostingImageContainerFragment> weakTarget;

    private CameraStoragePermissionRequest(PostingImageContainerFragment target) {
      this.weakTarget = new WeakReference<PostingImageContainerFragment>(target);
    }

    @Override
    public void proceed() {
      PostingImageContainerFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(cameraPermissions, 2);
    }

    @Override
    public void cancel() {
    }
  }

  /**
   * Unlike the location result handler there is no target SDK check here; a denied result simply
   * leaves the action unrun, and codes other than 1 and 2 are ignored.
   */
  static void onRequestPermissionsResult(PostingImageContainerFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case 1:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openGallery();
      }
      break;
      case 2:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.captureImage();
      }
      break;
      default:
      break;
    }
  }
}
