/*
 * Converts an android Location into Coordinates, keeping only latitude and longitude.
 */
package olx.modules.geolocation.data.datasource.google.lastlocation;

import android.location.Location;

import olx.modules.geolocation.data.models.response.Coordinates;

/**
 * Maps a location fix from the device to the module's {@link Coordinates}.
 */
public class LastLocationDataMapper {

    /**
     * Altitude, accuracy and time are dropped. A null location fails with NullPointerException at
     * getLatitude.
     */
    public static Coordinates transform(Location location) {
        Coordinates coordinates = new Coordinates();
        coordinates.latitude = location.getLatitude();
        coordinates.longitude = location.getLongitude();
        return coordinates;
    }
}
