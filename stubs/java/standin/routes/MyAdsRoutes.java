// Part of the stand-in API server (see ApiServer): the account's own ads ("my ads"), their
// deactivation with a reason, and their deletion.
package standin.routes;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.ApiError;
import standin.ApiServer;
import standin.Json;
import standin.Request;
import standin.Response;
import standin.State;

public final class MyAdsRoutes {

    /** The statuses an own ad can have; "promote" lists the active ads with a promotion. */
    static final String[] STATUSES = {"active", "waiting", "archive", "moderated", "promote"};

    /** Reasons to deactivate an ad: id, name_id (the text shown), with_description, success. */
    static final Object[][] REASONS = {
            {1, "Terjual melalui OLX", 0, 1},
            {2, "Terjual di tempat lain", 1, 1},
            {3, "Tidak jadi dijual", 0, 0},
            {4, "Alasan lain", 1, 0},
    };

    private MyAdsRoutes() {
    }

    public static void register(ApiServer server) {
        server.route("GET", "/api/{apiVersion}/account/adverts/", MyAdsRoutes::adverts);
        server.route("GET", "/api/{apiVersion}/account/deactivate/ad/reasons/", MyAdsRoutes::reasons);
        server.route("POST", "/api/{apiVersion}/account/deactivate/ad/{adId}/", MyAdsRoutes::deactivate);
        server.route("DELETE", "/api/{apiVersion}/account/advert/{adId}/", MyAdsRoutes::delete);
    }

    static boolean hasStatus(ObjectNode ad, String status) {
        String own = ad.path("status").asText("active");
        if ("archive".equals(status)) {
            return "removed_by_user".equals(own) || "outdated".equals(own);
        }
        if ("promote".equals(status)) {
            ObjectNode promotions = ad.has("promotions") ? (ObjectNode) ad.get("promotions") : null;
            return "active".equals(own) && promotions != null && (promotions.path("top").asBoolean()
                    || promotions.path("highlighted").asBoolean() || promotions.path("badged").asBoolean());
        }
        return own.equals(status);
    }

    /** The signed-in account's ads with one status, newest first, paged by limit and page. */
    static Response adverts(Request request) {
        State.Account account = request.requireAccount();
        String status = request.query("status") == null ? "active" : request.query("status");
        Map<String, Integer> totals = new LinkedHashMap<>();
        for (String s : STATUSES) totals.put(s, 0);
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode ad : request.state.ads.values()) {
            if (ad.path("user_id").asLong() != account.id) continue;
            for (String s : STATUSES) {
                if (hasStatus(ad, s)) totals.put(s, totals.get(s) + 1);
            }
            if (hasStatus(ad, status)) found.add(ad);
        }
        found.sort((a, b) -> Long.compare(b.path("created_at").asLong(), a.path("created_at").asLong()));
        int limit = request.query("limit") == null ? 20 : Math.max(1, Integer.parseInt(request.query("limit")));
        int page = request.query("page") == null ? 1 : Math.max(1, Integer.parseInt(request.query("page")));
        List<ObjectNode> data = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) {
            data.add(CatalogRoutes.adJson(request, found.get(i)));
        }
        return Response.json(Json.obj("data", data, "metadata", Json.obj(
                "count", Json.obj("on_page", data.size(), "total", found.size(),
                        "total_pages", (found.size() + limit - 1) / limit),
                "total_by_status", totals)));
    }

    /** The reasons for selling (success=1) or for taking an ad down. */
    static Response reasons(Request request) {
        request.requireAccount();
        int success = "1".equals(request.query("success")) ? 1 : 0;
        List<Object> data = new ArrayList<>();
        int order = 1;
        for (Object[] reason : REASONS) {
            if ((Integer) reason[3] != success) continue;
            data.add(Json.obj("id", reason[0], "name_id", reason[1], "with_description", reason[2],
                    "success", reason[3], "display_order", order++));
        }
        return Response.data(data);
    }

    static Object[] reason(int id) {
        for (Object[] reason : REASONS) {
            if ((Integer) reason[0] == id) return reason;
        }
        return null;
    }

    static ObjectNode ownAd(Request request) {
        State.Account account = request.requireAccount();
        ObjectNode ad = CatalogRoutes.ad(request.state, request.param("adId"));
        if (ad.path("user_id").asLong() != account.id) {
            throw ApiError.openApi2(403, "Forbidden", "This ad belongs to another account");
        }
        return ad;
    }

    /** Takes an active or waiting ad down with a known reason; it is then "removed_by_user". */
    static Response deactivate(Request request) {
        ObjectNode ad = ownAd(request);
        String reasonId = request.form("reason_id");
        Object[] reason = reasonId == null ? null : reason(Integer.parseInt(reasonId));
        if (reason == null) {
            throw ApiError.openApi2(400, "Invalid request", "Unknown reason", "reason_id", "Invalid value");
        }
        if (!"active".equals(ad.path("status").asText("active")) && !"waiting".equals(ad.path("status").asText())) {
            throw ApiError.openApi2(400, "Invalid request", "Only an active ad can be deactivated");
        }
        ad.put("status", "removed_by_user");
        ad.put("deactivation_reason", (Integer) reason[0]);
        String description = request.form("description");
        if ((Integer) reason[2] == 1 && description != null) ad.put("deactivation_description", description);
        return Response.json(Json.obj("status", 200, "title", "OK", "message", "Iklan dinonaktifkan"));
    }

    /** Deletes an ad that is no longer active (archived or rejected). */
    static Response delete(Request request) {
        ObjectNode ad = ownAd(request);
        if (!hasStatus(ad, "archive") && !hasStatus(ad, "moderated")) {
            throw ApiError.openApi2(400, "Invalid request", "Only an inactive ad can be deleted");
        }
        for (Iterator<ObjectNode> it = request.state.ads.values().iterator(); it.hasNext(); ) {
            if (it.next() == ad) it.remove();
        }
        return Response.data(Json.obj("removed", 1));
    }
}
