// Stand-in for the TapTargetView coach-mark library (com.getkeepsafe.taptargetview), whose served
// builds need AndroidX rather than the support library.
package com.getkeepsafe.taptargetview;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A plain overlay over the whole window that shows the target's title and description; a tap on
 * it dismisses it and counts as a tap on the target.
 */
public class TapTargetView extends TextView {
    private final ViewGroup parent;
    private final Listener listener;

    TapTargetView(Activity activity, ViewGroup parent, TapTarget target, Listener listener) {
        super(activity);
        this.parent = parent;
        this.listener = listener;
        setText(target.title + "\n" + target.description);
        if (target.outerCircleColor != 0) {
            setBackgroundColor(ContextCompat.getColor(activity, target.outerCircleColor));
        }
        if (target.textColor != 0) {
            setTextColor(ContextCompat.getColor(activity, target.textColor));
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TapTargetView.this.listener.onTargetClick(TapTargetView.this);
            }
        });
    }

    public static TapTargetView showFor(Activity activity, TapTarget target, Listener listener) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        TapTargetView view = new TapTargetView(activity, decor, target,
                listener != null ? listener : new Listener());
        decor.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void dismiss(boolean tappedTarget) {
        parent.removeView(this);
        listener.onTargetDismissed(this, tappedTarget);
    }

    public static class Listener {
        public void onTargetClick(TapTargetView view) {
            view.dismiss(true);
        }

        public void onTargetLongClick(TapTargetView view) {
            onTargetClick(view);
        }

        public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
        }
    }
}
