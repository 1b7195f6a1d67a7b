/* Stand-in for BottomBar (not served by Maven Central): a horizontal bar of tabs. */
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

    public BottomBarTab getTabAtPosition(int position) {
        return (BottomBarTab) getChildAt(position);
    }

    /** Each tab, when tapped, reports its id. */
    public void setOnTabSelectListener(final OnTabSelectListener listener) {
        // Unlike BottomBar, the selected tab is not reported at once; tabs added later get no
        // listener.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(android.view.View tab) {
                    listener.onTabSelected(tab.getId());
                }
            });
        }
    }
}
