// Stand-in for TapTargetView (only served for AndroidX, which clashes with the support library this
// app is built on): one highlighted target. Nothing is drawn; the target counts as seen when shown.
package com.getkeepsafe.taptargetview;

import android.app.Activity;
import android.view.View;

public class TapTargetView extends View {

    TapTargetView(Activity activity) {
        super(activity);
    }

    /**
     * The listener is never called, so its click handlers never run.
     */
    public static TapTargetView showFor(Activity activity, TapTarget target, Listener listener) {
        return new TapTargetView(activity);
    }

    public void dismiss(boolean tappedTarget) {
    }

    public static class Listener {
        public void onTargetClick(TapTargetView view) {
            view.dismiss(true);
        }

        public void onTargetLongClick(TapTargetView view) {
            onTargetClick(view);
        }
    }
}
