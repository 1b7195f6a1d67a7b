package sea.olxsulley.posting;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import com.commonsware.cwac.cam2.AbstractCameraActivity;
import com.commonsware.cwac.cam2.CameraActivity;
import com.commonsware.cwac.cam2.CameraFragment;
import com.commonsware.cwac.cam2.ZoomStyle;

/**
 * A CameraActivity that closes when the fragment posts a close event.
 * Builds its own fragment by overriding "buildFragment".
 */
public final class OlxIdCameraActivity extends CameraActivity {

    @Override
    protected CameraFragment buildFragment() {
        // Each extra key must match what the builder writes. Missing extras default to no
        // media-store update, quality 1, a null zoom style and both remaining flags false.
        return(OlxIdCameraFragment.newInstance(getOutputUri(),
                getIntent().getBooleanExtra("cwac_cam2_update_media_store",
                        false), getIntent().getIntExtra(MediaStore.EXTRA_VIDEO_QUALITY,
                        1), (ZoomStyle)getIntent().getSerializableExtra("cwac_cam2_zoom_style"),
                getIntent().getBooleanExtra("cwac_cam2_facing_exact_match", false),
                getIntent().getBooleanExtra("cwac_cam2_skip_orientation_normalization", false)));
    }

    /**
     * Only event type 1 closes the activity. Any other type is ignored.
     */
    public void onEvent(OlxIdCustomCameraEvent event) {
        if (event.getEventType() == 1) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds an Intent that can be used to pass parameters to this activity.
     */
    public static class IntentBuilder extends AbstractCameraActivity.IntentBuilder<OlxIdCameraActivity.IntentBuilder> {

        /**
         * Standard constructor.
         *
         * @param ctxt           any Context will do
         */
        public IntentBuilder(Context ctxt) {
            super(ctxt, OlxIdCameraActivity.class);
        }

        /**
         * Disables showing the preview image after the picture is taken
         *
         * @return the full builder
         */
        public OlxIdCameraActivity.IntentBuilder disableConfirm() {
            result.putExtra("cwac_cam2_confirm", false);
            return (this);
        }

        /**
         * Sets the style of zoom to use with the camera
         *
         * @param style the zoom style
         * @return the full builder
         */
        public OlxIdCameraActivity.IntentBuilder setZoomStyle(ZoomStyle style) {
            // This key must match the one buildFragment reads. A null style reaches the fragment
            // as null.
            result.putExtra("cwac_cam2_zoom_style", style);
            return (this);
        }

        @Override
        public Intent buildChooserBaseIntent() {
            // The chooser base is a plain still-image capture, matching the fragment's fixed
            // photo-only mode.
            return(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        }
    }
}
