// Part of the stand-in API server (see standin.ApiServer): the endpoints of the login part that the
// OAuth routes leave out: phone verification by SMS token (open api 1 and 2) and unbinding the
// device at logout (the binding that EntranceRoutes keeps). The "SMS" is kept in sentTokens, where
// a test reads it as the phone would.
package standin.routes;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import standin.ApiError;
import standin.ApiServer;
import standin.Json;
import standin.Request;
import standin.Response;
import standin.State;

public final class LoginRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();
    /** Per State: key(accountId, phone) to the last SMS token sent there. */
    private static final Map<State, Map<String, String>> SENT_TOKENS = new WeakHashMap<>();
    /** Per State: key(accountId, phone) of each verified phone. */
    private static final Map<State, Set<String>> VERIFIED = new WeakHashMap<>();
    /** Per State: the device ids unbound from an account, as "accountId:deviceId". */
    private static final Map<State, Set<String>> UNBOUND_DEVICES = new WeakHashMap<>();

    private LoginRoutes() { }

    public static void register(ApiServer server) {
        server.route("POST", "/api/{apiVersion}/phone/send-token/", LoginRoutes::sendToken);
        server.route("POST", "/api/{apiVersion}/phone/verify-token/", LoginRoutes::verifyToken);
        server.route("POST", "/api/{apiVersion}/phone/requestToken/", LoginRoutes::sendToken);
        server.route("POST", "/api/{apiVersion}/phone/verify/", LoginRoutes::verifyToken);
        server.route("POST", "/api/{apiVersion}/device/unbind/", LoginRoutes::unbindDevice);
    }

    /** The SMS token last sent to this account's phone, or null. */
    public static synchronized String sentToken(State state, long accountId, String phone) {
        return tokens(state).get(key(accountId, phone));
    }

    public static synchronized boolean isVerified(State state, long accountId, String phone) {
        return phone != null && verified(state).contains(key(accountId, phone));
    }

    /** Numbers are compared in one form: digits only, a leading 0 read as Indonesia's 62. */
    private static String key(long accountId, String phone) {
        String digits = phone.replaceAll("[^0-9]", "");
        return accountId + ":" + (digits.startsWith("0") ? "62" + digits.substring(1) : digits);
    }

    public static synchronized Set<String> unboundDevices(State state) {
        return UNBOUND_DEVICES.computeIfAbsent(state, s -> new HashSet<>());
    }

    private static Map<String, String> tokens(State state) {
        return SENT_TOKENS.computeIfAbsent(state, s -> new ConcurrentHashMap<>());
    }

    private static Set<String> verified(State state) {
        return VERIFIED.computeIfAbsent(state, s -> new HashSet<>());
    }

    /** Open api 2 sends phone_number; open api 1 mobile_phone_number. */
    private static String phone(Request request) {
        String phone = request.form("phone_number");
        return phone != null ? phone : request.form("mobile_phone_number");
    }

    /** Open api 2 wraps the answer in "data"; open api 1 answers it as it is. */
    private static Response answer(Request request, int status, String reason, String message) {
        Map<String, Object> body = Json.obj("status", status, "reason", reason, "message", message);
        return request.form("phone_number") != null ? Response.data(body) : Response.json(body);
    }

    static Response sendToken(Request request) {
        State.Account account = request.requireAccount();
        String phone = phone(request);
        if (phone == null || phone.trim().isEmpty()) throw ApiError.missingField("phone_number");
        String token = String.format("%04d", RANDOM.nextInt(10000));
        synchronized (LoginRoutes.class) {
            tokens(request.state).put(key(account.id, phone), token);
        }
        return answer(request, 4, "sent", "Kode verifikasi telah dikirim ke " + phone);
    }

    static Response verifyToken(Request request) {
        State.Account account = request.requireAccount();
        String phone = phone(request);
        String smsToken = request.form("sms_token");
        synchronized (LoginRoutes.class) {
            String sent = phone == null ? null : tokens(request.state).get(key(account.id, phone));
            if (sent == null || !sent.equals(smsToken)) {
                return answer(request, 7, "invalid_token", "Kode verifikasi salah");
            }
            tokens(request.state).remove(key(account.id, phone));
            verified(request.state).add(key(account.id, phone));
        }
        return answer(request, 1, "verified", "Nomor handphone " + phone + " terverifikasi");
    }

    static Response unbindDevice(Request request) {
        State.Account account = request.requireAccount();
        String deviceId = request.requireForm("device_id");
        synchronized (LoginRoutes.class) {
            unboundDevices(request.state).add(account.id + ":" + deviceId);
        }
        // A device that the entrance routes bound to this account is bound to nobody now.
        Map<String, Object> device = EntranceRoutes.devices(request.state).get(deviceId);
        if (device != null && String.valueOf(account.id).equals(device.get("user_id"))) {
            device.put("user_id", null);
            device.put("userId", null);
        }
        return Response.data(Json.obj("id", deviceId, "device", deviceId,
                "device_type", request.form("device_type"), "user_id", account.id));
    }
}
