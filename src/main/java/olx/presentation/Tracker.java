package olx.presentation;

import android.content.Context;

import olx.presentation.dependency.components.TrackerComponent;

/**
 * Tracker base that keeps the Context from its constructor for subclasses; the subclasses
 * implement track for each event.
 */
public abstract class Tracker<T extends TrackerComponent> {

    private final Context context;

    public Tracker(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract void track(TrackEvent event);
}
