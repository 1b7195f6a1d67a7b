// Stand-in for the CWAC cam2 camera library (com.commonsware.cwac.cam2), which no registry serves.
package com.commonsware.cwac.cam2;

/**
 * Holds the events that the camera posts on the default EventBus.
 */
public class CameraEngine {

    /**
     * Posted when the camera has opened; exception is set when it could not.
     */
    public static class OpenedEvent {
        public final Exception exception;

        public OpenedEvent() {
            this(null);
        }

        public OpenedEvent(Exception exception) {
            this.exception = exception;
        }
    }
}
