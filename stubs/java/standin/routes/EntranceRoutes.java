// Part of the stand-in API server (see standin.ApiServer): the first-run endpoints of the
// entrance and categories part: a user's category interests (OpenApiInterestService) and the
// push token of a device, registered and bound to a user (PostPushTokenService, BindTokenService).
package standin.routes;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import standin.ApiError;
import standin.ApiServer;
import standin.Json;
import standin.Request;
import standin.Response;
import standin.State;

public final class EntranceRoutes {

    /** Most interests a user keeps, as the app's preference screen allows. */
    static final int MAX_INTERESTS = 3;

    /** Per State: interests by owner (an account, or else the bearer token) and devices by id. */
    private static final Map<State, Map<String, List<Long>>> INTERESTS = new WeakHashMap<>();
    private static final Map<State, Map<String, Map<String, Object>>> DEVICES = new WeakHashMap<>();

    private EntranceRoutes() { }

    public static void register(ApiServer server) {
        server.route("GET", "/api/{apiVersion}/interests/", EntranceRoutes::interests);
        server.route("POST", "/api/{apiVersion}/interests/", EntranceRoutes::saveInterests);
        server.route("POST", "/api/{apiVersion}/device/register/", request -> device(request, null));
        server.route("POST", "/api/{apiVersion}/device/bind/", request -> device(request, request.requireAccount()));
    }

    /** The category ids that an owner (see owner) chose. */
    public static synchronized List<Long> interestsOf(State state, String owner) {
        return interests(state).computeIfAbsent(owner, key -> new ArrayList<>());
    }

    /** The devices registered on a State, by device id. */
    public static synchronized Map<String, Map<String, Object>> devices(State state) {
        return DEVICES.computeIfAbsent(state, key -> new ConcurrentHashMap<>());
    }

    /** {"data": {"user_id", "categories"}, "status": {"code", "message"}}. */
    static Response interests(Request request) {
        String owner = owner(request);
        return Response.json(Json.obj("data", Json.obj("user_id", owner, "categories", interestsOf(request.state, owner)),
                "status", status()));
    }

    /** The form field "categories" holds a JSON array of category ids, e.g. "[1,2]". */
    static Response saveInterests(Request request) throws Exception {
        String owner = owner(request);
        String field = request.form("categories");
        if (field == null) throw ApiError.openApi(400, "missing_field", "categories is required");
        JsonNode ids = Json.MAPPER.readTree(field);
        if (!ids.isArray()) throw ApiError.openApi(400, "invalid_field", "categories must be a list");
        if (ids.size() > MAX_INTERESTS) {
            throw ApiError.openApi(400, "invalid_field", "At most " + MAX_INTERESTS + " categories");
        }
        List<Long> chosen = new ArrayList<>();
        for (JsonNode id : ids) {
            if (!request.state.categories.containsKey(id.asLong())) {
                throw ApiError.openApi(400, "invalid_field", "Unknown category " + id.asText());
            }
            chosen.add(id.asLong());
        }
        synchronized (EntranceRoutes.class) {
            List<Long> stored = interestsOf(request.state, owner);
            stored.clear();
            stored.addAll(chosen);
        }
        return Response.json(Json.obj("status", status()));
    }

    /** Registers (or binds to the account) the device's push token; answers the device record. */
    static Response device(Request request, State.Account account) {
        String deviceId = request.form("device_id");
        String pushToken = request.form("push_token");
        if (pushToken == null || pushToken.isEmpty()) {
            // Each client reads its own error shape: register the open api one, bind the open api 2.
            if (account == null) throw ApiError.openApi(400, "missing_field", "push_token is required");
            throw ApiError.openApi2(400, "Bad request", "push_token is required", "push_token", "Required");
        }
        String now = String.valueOf(System.currentTimeMillis() / 1000L);
        Map<String, Object> previous = deviceId == null ? null : devices(request.state).get(deviceId);
        Map<String, Object> device = Json.obj(
                "id", deviceId != null ? deviceId : String.valueOf(request.state.nextId()),
                "device", deviceId,
                "device_type", request.form("device_type"),
                "push_token", pushToken,
                "push_token_type", request.form("push_token_type"),
                "created_at", previous != null ? previous.get("created_at") : now,
                "updated_at", now,
                "userId", account != null ? String.valueOf(account.id) : null,
                "user_id", account != null ? String.valueOf(account.id) : null);
        devices(request.state).put((String) device.get("id"), device);
        return Response.data(device);
    }

    private static synchronized Map<String, List<Long>> interests(State state) {
        return INTERESTS.computeIfAbsent(state, key -> new ConcurrentHashMap<>());
    }

    /** Interests belong to the signed-in account, or else to the (device) token that asks. */
    private static String owner(Request request) {
        State.Account account = request.account();
        if (account != null) return String.valueOf(account.id);
        String bearer = request.bearer();
        if (request.state.token(bearer) == null) throw ApiError.oauth(401, "invalid_token", "A token is required");
        return "device-" + bearer;
    }

    private static Map<String, Object> status() {
        return Json.obj("code", 1, "message", "Success");
    }
}
