/*
 * Carries the result of a nearby-places fetch: one constructor stores the places, the other a
 * numeric error code. hasError counts any nonzero code as an error, so error 0 reads as success.
 */
package olx.modules.geolocation.presentation.events;

import olx.modules.geolocation.data.models.response.NearbyPlaces;

public class GetNearbyPlacesEvent {

    public NearbyPlaces nearbyPlaces;
    public int error;

    public GetNearbyPlacesEvent(NearbyPlaces nearbyPlaces) {
        this.nearbyPlaces = nearbyPlaces;
    }

    public GetNearbyPlacesEvent(int error) {
        this.error = error;
    }

    public boolean hasError() {
        return error != 0;
    }

    @Override
    public String toString() {
        return "GetNearbyPlacesEvent{" +
                "nearbyPlaces=" + nearbyPlaces +
                ", error=" + error +
                '}';
    }
}
