// Part of the stand-in API server (see ApiServer): posting and editing an ad, the temporary image
// storage that its photos are uploaded to first, the image storage of an existing ad, the
// category and price suggestions, and the free posting slots past which the paywall answers.
package standin.routes;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

import standin.ApiError;
import standin.ApiServer;
import standin.Json;
import standin.Request;
import standin.Response;
import standin.State;

public final class PostingRoutes {

    /** Active ads an account may hold in one category before posting asks for a paid slot. */
    public static final int FREE_SLOTS_PER_CATEGORY = 3;

    /** Per State: temporary image groups by key, each slot holding a stored image id. */
    private static final Map<State, Map<Long, TreeMap<Integer, String>>> GROUPS = new WeakHashMap<>();

    private PostingRoutes() {
    }

    public static void register(ApiServer server) {
        server.route("POST", "/api/{apiVersion}/account/advert/", PostingRoutes::post);
        server.route("PUT", "/api/{apiVersion}/account/advert/{adId}/", PostingRoutes::update);
        server.route("POST", "/api/{apiVersion}/account/temporary-image-storage/", PostingRoutes::uploadTemporary);
        server.route("DELETE", "/api/{apiVersion}/account/temporary-image-storage/{key}/", PostingRoutes::deleteTemporary);
        server.route("POST", "/api/{apiVersion}/account/image-storage/{adId}/", PostingRoutes::uploadToAd);
        server.route("DELETE", "/api/{apiVersion}/account/image-storage/{adId}/", PostingRoutes::deleteFromAd);
        server.route("GET", "/api/{apiVersion}/suggestion/all/", PostingRoutes::suggestAll);
        server.route("GET", "/api/{apiVersion}/suggestion/price/", PostingRoutes::suggestPrice);
    }

    private static Map<Long, TreeMap<Integer, String>> groups(State state) {
        synchronized (GROUPS) {
            return GROUPS.computeIfAbsent(state, s -> new LinkedHashMap<>());
        }
    }

    private static State.Image storeFile(Request request) {
        Request.Part file = request.file("file");
        if (file == null) throw ApiError.missingField("file");
        return request.state.storeImage(file.contentType == null ? "image/jpeg" : file.contentType, file.data);
    }

    private static int slot(Request request, String value) {
        return value == null || value.isEmpty() ? 1 : Integer.parseInt(value);
    }

    /** Stores a photo in a temporary group (a new one when no key is given) at its slot. */
    static Response uploadTemporary(Request request) {
        request.requireAccount();
        String keyText = request.form("temporary_key");
        long key = keyText == null || keyText.isEmpty() || "0".equals(keyText) ? request.state.nextId() : Long.parseLong(keyText);
        int slot = slot(request, request.form("slot"));
        State.Image image = storeFile(request);
        groups(request.state).computeIfAbsent(key, k -> new TreeMap<>()).put(slot, image.id);
        return Response.data(Json.obj("temporary_key", key, "slot", slot,
                "url", CatalogRoutes.imageUrl(request, image.id)));
    }

    static Response deleteTemporary(Request request) {
        request.requireAccount();
        long key = request.longParam("key");
        TreeMap<Integer, String> group = groups(request.state).get(key);
        if (group == null || group.remove(slot(request, request.query("slot"))) == null) {
            throw ApiError.notFound("Image " + key + "/" + request.query("slot"));
        }
        return Response.data(Json.obj("storage_key", key, "status", "deleted"));
    }

    /** Adds or replaces the photo at a slot of an own ad. */
    static Response uploadToAd(Request request) {
        ObjectNode ad = MyAdsRoutes.ownAd(request);
        int slot = slot(request, request.form("slot"));
        State.Image image = storeFile(request);
        ArrayNode photoIds = ad.has("photo_ids") ? (ArrayNode) ad.get("photo_ids") : ad.putArray("photo_ids");
        if (slot - 1 < photoIds.size()) {
            photoIds.set(slot - 1, Json.MAPPER.valueToTree(image.id));
        } else {
            photoIds.add(image.id);
        }
        return Response.data(Json.obj("storage_key", ad.path("id").asLong(), "slot", slot,
                "url", CatalogRoutes.imageUrl(request, image.id)));
    }

