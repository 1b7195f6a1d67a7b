// Stand-in for Google Play services' GoogleSignInAccount (sign-in services are not rebuilt here).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String idToken;
    private final String email;
    private final String displayName;

    /**
     * Public here; real accounts come from Play services, not a constructor.
     */
    public GoogleSignInAccount(String idToken, String email, String displayName) {
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}
