// Part of the stand-in API server (see standin.ApiServer): the profile endpoints of OlxProfileService:
// the signed-in account's profile and its edits, the avatar, changing the password and asking for
// a forgotten one. The reset links "mailed" are kept in resetRequests, where a test reads them.
package standin.routes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.WeakHashMap;

import standin.ApiError;
import standin.ApiServer;
import standin.Json;
import standin.Request;
import standin.Response;
import standin.State;

/**
 * Each handler works on the signed-in caller's State.Account held in memory, so an edit is seen at
 * once by later requests on the same State. Reset requests are kept per State in a WeakHashMap, so
 * a State's list is dropped once nothing else holds that State.
 */
public final class ProfileRoutes {

    /** Per State: the e-mail addresses a reset link was sent to, in order. */
    private static final Map<State, List<String>> RESET_REQUESTS = new WeakHashMap<>();

    private ProfileRoutes() { }

    public static void register(ApiServer server) {
        server.route("GET", "/api/{apiVersion}/account/profile/", ProfileRoutes::profile);
        server.route("POST", "/api/{apiVersion}/account/update/", ProfileRoutes::update);
        server.route("POST", "/api/{apiVersion}/account/avatar/", ProfileRoutes::updateAvatar);
        server.route("DELETE", "/api/{apiVersion}/account/avatar/", ProfileRoutes::deleteAvatar);
        server.route("POST", "/api/{apiVersion}/account/changePassword/", ProfileRoutes::changePassword);
        server.route("POST", "/api/{apiVersion}/account/forgotPassword/requestToken/", ProfileRoutes::forgotPassword);
    }

    public static synchronized List<String> resetRequests(State state) {
        return RESET_REQUESTS.computeIfAbsent(state, s -> new ArrayList<>());
    }

    /** The open api 2 profile: "created_at" as yyyy-MM-dd, "login_with" from the grant that made the account. */
    static Map<String, Object> profileOf(Request request, State.Account account) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        // OAuthRoutes makes sign-in accounts as "<grant>-<token>@sign-in.invalid".
        boolean signIn = account.email.endsWith("@sign-in.invalid");
        String loginWith = signIn ? account.email.substring(0, account.email.indexOf('-')) : "email";
        String name = account.name != null ? account.name : "";
        return Json.obj("id", account.id, "email", account.email,
                "default_phone", account.phone != null ? account.phone : "",
                "default_person", name,
                "created_at", day.format(new Date(account.memberSince * 1000L)),
                "is_verified", LoginRoutes.isVerified(request.state, account.id, account.phone),
                "login_with", loginWith,
                "login_with_value", signIn ? name : account.email,
                "avatar", avatarOf(request, account.avatar));
    }

    private static Map<String, Object> avatarOf(Request request, String imageId) {
        return imageId == null ? Json.obj("big", "", "medium", "", "small", "")
                : CatalogRoutes.photo(request, imageId);
    }

    static Response profile(Request request) {
        return Response.data(profileOf(request, request.requireAccount()));
    }

    /** One field at a time: the app sends either default_phone or default_person. */
    static Response update(Request request) {
        State.Account account = request.requireAccount();
        String phone = request.form("default_phone");
        String person = request.form("default_person");
        if (phone == null && person == null) throw ApiError.missingField("default_person");
        if (phone != null) {
            if (!LoginRoutes.isVerified(request.state, account.id, phone)) {
                throw ApiError.openApi2(400, "Invalid request", "Nomor handphone belum terverifikasi",
                        "default_phone", "Phone number is not verified");
            }
            account.phone = phone;
        }
        if (person != null) {
            if (person.trim().isEmpty()) throw ApiError.missingField("default_person");
            account.name = person;
        }
        return Response.data(profileOf(request, account));
    }

    static Response updateAvatar(Request request) {
        State.Account account = request.requireAccount();
        Request.Part file = request.file("file");
        if (file == null || file.data.length == 0) throw ApiError.missingField("file");
        account.avatar = request.state.storeImage(file.contentType, file.data).id;
        return Response.data(Json.obj("user_id", account.id, "avatar", avatarOf(request, account.avatar)));
    }

    static Response deleteAvatar(Request request) {
        State.Account account = request.requireAccount();
        if (account.avatar == null) throw ApiError.notFound("Avatar");
        Map<String, Object> deleted = avatarOf(request, account.avatar);
        request.state.images.remove(account.avatar);
        account.avatar = null;
        return Response.data(Json.obj("user_id", account.id, "deleted", deleted));
    }

    static Response changePassword(Request request) {
        State.Account account = request.requireAccount();
        String newPassword = request.requireForm("newpassword");
        if (!account.password.equals(request.form("oldpassword"))) {
            throw ApiError.openApi2(400, "Invalid request", "Password lama salah", "oldpassword", "Wrong password");
        }
        if (!newPassword.equals(request.form("conpassword"))) {
            throw ApiError.openApi2(400, "Invalid request", "Konfirmasi password tidak sama", "conpassword", "Does not match");
        }
        account.password = newPassword;
        return Response.data(Json.obj("result", true));
    }

    static Response forgotPassword(Request request) {
        String email = request.requireForm("email");
        State.Account account = request.state.accountByEmail(email);
        if (account == null) {
            throw ApiError.openApi2(404, "Not found", "Email " + email + " tidak terdaftar", "email", "Unknown e-mail");
        }
        synchronized (ProfileRoutes.class) {
            resetRequests(request.state).add(email);
        }
        return Response.data(Json.obj("user_id", String.valueOf(account.id)));
    }
}