    static Response deleteFromAd(Request request) {
        ObjectNode ad = MyAdsRoutes.ownAd(request);
        int slot = slot(request, request.query("slot"));
        ArrayNode photoIds = (ArrayNode) ad.get("photo_ids");
        if (photoIds == null || slot < 1 || slot > photoIds.size()) throw ApiError.notFound("Photo " + slot);
        photoIds.remove(slot - 1);
        return Response.data(Json.obj("storage_key", ad.path("id").asLong(), "status", "deleted"));
    }

    /** Posts a new ad, active at once, unless the category's free slots are used up. */
    static Response post(Request request) throws Exception {
        State.Account account = request.requireAccount();
        JsonNode body = request.json();
        ObjectNode category = validate(request.state, body);
        long categoryId = category.path("id").asLong();
        int held = 0;
        for (ObjectNode ad : request.state.ads.values()) {
            if (ad.path("user_id").asLong() == account.id && ad.path("category_id").asLong() == categoryId
                    && "active".equals(ad.path("status").asText("active"))) held++;
        }
        if (held >= FREE_SLOTS_PER_CATEGORY && !PromoteRoutes.usePaidSlot(request.state, account)) {
            throw ApiError.openApi2(400, "paywall", "paywall");
        }
        long id = request.state.nextId();
        ObjectNode ad = Json.MAPPER.createObjectNode();
        ad.put("id", id);
        ad.put("user_id", account.id);
        ad.put("status", "active");
        ad.put("created_at", System.currentTimeMillis() / 1000L);
        ad.put("url", "/ad/" + id);
        ad.putObject("promotions").put("top", false).put("highlighted", false).put("badged", false);
        ad.put("page_views", 0);
        ad.put("contacted", 0);
        ad.put("favorited", 0);
        fill(request, ad, body, category);
        ArrayNode photoIds = ad.putArray("photo_ids");
        TreeMap<Integer, String> group = groups(request.state).remove(body.path("photos_group_key").asLong());
        if (group != null) {
            for (JsonNode slot : body.path("order_mapping")) {
                String imageId = group.get(slot.asInt());
                if (imageId != null) photoIds.add(imageId);
            }
        }
        request.state.ads.put(id, ad);
        return Response.data(CatalogRoutes.adJson(request, ad));
    }

    /** Changes an own ad's text, category, place, phone and params. */
    static Response update(Request request) throws Exception {
        ObjectNode ad = MyAdsRoutes.ownAd(request);
        JsonNode body = request.json();
        fill(request, ad, body, validate(request.state, body));
        return Response.data(CatalogRoutes.adJson(request, ad));
    }

    /** The category of the body, after the checks that the form also makes. */
    private static ObjectNode validate(State state, JsonNode body) {
        List<String> errors = new ArrayList<>();
        String title = body.path("title").asText("");
        if (title.length() < 15 || title.length() > 70) {
            errors.add("title");
            errors.add("Judul harus 15 sampai 70 karakter");
        }
        ObjectNode category = state.categories.get(body.path("category_id").asLong());
        if (category == null) {
            errors.add("category_id");
            errors.add("Kategori tidak dikenal");
        }
        if (!errors.isEmpty()) {
            throw ApiError.openApi2(400, "Invalid request", "", errors.toArray(new String[0]));
        }
        return category;
    }

