// Part of the stand-in API server (see standin.ApiServer): the place search and reverse geocoding
// of the location part. The places are the seeded cities, each at its coordinates, named with its
// region; the open api reads a search under "results" and a place at the top level, the open api 2
// under "data".
package standin.routes;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.ApiError;
import standin.ApiServer;
import standin.Json;
import standin.Request;
import standin.Response;
import standin.State;

public final class GeolocationRoutes {

    private GeolocationRoutes() { }

    public static void register(ApiServer server) {
        server.route("GET", "/api/{apiVersion}/places/", GeolocationRoutes::places);
        server.route("GET", "/api/{apiVersion}/place/", GeolocationRoutes::place);
    }

    /**
     * Places whose name holds the text (q or keyword), nearest first to the point (at or
     * coordinates, "lat,lng"), within r meters when r is given.
     */
    static Response places(Request request) {
        String text = request.query("q") != null ? request.query("q") : request.query("keyword");
        double[] from = point(request.query("at") != null ? request.query("at") : request.query("coordinates"));
        double radius = request.query("r") != null ? Double.parseDouble(request.query("r")) : Double.MAX_VALUE;
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode city : request.state.cities.values()) {
            if (text != null && !text.isEmpty()
                    && !city.path("text").asText().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) continue;
            if (from != null && distance(from, city) > radius) continue;
            found.add(city);
        }
        if (from != null) {
            found.sort((a, b) -> Double.compare(distance(from, a), distance(from, b)));
        }
        List<Map<String, Object>> places = new ArrayList<>();
        for (ObjectNode city : found) places.add(placeJson(request.state, city));
        return Response.json(Json.obj("data", places, "results", places));
    }

    /** The place of a city (place_id), or the nearest city to the point (at), at that point. */
    static Response place(Request request) {
        Map<String, Object> place;
        if (request.query("at") != null) {
            double[] at = point(request.query("at"));
            ObjectNode nearest = null;
            for (ObjectNode city : request.state.cities.values()) {
                if (nearest == null || distance(at, city) < distance(at, nearest)) nearest = city;
            }
            if (nearest == null) throw ApiError.notFound("Place");
            place = placeJson(request.state, nearest);
            place.put("coordinates", Json.obj("lat", at[0], "lng", at[1]));
            return Response.data(place);
        }
        String id = request.query("place_id");
        ObjectNode city = id == null ? null : request.state.cities.get(Long.parseLong(id));
        if (city == null) throw ApiError.notFound("Place " + id);
        return Response.json(placeJson(request.state, city));
    }

    static Map<String, Object> placeJson(State state, ObjectNode city) {
        ObjectNode region = state.regions.get(city.path("region_id").asLong());
        return Json.obj("name", city.path("text").asText(),
                "subtext", region == null ? "" : region.path("name").asText(),
                "coordinates", Json.obj("lat", city.path("lat").asDouble(), "lng", city.path("lon").asDouble()),
                "source_details", Json.obj("source", "olx", "source_id", city.path("id").asText()),
                "address", Json.obj("city_id", city.path("id").asText(),
                        "region_id", city.path("region_id").asText()));
    }

    static double[] point(String text) {
        if (text == null || !text.contains(",")) return null;
        String[] parts = text.split(",");
        return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    /** Meters between a point and a city, on a sphere. */
    static double distance(double[] from, ObjectNode city) {
        double lat1 = Math.toRadians(from[0]);
        double lat2 = Math.toRadians(city.path("lat").asDouble());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(city.path("lon").asDouble() - from[1]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
