// Stand-in for the TapTargetView coach-mark library (com.getkeepsafe.taptargetview), whose served
// builds need AndroidX rather than the support library.
package com.getkeepsafe.taptargetview;

import android.app.Activity;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Shows its targets one after another and reports the end to its listener.
 */
public class TapTargetSequence {
    private final Activity activity;
    private final Queue<TapTarget> targets = new LinkedList<>();
    private Listener listener;

    public interface Listener {
        void onSequenceFinish();

        void onSequenceCanceled(TapTarget lastTarget);
    }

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
        showNext();
    }

    private void showNext() {
        TapTarget target = targets.poll();
        if (target == null) {
            if (listener != null) {
                listener.onSequenceFinish();
            }
            return;
        }
        TapTargetView.showFor(activity, target, new TapTargetView.Listener() {
            @Override
            public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                showNext();
            }
        });
    }
}
