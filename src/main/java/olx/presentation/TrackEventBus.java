package olx.presentation;

import android.support.annotation.NonNull;

/**
 * Forwards each received tracking event unchanged to the Tracker given at construction.
 */
public class TrackEventBus {
    private final Tracker tracker;

    public TrackEventBus(@NonNull Tracker tracker){
        this.tracker = tracker;
    }

    public void onEventMainThread(@NonNull TrackEvent event) {
        tracker.track(event);
    }
}
