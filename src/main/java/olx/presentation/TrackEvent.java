/*
 * Immutable value posted on the event bus for tracking, carrying a context, an action group, a
 * name, an int type and optional values, all in public final fields.
 */
package olx.presentation;

import android.content.Context;

/**
 * One tracking event posted on the event bus: where it comes from, its action group, its name,
 * its type (1 for a screen opened, 2 for a user action) and any values that go with it.
 */
public class TrackEvent {
    public final Context context;
    public final String action;
    public final String name;
    public final int type;
    public final Object[] params;

    public TrackEvent(Context context, String action, String name, int type, Object... params) {
        this.context = context;
        this.action = action;
        this.name = name;
        this.type = type;
        // params is an empty array, not null, when no values are passed.
        this.params = params;
    }
}
