// Stand-in for TapTargetView (only served for AndroidX, which clashes with the support library this
// app is built on): shows its targets one after another. Nothing is drawn; each target counts as
// seen when the sequence runs, and the listener is told that the sequence finished.
package com.getkeepsafe.taptargetview;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class TapTargetSequence {
    public interface Listener {
        void onSequenceFinish();

        void onSequenceCanceled(TapTarget lastTarget);
    }

    private final Activity activity;
    private final List<TapTarget> targets = new ArrayList<>();
    private Listener listener;

    public TapTargetSequence(Activity activity) {
        this.activity = activity;
    }

    public TapTargetSequence target(TapTarget target) {
        targets.add(target);
        return this;
    }

    public TapTargetSequence listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        if (listener != null) {
            listener.onSequenceFinish();
        }
    }
}