    private static void fill(Request request, ObjectNode ad, JsonNode body, ObjectNode category) {
        ad.put("title", body.path("title").asText());
        ad.put("description", body.path("description").asText(""));
        ad.put("category_id", category.path("id").asLong());
        ad.put("phone", body.path("phone").asText(null));
        double latitude = body.path("coordinates").path("latitude").asDouble();
        double longitude = body.path("coordinates").path("longitude").asDouble();
        ad.put("latitude", latitude);
        ad.put("longitude", longitude);
        ObjectNode city = nearestCity(request.state, latitude, longitude);
        if (city != null) {
            ad.put("city_id", city.path("id").asLong());
            ad.put("subregion_id", city.path("region_id").asLong());
            ad.put("place_name", city.path("text").asText());
        }
        ObjectNode params = ad.putObject("params");
        for (JsonNode parameter : category.path("parameters")) {
            String code = parameter.path("code").asText();
            JsonNode value = body.path("params").get(code);
            if (value == null || value.isNull()) continue;
            ObjectNode param = params.putObject(code);
            param.put("label", parameter.path("labels").path("id").asText(code));
            param.put("type", parameter.path("type").asText());
            if (value.isArray()) {
                // price: [type, value], with type "arranged" when negotiable
                param.put("key", value.path(1).asText());
                param.put("value", value.path(1).asText());
                param.put("negotiable", "arranged".equals(value.path(0).asText()));
            } else if (value.isObject()) {
                param.set("key", value);
                param.set("value", value);
            } else {
                String key = value.asText();
                JsonNode option = parameter.path("options").path(key);
                param.put("key", key);
                param.put("value", option.isMissingNode() ? key : option.path("id").asText(key));
            }
        }
    }

    private static ObjectNode nearestCity(State state, double latitude, double longitude) {
        ObjectNode nearest = null;
        double best = Double.MAX_VALUE;
        for (ObjectNode city : state.cities.values()) {
            double dLat = city.path("lat").asDouble() - latitude;
            double dLon = city.path("lon").asDouble() - longitude;
            double distance = dLat * dLat + dLon * dLon;
            if (distance < best) {
                best = distance;
                nearest = city;
            }
        }
        return nearest;
    }

    /**
     * The category most ads sharing a word with the query are in, and their price range; with no
     * such ad there is no suggestion (404), which the app ignores.
     */
    static Response suggestAll(Request request) {
        String query = request.query("query") == null ? "" : request.query("query").toLowerCase();
        Map<Long, List<ObjectNode>> byCategory = new LinkedHashMap<>();
        for (ObjectNode ad : request.state.ads.values()) {
            if (!"active".equals(ad.path("status").asText("active"))) continue;
            String title = ad.path("title").asText().toLowerCase();
            for (String word : query.split("\\W+")) {
                if (word.length() > 2 && title.contains(word)) {
                    byCategory.computeIfAbsent(ad.path("category_id").asLong(), k -> new ArrayList<>()).add(ad);
                    break;
                }
            }
        }
        long categoryId = 0;
        List<ObjectNode> best = new ArrayList<>();
        for (Map.Entry<Long, List<ObjectNode>> entry : byCategory.entrySet()) {
            if (entry.getValue().size() > best.size()) {
                categoryId = entry.getKey();
                best = entry.getValue();
            }
        }
        if (best.isEmpty()) throw ApiError.notFound("Suggestion");
        return suggestion(categoryId, best);
    }

    /** The price range of the active ads in a category. */
    static Response suggestPrice(Request request) {
        long categoryId = request.query("category_id") == null ? 0 : Long.parseLong(request.query("category_id"));
        List<ObjectNode> ads = new ArrayList<>();
        for (ObjectNode ad : request.state.ads.values()) {
            if ("active".equals(ad.path("status").asText("active")) && ad.path("category_id").asLong() == categoryId) ads.add(ad);
        }
        return suggestion(categoryId, ads);
    }

    private static Response suggestion(long categoryId, List<ObjectNode> ads) {
        double from = 0;
        double to = 0;
        for (ObjectNode ad : ads) {
            double price;
            try {
                price = Double.parseDouble(ad.path("params").path("price").path("value").asText());
            } catch (NumberFormatException e) {
                continue;
            }
            from = from == 0 ? price : Math.min(from, price);
            to = Math.max(to, price);
        }
        return Response.data(Json.obj("categoryId", categoryId, "priceFrom", from, "priceTo", to));
    }
}
