// Stand-in for TapTargetView (only served for AndroidX, which clashes with the support library this
// app is built on): a highlight of one view with a title and a description.
package com.getkeepsafe.taptargetview;

import android.support.v7.widget.Toolbar;
import android.view.View;

public class TapTarget {
    final View view;
    final CharSequence title;
    final CharSequence description;
    boolean cancelable = true;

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

    /**
     * These style setters ignore their value and return the target unchanged, unlike
     * TapTargetView, which applies them when drawing.
     */
    public TapTarget textColor(int color) {
        return this;
    }

    public TapTarget tintTarget(boolean tint) {
        return this;
    }

    public TapTarget transparentTarget(boolean transparent) {
        return this;
    }

    public TapTarget outerCircleColor(int color) {
        return this;
    }

    public TapTarget targetCircleColor(int color) {
        return this;
    }

    public TapTarget drawShadow(boolean draw) {
        return this;
    }

    public TapTarget cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }
}
