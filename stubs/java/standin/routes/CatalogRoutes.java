// Part of the stand-in API server (see standin.ApiServer): the read endpoints many parts share
// (categories, regions and cities, ads listing and ad by id, stored images), answered from State.
package standin.routes;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import standin.ApiError;
import standin.ApiServer;
import standin.Json;
import standin.Request;
import standin.Response;
import standin.State;

public final class CatalogRoutes {

    private CatalogRoutes() { }

    public static void register(ApiServer server) {
        server.route("GET", "/api/{apiVersion}/categories/", CatalogRoutes::categories);
        server.route("GET", "/api/{apiVersion}/categories/{categoryId}/", request ->
                Response.json(category(request)));
        server.route("GET", "/api/{apiVersion}/category/{categoryId}/", request ->
                Response.data(category(request)));
        server.route("GET", "/api/{apiVersion}/regions/", request ->
                Response.data(request.state.regions.values()));
        server.route("GET", "/api/{apiVersion}/cities/", request ->
                Response.data(request.state.cities.values()));
        server.route("GET", "/api/{apiVersion}/adverts/", CatalogRoutes::adverts);
        server.route("GET", "/api/{apiVersion}/advert/{adId}/", request ->
                Response.data(adJson(request, ad(request.state, request.param("adId")))));
        server.route("GET", "/images/{imageId}", CatalogRoutes::image);
    }

    /**
     * {"results": [...], "data": [...]}: every category with all=1, the top ones otherwise; the
     * open api reads "results", the open api 2 (the app's category components) "data".
     */
    static Response categories(Request request) {
        boolean all = "1".equals(request.query("all"));
        List<ObjectNode> results = new ArrayList<>();
        for (ObjectNode category : request.state.categories.values()) {
            if (all || category.path("parent_id").asLong() == 0) results.add(categoryJson(request.state, category));
        }
        return Response.json(Json.obj("results", results, "data", results));
    }

    static ObjectNode category(Request request) {
        ObjectNode category = request.state.categories.get(request.longParam("categoryId"));
        if (category == null) throw ApiError.notFound("Category " + request.param("categoryId"));
        return categoryJson(request.state, category);
    }

    /** A category with its "children" ids, taken from the categories whose parent it is. */
    public static ObjectNode categoryJson(State state, ObjectNode category) {
        ObjectNode json = category.deepCopy();
        ArrayNode children = json.putArray("children");
        for (ObjectNode other : state.categories.values()) {
            if (other.path("parent_id").asLong() == category.path("id").asLong()) children.add(other.path("id").asLong());
        }
        return json;
    }

    /** The ad by id, or by a site link's slug that ends in "-" and the id; else a 404 in the open api 2 shape. */
    public static ObjectNode ad(State state, String id) {
        ObjectNode ad = null;
        try {
            ad = state.ads.get(Long.parseLong(id.substring(id.lastIndexOf('-') + 1)));
        } catch (NumberFormatException ignored) {
            // not an ad id
        }
        if (ad == null) throw ApiError.notFound("Ad " + id);
        return ad;
    }

    /**
     * An ad as the details and listing models read it: the record with its owner as "user", its
     * stored images as "photos" ({"1": {small, medium, big}, ...}) and the first as "thumbnail",
     * its category's parent chain, root first, as "category_tree" (ids) and "category_tree_name"
     * (English names), each joined by "/".
     */
    public static ObjectNode adJson(Request request, ObjectNode ad) {
        ObjectNode json = ad.deepCopy();
        json.remove("photo_ids");
        ObjectNode photos = json.putObject("photos");
        int index = 1;
        for (JsonNode imageId : ad.path("photo_ids")) {
            photos.set(String.valueOf(index++), Json.MAPPER.valueToTree(photo(request, imageId.asText())));
        }
        if (photos.size() > 0) json.set("thumbnail", photos.get("1"));
        String tree = "", treeName = "";
        for (ObjectNode category = request.state.categories.get(ad.path("category_id").asLong()); category != null;
                category = request.state.categories.get(category.path("parent_id").asLong())) {
            tree = category.path("id").asLong() + (tree.isEmpty() ? "" : "/" + tree);
            treeName = category.path("names").path("en").asText() + (treeName.isEmpty() ? "" : "/" + treeName);
        }
        if (!tree.isEmpty()) json.put("category_tree", tree).put("category_tree_name", treeName);
        State.Account owner = request.state.accounts.get(ad.path("user_id").asLong());
        if (owner != null) {
            json.set("user", Json.MAPPER.valueToTree(Json.obj("id", owner.id, "name", owner.name,
                    "member_since", owner.memberSince,
                    "avatar", owner.avatar == null ? null : photo(request, owner.avatar))));
        }
        return json;
    }

    /** The URLs of a stored image, in the {small, medium, big} shape of photos and avatars. */
    public static Map<String, Object> photo(Request request, String imageId) {
        String url = imageUrl(request, imageId);
        return Json.obj("small", url, "medium", url, "big", url);
    }

    public static String imageUrl(Request request, String imageId) {
        return "http://" + request.header("Host") + "/images/" + imageId;
    }

    static Response image(Request request) {
        State.Image image = request.state.images.get(request.param("imageId"));
        if (image == null) throw ApiError.notFound("Image " + request.param("imageId"));
        return Response.bytes(image.contentType, image.data);
    }

