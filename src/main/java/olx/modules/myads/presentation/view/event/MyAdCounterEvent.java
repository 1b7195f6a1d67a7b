package olx.modules.myads.presentation.view.event;

import java.util.Map;

/**
 * Used for passing the counter in events.
 */
public class MyAdCounterEvent {

    public final Map<String, Integer> counters;

    /**
     * The map is kept as passed in, not copied, so later changes by the sender are visible to
     * every receiver.
     */
    public MyAdCounterEvent(Map<String, Integer> counters) {
        this.counters = counters;
    }

}
