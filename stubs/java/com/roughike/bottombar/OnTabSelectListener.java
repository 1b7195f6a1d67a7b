/* Stand-in for BottomBar (not served by Maven Central): told the id of the tab the user taps. */
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
