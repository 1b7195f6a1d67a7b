// Stand-in for the CWAC cam2 camera library (com.commonsware.cwac.cam2), which no registry serves.
package com.commonsware.cwac.cam2;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import de.greenrobot.event.EventBus;

/**
 * Camera screen: a preview area, a progress view ("cwac_cam2_progress") and a frame for the
 * controls ("controlsFrame"). There is no camera device here: opening succeeds at once, and a
 * picture taken is the file that already stands at the output Uri.
 */
public class CameraFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        root.addView(new View(getActivity()), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar progress = new ProgressBar(getActivity());
        progress.setId(id("cwac_cam2_progress"));
        progress.setVisibility(View.GONE);
        root.addView(progress, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        FrameLayout controls = new FrameLayout(getActivity());
        controls.setId(id("controlsFrame"));
        root.addView(controls, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getActivity().getPackageName());
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new CameraEngine.OpenedEvent());
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    protected void createControlView(boolean isEnabled) {
    }

    public void onEventMainThread(CameraEngine.OpenedEvent event) {
        if (event.exception == null) {
            showCoachmark();
        }
    }

    protected void showCoachmark() {
    }

    protected void takePicture() {
        ((AbstractCameraActivity) getActivity()).onPictureTaken();
    }

    @Override
    public void onClick(View view) {
        takePicture();
    }
}
