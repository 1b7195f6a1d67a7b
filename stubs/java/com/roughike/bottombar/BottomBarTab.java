/* Stand-in for BottomBar (not served by Maven Central): one tab with an optional badge count;
 * b() removes the badge. */
package com.roughike.bottombar;

import android.content.Context;
import android.widget.TextView;

public class BottomBarTab extends TextView {
    private int badgeCount;

    public BottomBarTab(Context context) {
        super(context);
    }

    public void setBadgeCount(int count) {
        badgeCount = count;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void b() {
        badgeCount = 0;
    }
}