    /**
     * Active ads filtered by q, user_id, category_id (with its subcategories), region_id,
     * city_id, coordinate ("lat,lon") with distance (meters, the app's radius), top_listing and
     * params (the JSON object the app's filter writes), sorted by sortby (created_at, price,
     * distance) and sortdirection, paged by limit and page (from 1).
     */
    static Response adverts(Request request) {
        State state = request.state;
        String q = request.query("q");
        String userId = request.query("user_id");
        String categoryId = request.query("category_id");
        String regionId = request.query("region_id");
        String cityId = request.query("city_id");
        double[] at = coordinate(request.query("coordinate"));
        double distance = parseNumber(request.query("distance"));
        JsonNode params = null;
        try {
            if (request.query("params") != null) params = Json.MAPPER.readTree(request.query("params"));
        } catch (Exception e) {
            throw ApiError.openApi2(400, "Invalid request", "params is not JSON", "params", "Invalid value");
        }
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode ad : state.ads.values()) {
            if (!"active".equals(ad.path("status").asText("active"))) continue;
            if (q != null && !q.isEmpty() && !(contains(ad, "title", q) || contains(ad, "description", q))) continue;
            if (userId != null && !userId.equals(ad.path("user_id").asText())) continue;
            if (categoryId != null && !categoryId.isEmpty() && !inCategory(state, ad.path("category_id").asLong(), categoryId)) continue;
            if (regionId != null && !regionId.equals(ad.path("subregion_id").asText())) continue;
            if (cityId != null && !cityId.equals(ad.path("city_id").asText())) continue;
            if (at != null && distance > 0 && km(at, ad) * 1000 > distance) continue;
            if ("1".equals(request.query("top_listing")) && !ad.path("promotions").path("top").asBoolean()) continue;
            if (params != null && !matches(ad, params)) continue;
            found.add(ad);
        }
        String sortBy = request.query("sortby");
        Comparator<ObjectNode> order;
        if ("price".equals(sortBy)) {
            order = Comparator.comparingDouble(ad -> parseNumber(ad.path("params").path("price").path("value").asText()));
        } else if ("distance".equals(sortBy) && at != null) {
            order = Comparator.comparingDouble(ad -> km(at, ad));
        } else {
            order = Comparator.comparingLong(ad -> ad.path("created_at").asLong());
        }
        String direction = request.query("sortdirection");
        if ("desc".equalsIgnoreCase(direction) || (direction == null && !"price".equals(sortBy) && !"distance".equals(sortBy))) {
            order = order.reversed();
        }
        found.sort(order);

        int limit = (int) parseNumber(request.query("limit"));
        if (limit <= 0) limit = 20;
        int page = Math.max(1, (int) parseNumber(request.query("page")));
        List<ObjectNode> data = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) {
            data.add(adJson(request, found.get(i)));
        }
        return Response.json(Json.obj("data", data, "metadata", Json.obj("count", Json.obj(
                "on_page", limit, "total", found.size(), "total_pages", (found.size() + limit - 1) / limit))));
    }

    private static boolean contains(ObjectNode ad, String field, String q) {
        return ad.path(field).asText().toLowerCase().contains(q.toLowerCase());
    }

    private static boolean inCategory(State state, long categoryId, String wanted) {
        for (int depth = 0; categoryId != 0 && depth < 10; depth++) {
            if (String.valueOf(categoryId).equals(wanted)) return true;
            ObjectNode category = state.categories.get(categoryId);
            categoryId = category == null ? 0 : category.path("parent_id").asLong();
        }
        return false;
    }

    /**
     * The filter's params: {"code": ["any", "key", ...]} for select and checkboxes, ["from", n],
     * ["to", n] or ["range", from, to] for price, salary and float input, "text" for input.
     */
    private static boolean matches(ObjectNode ad, JsonNode params) {
        for (Iterator<Map.Entry<String, JsonNode>> it = params.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> filter = it.next();
            JsonNode param = ad.path("params").path(filter.getKey());
            String value = param.path("key").asText(param.path("value").asText(null));
            JsonNode wanted = filter.getValue();
            if (wanted.isArray() && wanted.size() > 0) {
                String kind = wanted.get(0).asText();
                if ("from".equals(kind) || "to".equals(kind) || "range".equals(kind)) {
                    if (value == null) return false;
                    double number = parseNumber(value);
                    if (!"to".equals(kind) && number < wanted.path(1).asDouble()) return false;
                    if ("to".equals(kind) && number > wanted.path(1).asDouble()) return false;
                    if ("range".equals(kind) && number > wanted.path(2).asDouble()) return false;
                } else {
                    boolean any = wanted.size() == 1;
                    for (int i = 1; i < wanted.size(); i++) any |= wanted.get(i).asText().equals(value);
                    if (!any) return false;
                }
            } else if (wanted.isTextual() && !wanted.asText().isEmpty() && !wanted.asText().equalsIgnoreCase(value)) {
                return false;
            }
        }
        return true;
    }

    private static double[] coordinate(String text) {
        if (text == null) return null;
        String[] parts = text.split(",");
        if (parts.length < 2) return null;
        return new double[]{parseNumber(parts[0]), parseNumber(parts[1])};
    }

    private static double km(double[] at, ObjectNode ad) {
        double lat1 = Math.toRadians(at[0]), lat2 = Math.toRadians(ad.path("latitude").asDouble());
        double dLat = lat2 - lat1, dLon = Math.toRadians(ad.path("longitude").asDouble() - at[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    private static double parseNumber(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
