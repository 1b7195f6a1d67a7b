/*
 * Holds a map position as latitude and longitude, plus a radius and a zoom level, and prints all
 * four for debugging.
 */
package olx.modules.details.data.model.response;

import olx.data.responses.Model;

public class Coordinate extends Model {
    public double latitude;
    public double longitude;
    public float radius;
    public int zoomLevel;

    @Override
    public String toString() {
        return "Coordinate{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", radius=" + radius +
                ", zoomLevel=" + zoomLevel +
                '}';
    }
}
