// Stand-in for the CWAC cam2 camera library (com.commonsware.cwac.cam2), which no registry serves.
package com.commonsware.cwac.cam2;

/**
 * The still-picture camera activity.
 */
public class CameraActivity extends AbstractCameraActivity {

    @Override
    protected CameraFragment buildFragment() {
        return new CameraFragment();
    }
}
