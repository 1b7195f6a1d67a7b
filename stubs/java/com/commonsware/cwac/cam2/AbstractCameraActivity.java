// Stand-in for the CWAC cam2 camera library (com.commonsware.cwac.cam2), which no registry serves.
package com.commonsware.cwac.cam2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;

import de.greenrobot.event.EventBus;

/**
 * Hosts the fragment that buildFragment returns, registered on the default EventBus while
 * started. The picture is written by the device to the output Uri; the activity then returns
 * RESULT_OK with that Uri.
 */
public abstract class AbstractCameraActivity extends Activity {

    public enum Quality {
        LOW(0), HIGH(1);

        private final int value;

        Quality(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    protected abstract CameraFragment buildFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(android.R.id.content, buildFragment())
                    .commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    protected Uri getOutputUri() {
        return getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    }

    void onPictureTaken() {
        // This returns RESULT_OK without capturing anything, whereas cam2 saves the captured image
        // to the output Uri first.
        setResult(RESULT_OK, new Intent().setData(getOutputUri()));
        finish();
    }

    /**
     * Fills the Intent that starts a camera activity.
     */
    public abstract static class IntentBuilder<T extends IntentBuilder> {
        protected final Intent result;

        public IntentBuilder(Context context, Class clazz) {
            result = new Intent(context, clazz);
        }

        public abstract Intent buildChooserBaseIntent();

        public Intent build() {
            return result;
        }

        /**
         * Only the output Uri is read from these extras, so facing, flash, focus and media-store
         * settings have no effect, unlike in cam2.
         */
        public T facing(Facing facing) {
            result.putExtra("cwac_cam2_facing", facing);
            return (T) this;
        }

        public T facingExactMatch() {
            result.putExtra("cwac_cam2_facing_exact_match", true);
            return (T) this;
        }

        public T to(File file) {
            result.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            return (T) this;
        }

        public T updateMediaStore() {
            result.putExtra("cwac_cam2_update_media_store", true);
            return (T) this;
        }

        public T flashModes(FlashMode[] modes) {
            result.putExtra("cwac_cam2_flash_modes", modes);
            return (T) this;
        }

        public T focusMode(FocusMode mode) {
            result.putExtra("cwac_cam2_focus_mode", mode);
            return (T) this;
        }

        public T allowSwitchFlashMode() {
            result.putExtra("cwac_cam2_allow_switch_flash_mode", true);
            return (T) this;
        }

        public T quality(Quality quality) {
            result.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, quality.getValue());
            return (T) this;
        }
    }
}
