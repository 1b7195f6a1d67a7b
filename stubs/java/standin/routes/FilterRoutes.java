// Part of the stand-in API server (see standin.ApiServer): the search suggestions of the filter
// part, made from the titles of the active ads that hold the typed text, each with its category.
package standin.routes;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.ApiServer;
import standin.Json;
import standin.Request;
import standin.Response;

public final class FilterRoutes {

    private FilterRoutes() { }

    public static void register(ApiServer server) {
        server.route("GET", "/api/{apiVersion}/suggestions/", FilterRoutes::suggestions);
    }

    /** {"data": [{"q", "category_id", "category_label"}]}, one per title and category. */
    static Response suggestions(Request request) {
        String text = request.query("q") == null ? "" : request.query("q").toLowerCase(Locale.ROOT);
        Map<String, Map<String, Object>> found = new LinkedHashMap<>();
        for (ObjectNode ad : request.state.ads.values()) {
            String title = ad.path("title").asText();
            if (!"active".equals(ad.path("status").asText("active")) || text.isEmpty()
                    || !title.toLowerCase(Locale.ROOT).contains(text)) continue;
            long categoryId = ad.path("category_id").asLong();
            ObjectNode category = request.state.categories.get(categoryId);
            found.putIfAbsent(title + "\n" + categoryId, Json.obj("q", title, "category_id", categoryId,
                    "category_label", category == null ? null : category.path("names").path("en").asText()));
        }
        List<Map<String, Object>> suggestions = new ArrayList<>(found.values());
        return Response.data(suggestions);
    }
}
