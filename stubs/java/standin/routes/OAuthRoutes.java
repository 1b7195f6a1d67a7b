// Part of the stand-in API server (see standin.ApiServer): the OAuth token endpoint that
// OAuthOlxService calls, for every grant type the app's OAuthManager sends.
package standin.routes;

import standin.ApiError;
import standin.ApiServer;
import standin.Json;
import standin.Request;
import standin.Response;
import standin.State;

public final class OAuthRoutes {

    private OAuthRoutes() { }

    public static void register(ApiServer server) {
        server.route("POST", "/api/{apiVersion}/oauth/token/", OAuthRoutes::token);
    }

    static Response token(Request request) {
        State state = request.state;
        String clientId = request.form("client_id");
        if (isBlank(clientId) || isBlank(request.form("client_secret"))) {
            throw ApiError.oauth(400, "invalid_client", "Client credentials are required");
        }
        String grantType = request.form("grant_type");
        State.Account account = null;
        if ("refresh_token".equals(grantType)) {
            State.Token old = state.tokenByRefresh(request.form("refresh_token"));
            if (old == null) throw ApiError.oauth(400, "invalid_grant", "Invalid refresh token");
            state.tokens.remove(old.accessToken);
            return answer(state.grant(old.account, old.grantType, clientId));
        } else if ("device".equals(grantType)) {
            require(request, "device_id", "device_token");
        } else if ("partner".equals(grantType)) {
            require(request, "partner_code", "partner_secret");
        } else if ("password".equals(grantType) || "i2token".equals(grantType)) {
            String login = "password".equals(grantType) ? request.form("username") : request.form("email");
            account = state.accountByEmail(login);
            if (account == null) {
                for (State.Account a : state.accounts.values()) {
                    if (a.phone != null && a.phone.equals(login)) account = a;
                }
            }
            if (account == null || !account.password.equals(request.form("password"))) {
                throw ApiError.oauth(400, "invalid_grant", "Invalid username or password",
                        "Email atau password salah.", "Periksa email dan password Anda, lalu coba lagi.");
            }
        } else if ("facebook".equals(grantType) || "google".equals(grantType)) {
            // A sign-in token stands for one account: the first use makes it.
            require(request, "token");
            String email = grantType + "-" + request.form("token") + "@sign-in.invalid";
            account = state.accountByEmail(email);
            if (account == null) account = state.addAccount(email, "");
        } else {
            throw ApiError.oauth(400, "unsupported_grant_type", "Unsupported grant type " + grantType);
        }
        return answer(state.grant(account, grantType, clientId));
    }

    private static void require(Request request, String... fields) {
        for (String field : fields) {
            if (isBlank(request.form(field))) throw ApiError.oauth(400, "invalid_request", field + " is required");
        }
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Response answer(State.Token token) {
        return Response.json(Json.obj("access_token", token.accessToken, "token_type", "bearer",
                "expires_in", State.TOKEN_LIFETIME_SECONDS, "refresh_token", token.refreshToken,
                "scope", token.account == null ? "read" : "read write v2"));
    }
}
