/*
 * Builds a new Coordinates object from a LatLng by copying its latitude and longitude values into
 * it.
 */
package olx.modules.geolocation.data.mappers;

import com.google.android.gms.maps.model.LatLng;

import olx.modules.geolocation.data.models.response.Coordinates;

public class LatLngDataMapper {

    public static Coordinates toCoordinates(LatLng latLng) {
        Coordinates coordinates = new Coordinates();
        coordinates.latitude = latLng.latitude;
        coordinates.longitude = latLng.longitude;
        return coordinates;
    }
}
