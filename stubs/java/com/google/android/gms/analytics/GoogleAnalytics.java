// Stand-in for Google Analytics (Play services, not served by Maven Central).
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static final GoogleAnalytics INSTANCE = new GoogleAnalytics();
    private boolean dryRun;

    public static GoogleAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }

    /**
     * The tracking id is ignored, unlike in Google Analytics.
     */
    public Tracker newTracker(String trackingId) {
        return new Tracker();
    }
}
