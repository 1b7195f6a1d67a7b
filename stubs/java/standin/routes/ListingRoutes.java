// Part of the stand-in API server (see standin.ApiServer): the endpoints of the listing, ad
// details, contact and report-ad part that CatalogRoutes does not answer: a seller contacted about
// an ad (OpenApi2ContactService) and abuse reasons and reports (OpenApi2ReportAdService).
package standin.routes;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import standin.ApiError;
import standin.ApiServer;
import standin.Json;
import standin.Request;
import standin.Response;
import standin.State;

public final class ListingRoutes {

    /** The abuse reasons offered, by key. */
    static final Map<String, String> REASONS = new LinkedHashMap<>();

    static {
        REASONS.put("fraud", "Fraud or scam");
        REASONS.put("sold", "Already sold");
        REASONS.put("wrong_category", "Wrong category");
        REASONS.put("offensive", "Offensive content");
        REASONS.put("other", "Other");
    }

    /** Per State: the contacts made and the reports sent, in order. */
    private static final Map<State, List<Map<String, Object>>> CONTACTS = new WeakHashMap<>();
    private static final Map<State, List<Map<String, Object>>> REPORTS = new WeakHashMap<>();

    private ListingRoutes() { }

    public static void register(ApiServer server) {
        server.route("POST", "/api/{apiVersion}/advert/contact/", ListingRoutes::contact);
        server.route("GET", "/api/{apiVersion}/ad/abuse-reason/", request -> Response.data(reasons()));
        server.route("POST", "/api/{apiVersion}/ad/apply-abuse/", ListingRoutes::report);
    }

    public static synchronized List<Map<String, Object>> contacts(State state) {
        return CONTACTS.computeIfAbsent(state, key -> new ArrayList<>());
    }

    public static synchronized List<Map<String, Object>> reports(State state) {
        return REPORTS.computeIfAbsent(state, key -> new ArrayList<>());
    }

    static List<Object> reasons() {
        List<Object> reasons = new ArrayList<>();
        for (Map.Entry<String, String> reason : REASONS.entrySet()) {
            reasons.add(Json.obj("key", reason.getKey(), "value", reason.getValue()));
        }
        return reasons;
    }

    /** Form field ad_id: counts one more contact on the ad; {"data": {"id", "contacted"}}. */
    static Response contact(Request request) {
        String adId = request.requireForm("ad_id");
        ObjectNode ad = CatalogRoutes.ad(request.state, adId);
        int contacted;
        synchronized (ad) {
            contacted = ad.path("contacted").asInt() + 1;
            ad.put("contacted", contacted);
        }
        State.Account account = request.account();
        List<Map<String, Object>> contacts = contacts(request.state);
        Map<String, Object> contact;
        synchronized (ListingRoutes.class) {
            contact = Json.obj("id", contacts.size() + 1, "ad_id", ad.path("id").asLong(),
                    "user_id", account == null ? null : account.id);
            contacts.add(contact);
        }
        return Response.data(Json.obj("id", contact.get("id"), "contacted", contacted));
    }

    /** Form fields adID, reason (a key of REASONS) and text; {"data": {"adId", "body", "type"}}. */
    static Response report(Request request) {
        String adId = request.requireForm("adID");
        CatalogRoutes.ad(request.state, adId);
        String reason = request.requireForm("reason");
        String text = request.form("text");
        if (!REASONS.containsKey(reason)) {
            throw ApiError.openApi2(400, "Invalid request", "Unknown reason", "reason", "Invalid value");
        }
        if (text == null || text.trim().isEmpty()) throw ApiError.missingField("text");
        Map<String, Object> report = Json.obj("adId", adId, "body", text, "type", reason);
        synchronized (ListingRoutes.class) {
            reports(request.state).add(report);
        }
        return Response.data(report);
    }
}
