/* Stand-in for BottomBar (not served by Maven Central): one tab with an optional badge count. */
package com.roughike.bottombar;

import android.content.Context;
import android.widget.TextView;

public class BottomBarTab extends TextView {
    private int badgeCount;

    public BottomBarTab(Context context) {
        super(context);
    }

    public BottomBarTab(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The count is only stored; nothing draws a badge.
     */
    public void setBadgeCount(int count) {
        badgeCount = count;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void removeBadge() {
        badgeCount = 0;
    }
}
