/* Stand-in for BottomBar (not served by Maven Central): a horizontal bar of tabs, under the names
 * the app calls (c(int): the tab at a position). */
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomBar extends LinearLayout {

    public BottomBar(Context context) {
        super(context);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTabCount() {
        return getChildCount();
    }

    public BottomBarTab c(int position) {
        return (BottomBarTab) getChildAt(position);
    }
}
