/*
 * Camera screen fragment that swaps the stock camera controls for its own layout with a shutter
 * and a gallery button, and adds a one-time coachmark pointing at the shutter. onCreate must
 * inject coachmarkPreference before showCoachmark reads it, and onCreateView must find
 * controlsFrame before createControlView can build anything. The shutter starts disabled and is
 * turned on only when the camera reports a successful open or the fragment becomes visible again,
 * and it is turned off again after each shot. A gallery tap shows the progress view and posts an
 * OlxIdCustomCameraEvent of type 1 on the default EventBus, which OlxIdCameraActivity answers by
 * finishing.
 */
package sea.olxsulley.posting;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.commonsware.cwac.cam2.CameraEngine;
import com.commonsware.cwac.cam2.CameraFragment;
import com.commonsware.cwac.cam2.ZoomStyle;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.preferences.Preference;
import olx.presentation.dependency.ComponentContainer;

import sea.olxsulley.R;
import sea.olxsulley.dependency.components.posting.OlxIdCameraFragmentComponent;
import sea.olxsulley.dependency.components.posting.OlxIdPostingComponent;

public final class OlxIdCameraFragment extends CameraFragment {

    /**
     * Says whether the coachmark has already been scheduled. It is filled in by
     * OlxIdCameraFragment_MembersInjector during onCreate and is null before that.
     */
    @Inject @Named protected Preference<Boolean> coachmarkPreference;
    private OlxIdCameraFragmentComponent component;
    private ImageButton takeShotButton;
    private View progressView;
    private FrameLayout controlsFrame;

    /**
     * Packs the options into the fragment's argument Bundle so they are restored when the fragment
     * is recreated; isVideo is always false, so this fragment only takes photos.
     */
    public static OlxIdCameraFragment newInstance(Uri outputMediaUri,
                                                   boolean updateMediaStore,
                                                   int quality,
                                                   ZoomStyle zoomStyle,
                                                   boolean facingExactMatch,
                                                   boolean skipOrientationNormalization) {
        OlxIdCameraFragment result=new OlxIdCameraFragment();
        Bundle args=new Bundle();

        args.putParcelable("output", outputMediaUri);
        args.putBoolean("updateMediaStore", updateMediaStore);
        args.putBoolean("skipOrientationNormalization", skipOrientationNormalization);
        args.putBoolean("isVideo", false);
        args.putBoolean("facingExactMatch", facingExactMatch);
        args.putInt("quality", quality);
        args.putSerializable("zoomStyle", zoomStyle);
        result.setArguments(args);
        return(result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application object must implement ComponentContainer or this cast throws; injection
        // here has to come before any showCoachmark call.
        component = ((ComponentContainer) getActivity().getApplication()).getComponent(OlxIdPostingComponent.class).createCameraFragmentComponent();
        component.injectCameraFragment(this);
    }

    @Override
    public void onDestroy() {
        component = null;
        super.onDestroy();
    }

    @Override
    protected void createControlView(boolean isEnabled) {
        // The null check turns any call made before onCreateView has found controlsFrame into a
        // no-op.
        if (controlsFrame != null) {
            super.createControlView(isEnabled);

            // Picks the portrait or landscape layout from the current orientation; it inflates
            // without attaching so the old controls can be removed first, which means repeated
            // calls replace the controls instead of stacking them.
            View controls= LayoutInflater.from(getActivity()).
                    inflate((getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) ? R.layout.cwac_cam2_preview_controls_port : R.layout.cwac_cam2_preview_controls_land
                            , controlsFrame, false);

            takeShotButton = ((ImageButton)controls.findViewById(R.id.takeShot));
            takeShotButton.setOnClickListener(this);
            // onCreateView passes false, so the shutter stays off until the camera has opened.
            takeShotButton.setEnabled(isEnabled);
            controls.findViewById(R.id.btnGallery).setOnClickListener(this);
            controlsFrame.removeAllViews();
            controlsFrame.addView(controls);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Re-enables the shutter when the fragment is shown again, because takePicture left it
        // disabled.
        if (!isHidden() && takeShotButton != null) {
            takeShotButton.setEnabled(true);
        }
    }

    @Override
    public void onEventMainThread(CameraEngine.OpenedEvent event) {
        super.onEventMainThread(event);

        // A failed open leaves the shutter disabled.
        if (event.exception == null) {
            takeShotButton.setEnabled(true);
        }
    }

    @Override
    protected void showCoachmark() {
        // The flag is set right after scheduling, not after display, so the coachmark is offered
        // at most once even if the delayed show later fails or is skipped.
        if (!coachmarkPreference.get()) {
            // Waits 500 ms on the calling thread's looper; the isAdded check skips the display if
            // the fragment was removed during the wait.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (isAdded()) {
                            TapTargetView.showFor(getActivity(),
                                    TapTarget.forView(takeShotButton,
                                            getString(R.string.cwac_coachmark_title),
                                            getString(R.string.cwac_coachmark_message))
                                            .outerCircleColor(R.color.olxOrangeDark)
                                            .targetCircleColor(R.color.olxOrange)
                                            .drawShadow(true)
                                            .textColor(R.color.white)
                                            .cancelable(true), new TapTargetView.Listener() {
                                        @Override
                                        public void onTargetClick(TapTargetView view) {
                                            super.onTargetClick(view);
                                        }

                                        @Override
                                        public void onTargetLongClick(TapTargetView view) {
                                            super.onTargetLongClick(view);
                                        }
                                    });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 500);

            coachmarkPreference.set(true);
        }
    }

    @Override
    protected void takePicture() {
        super.takePicture();
        // Blocks repeated shots until onHiddenChanged or the next successful OpenedEvent enables
        // the button again.
        takeShotButton.setEnabled(false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnGallery) {
            // Shows progress while the host activity closes.
            progressView.setVisibility(View.VISIBLE);
            // event type 1 makes the host activity finish
            EventBus.getDefault().post(new OlxIdCustomCameraEvent(1));
        } else {
            // The shutter and every other click fall through to the base class.
            super.onClick(view);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base view has to exist before the frame and progress view can be looked up, and the
        // controls are then built disabled.
        View result=super.onCreateView(inflater, container, savedInstanceState);

        progressView=result.findViewById(R.id.cwac_cam2_progress);
        controlsFrame = ((FrameLayout)result.findViewById(R.id.controlsFrame));
        createControlView(false);
        return result;
    }
}
