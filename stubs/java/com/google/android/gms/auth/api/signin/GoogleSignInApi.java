// Stand-in for Google Play services' GoogleSignInApi (sign-in services are not rebuilt here). The
// sign-in intent asks Google's account picker (ACTION_SIGN_IN) to sign in; the picker answers with
// the EXTRA_* values below, which getSignInResultFromIntent reads back.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_STATUS_CODE = "googleSignInStatusCode";
    public static final String EXTRA_ID_TOKEN = "googleSignInIdToken";
    public static final String EXTRA_EMAIL = "googleSignInEmail";
    public static final String EXTRA_DISPLAY_NAME = "googleSignInDisplayName";

    /**
     * The client, and so its sign-in options, is ignored here, unlike Play services, whose intent
     * carries the options the client was built with.
     */
    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN);
    }

    /**
     * Returns null for a missing intent; a status code other than 0 is a failed sign-in with no
     * account.
     */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null) {
            return null;
        }
        Status status = new Status(data.getIntExtra(EXTRA_STATUS_CODE, Status.CANCELED));
        GoogleSignInAccount account = status.isSuccess()
                ? new GoogleSignInAccount(data.getStringExtra(EXTRA_ID_TOKEN),
                        data.getStringExtra(EXTRA_EMAIL), data.getStringExtra(EXTRA_DISPLAY_NAME))
                : null;
        return new GoogleSignInResult(account, status);
    }
}
