// Stand-in for Google Play services' GoogleSignInOptions (sign-in services are not rebuilt here):
// the scopes and the server client id that a sign-in asks for.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GoogleSignInOptions {

    /**
     * Only openid is requested here, while the Play services default also asks for the basic
     * profile.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(
            Collections.singletonList(new Scope("openid")), null);

    private final List<Scope> scopes;
    private final String serverClientId;

    private GoogleSignInOptions(List<Scope> scopes, String serverClientId) {
        this.scopes = scopes;
        this.serverClientId = serverClientId;
    }

    public List<Scope> getScopes() {
        return scopes;
    }

    public String getServerClientId() {
        return serverClientId;
    }

    public static class Builder {

        private final List<Scope> scopes;
        private String serverClientId;

        public Builder(GoogleSignInOptions options) {
            scopes = new ArrayList<>(options.scopes);
            serverClientId = options.serverClientId;
        }

        /**
         * Duplicate scopes are kept in this stub, unlike Play services, whose builder holds its
         * scopes in a set.
         */
        public Builder requestScopes(Scope scope, Scope... scopes) {
            this.scopes.add(scope);
            this.scopes.addAll(Arrays.asList(scopes));
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(scopes, serverClientId);
        }
    }
}
