// Stand-in for the TapTargetView coach-mark library (com.getkeepsafe.taptargetview), whose served
// builds need AndroidX rather than the support library.
package com.getkeepsafe.taptargetview;

import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * What a coach mark points at, with its title and description.
 */
public class TapTarget {
    final View view;
    final CharSequence title;
    final CharSequence description;
    int outerCircleColor;
    int targetCircleColor;
    int textColor;
    boolean drawShadow;
    boolean cancelable = true;
    boolean tintTarget = true;

    protected TapTarget(View view, CharSequence title, CharSequence description) {
        this.view = view;
        this.title = title;
        this.description = description;
    }

    public static TapTarget forView(View view, CharSequence title, CharSequence description) {
        return new TapTarget(view, title, description);
    }

    public static TapTarget forToolbarMenuItem(Toolbar toolbar, int menuItemId, CharSequence title,
                                               CharSequence description) {
        View item = toolbar.findViewById(menuItemId);
        return new TapTarget(item != null ? item : toolbar, title, description);
    }

    public TapTarget outerCircleColor(int colorRes) {
        this.outerCircleColor = colorRes;
        return this;
    }

    public TapTarget targetCircleColor(int colorRes) {
        this.targetCircleColor = colorRes;
        return this;
    }

    public TapTarget textColor(int colorRes) {
        this.textColor = colorRes;
        return this;
    }

    public TapTarget drawShadow(boolean draw) {
        this.drawShadow = draw;
        return this;
    }

    public TapTarget cancelable(boolean status) {
        this.cancelable = status;
        return this;
    }

    public TapTarget tintTarget(boolean tint) {
        this.tintTarget = tint;
        return this;
    }
}
