/*
 * An integer code posted on EventBus; OlxIdCameraActivity finishes on code 1.
 */
package sea.olxsulley.posting;

public final class OlxIdCustomCameraEvent {
    private final int eventType;

    public OlxIdCustomCameraEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
