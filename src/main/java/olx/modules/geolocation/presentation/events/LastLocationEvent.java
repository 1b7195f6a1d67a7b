/*
 * Carries the result of a last-location lookup, either Coordinates or a numeric error code, each
 * set by its own constructor. The other field keeps its default of null or 0. hasError is true
 * only for a nonzero code.
 */
package olx.modules.geolocation.presentation.events;

import olx.modules.geolocation.data.models.response.Coordinates;

public class LastLocationEvent {

    public Coordinates coordinates;
    public int error;

    public LastLocationEvent(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public LastLocationEvent(int error) {
        this.error = error;
    }

    public boolean hasError() {
        return error != 0;
    }

    @Override
    public String toString() {
        return "LastLocationEvent{" +
                "coordinates=" + coordinates +
                ", error=" + error +
                '}';
    }
}
