// Part of the stand-in API server (see standin.ApiServer): each signed-in account's favourite ads,
// added, listed a page at a time (newest first) and removed.
package standin.routes;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.ApiError;
import standin.ApiServer;
import standin.Json;
import standin.Request;
import standin.Response;
import standin.State;

public final class FavoritesRoutes {
    /** The favourite ad ids of each account, in the order they were added. */
    static final Map<State, Map<Long, Set<Long>>> FAVORITES = new java.util.WeakHashMap<>();

    private FavoritesRoutes() { }

    public static void register(ApiServer server) {
        server.route("POST", "/api/{apiVersion}/account/favorites/", FavoritesRoutes::add);
        server.route("GET", "/api/{apiVersion}/account/favorites/", FavoritesRoutes::list);
        server.route("DELETE", "/api/{apiVersion}/account/favorites/{adId}/", FavoritesRoutes::remove);
    }

    static synchronized Set<Long> favorites(Request request) {
        State.Account account = request.requireAccount();
        return FAVORITES.computeIfAbsent(request.state, state -> new LinkedHashMap<>())
                .computeIfAbsent(account.id, id -> new LinkedHashSet<>());
    }

    static Response add(Request request) {
        String adId = request.form("ad_id");
        if (adId == null || adId.isEmpty()) throw ApiError.missingField("ad_id");
        CatalogRoutes.ad(request.state, adId);
        Set<Long> favorites = favorites(request);
        synchronized (FavoritesRoutes.class) {
            favorites.add(Long.parseLong(adId));
        }
        return Response.data(Json.obj("ad_id", Long.parseLong(adId)));
    }

    static Response list(Request request) {
        int limit = request.query("limit") == null ? 20 : Integer.parseInt(request.query("limit"));
        int page = request.query("page") == null ? 1 : Math.max(1, Integer.parseInt(request.query("page")));
        List<Long> ids;
        synchronized (FavoritesRoutes.class) {
            ids = new ArrayList<>(favorites(request));
        }
        java.util.Collections.reverse(ids);
        List<ObjectNode> data = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(ids.size(), page * limit); i++) {
            data.add(CatalogRoutes.adJson(request, CatalogRoutes.ad(request.state, String.valueOf(ids.get(i)))));
        }
        int pages = (ids.size() + limit - 1) / limit;
        return Response.json(Json.obj("data", data, "metadata", Json.obj("count",
                Json.obj("on_page", data.size(), "total", ids.size(), "total_pages", pages))));
    }

    static Response remove(Request request) {
        long adId = request.longParam("adId");
        boolean removed;
        Set<Long> favorites = favorites(request);
        synchronized (FavoritesRoutes.class) {
            removed = favorites.remove(adId);
        }
        if (!removed) throw ApiError.notFound("Favourite " + adId);
        return Response.data(Json.obj("ad_id", adId));
    }
}
