/*
 * Holds one set of OAuth client settings and credentials and manages the token saved as JSON in a
 * string preference. requestAccessToken dispatches on the grant type to one of the abstract
 * request methods, checks the answer, stamps it with the time and client data, and writes it to
 * the preference. refreshStoredToken and isTokenExpired read that same JSON back, so they depend
 * on the shape requestAccessToken saves. Subclasses only perform the network calls, while the
 * nested builder gathers settings and passes itself to the constructor, which copies every field
 * once so the manager's state is fixed afterwards.
 */
package olx.modules.openapi.data.oauth.net;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import javax.inject.Singleton;

import olx.data.preferences.Preference;
import olx.data.qualifiers.AccessTokenData;
import olx.modules.openapi.data.oauth.responses.AccessTokenResponse;

import retrofit.RetrofitError;

@Singleton
public abstract class OAuthManager {

    /**
     * Single store for the token: requestAccessToken and refreshStoredToken write the full
     * serialized AccessTokenResponse, and refreshStoredToken and isTokenExpired parse it back with
     * gson.
     */
    protected final Preference<String> tokenPreference;
    protected final Gson gson;

    protected final String apiVersion;
    protected final String clientId;
    protected final String clientSecret;
    protected final String grantType;
    /**
     * Only the credentials that match grantType are read by the request methods; the others may
     * remain null.
     */
    protected final String userCredential;
    protected final String password;
    protected final String deviceId;
    protected final String deviceToken;
    protected final String partnerCode;
    protected final String partnerSecret;
    protected final String i2Token;
    protected final String facebookToken;
    protected final String googleSignInToken;

    /**
     * Reads the builder's private fields directly, which the language allows because the builder
     * is nested in this class. Since every field is final, all settings must be on the builder
     * before build() is called.
     */
    public OAuthManager(OAuthBuilder oauthBuilder) {
        tokenPreference = oauthBuilder.tokenPreference;
        gson = oauthBuilder.gson;

        apiVersion = oauthBuilder.apiVersion;
        clientId = oauthBuilder.clientId;
        clientSecret = oauthBuilder.clientSecret;
        grantType = oauthBuilder.grantType;
        userCredential = oauthBuilder.userCredential;
        password = oauthBuilder.password;
        deviceId = oauthBuilder.deviceId;
        deviceToken = oauthBuilder.deviceToken;
        partnerCode = oauthBuilder.partnerCode;
        partnerSecret = oauthBuilder.partnerSecret;
        i2Token = oauthBuilder.i2Token;
        facebookToken = oauthBuilder.facebookToken;
        googleSignInToken = oauthBuilder.googleSignInToken;
    }

    /**
     * Returns the raw stored JSON text, not just the access token.
     */
    public String getStoredToken(){
        return tokenPreference.get();
    }

    public void clearStoredToken(){
        tokenPreference.clear();
    }

    /**
     * Runs the token request synchronously on the caller's thread. A RetrofitError from the
     * subclass call propagates unchanged, and in that case nothing is written to the preference.
     */
    public AccessTokenResponse requestAccessToken() throws IllegalArgumentException, RetrofitError {
        AccessTokenResponse response = null;
        if (grantType == null) {
            throw new IllegalArgumentException("OAUTH - GRANT_TYPE IS REQUIRED");
        }
        // The string switch is case-sensitive; a grant type outside these six cases leaves
        // response null, so nothing is stored and null is returned.
        switch (grantType) {
            case "device":
                try {
                    response = requestDeviceToken();
                } catch (RetrofitError e) {
                    throw e;
                }
                break;
            case "password":
                try {
                    response = requestPasswordToken();
                } catch (RetrofitError e) {
                    throw e;
                }
                break;
            case "partner":
                try {
                    response = requestPartnerToken();
                } catch (RetrofitError e) {
                    throw e;
                }
                break;
            case "i2token":
                try {
                    response = requestI2Token();
                } catch (RetrofitError e) {
                    throw e;
                }
                break;
            case "facebook":
                try {
                    response = requestFacebookToken();
                } catch (RetrofitError e) {
                    throw e;
                }
                break;
            case "google":
                try {
                    response = requestGoogleToken();
                } catch (RetrofitError e) {
                    throw e;
                }
                break;
        }
        // A response with no access token, no refresh token and expiresIn 0 counts as empty and is
        // rejected. The previously stored token then stays as it was.
        if(response != null && response.accessToken == null && response.refreshToken == null && response.expiresIn == 0){
            throw new IllegalArgumentException("OAUTH - INVALID RESPONSE: " + response.toString());
        }
        if (response != null) {
            // Stored in seconds since the epoch, because isTokenExpired adds expiresIn to this
            // value and compares the sum with the current time in seconds.
            response.timestamp = System.currentTimeMillis() / 1000L;
            // Client id, secret and grant type are saved with the token because refreshToken takes
            // the client credentials from the stored object rather than from this manager.
            response.clientId = clientId;
            response.clientSecret = clientSecret;
            response.grantType = grantType;

            // Overwrites any token stored before.
            String data = gson.toJson(response);
            tokenPreference.set(data);
        }

        return response;
    }

    /**
     * Returns false without any network call when nothing readable is stored, and false when the
     * refresh returns null. A RetrofitError from the refresh propagates and leaves the stored
     * token unchanged.
     */
    public boolean refreshStoredToken() throws RetrofitError{

        boolean isSuccess = false;

        AccessTokenResponse accessTokenResponse = null;
        try {
            accessTokenResponse = gson.fromJson(tokenPreference.get(), AccessTokenResponse.class);
        } catch (JsonSyntaxException exception) {
            accessTokenResponse = null;
        }

        if (accessTokenResponse == null) {
            isSuccess = false;
        } else {
            AccessTokenResponse response = null;
            try {
                response = refreshToken(accessTokenResponse);
            } catch (RetrofitError error) {
                throw error;
            }

            if (response != null) {
                // Only the token fields and timestamp are replaced, so clientId, clientSecret and
                // grantType from the original grant carry over to later refreshes. A refresh_token
                // missing from the reply stores null as the refresh token.
                accessTokenResponse.accessToken = response.accessToken;
                accessTokenResponse.expiresIn = response.expiresIn;
                accessTokenResponse.refreshToken = response.refreshToken;
                accessTokenResponse.timestamp = System.currentTimeMillis() / 1000L;

                String data = gson.toJson(accessTokenResponse);
                tokenPreference.set(data);

                isSuccess = true;
            } else {
                isSuccess = false;
            }
        }

        return isSuccess;
    }

    public String getGrantType(){
        return grantType;
    }

    public boolean isTokenExpired() {
        boolean expired;
        AccessTokenResponse accessTokenResponse = null;
        try {
            accessTokenResponse = gson.fromJson(tokenPreference.get(), AccessTokenResponse.class);
        } catch (JsonSyntaxException exception) {
            accessTokenResponse = null;
        }
        if (accessTokenResponse == null) {
            expired = true;
        } else {
            // Example: timestamp 1000 and expiresIn 3600 give 4600, and because the comparison is
            // strict the token counts as expired from second 4601 on. A missing or unparsable
            // stored token always counts as expired.
            expired = System.currentTimeMillis() / 1000L > accessTokenResponse.timestamp + accessTokenResponse.expiresIn;
        }

        return expired;
    }

    /**
     * Each abstract request method performs one token call with the fields its grant type needs
     * and returns the parsed response; requestAccessToken decides which one runs.
     */
    public abstract AccessTokenResponse requestDeviceToken();

    /**
     * Receives the stored token object, so an implementation can use its refresh token and saved
     * client credentials.
     */
    public abstract AccessTokenResponse refreshToken(AccessTokenResponse response);

    public abstract AccessTokenResponse requestPartnerToken();

    public abstract AccessTokenResponse requestPasswordToken();

    public abstract AccessTokenResponse requestI2Token();

    public abstract AccessTokenResponse requestFacebookToken();

    public abstract AccessTokenResponse requestGoogleToken();

    /**
     * Self-typed builder whose setters return self() so chained calls keep the subclass type. API
     * version, Gson, token preference, client id and secret are fixed in the constructor. Grant
     * type and credentials are optional and stay null until set.
     */
    public static abstract class OAuthBuilder<T extends OAuthBuilder<T>> {

        private Preference<String> tokenPreference;
        private Gson gson;

        private String apiVersion;
        private String clientId;
        private String clientSecret;
        private String grantType;
        private String userCredential;
        private String password;
        private String deviceId;
        private String deviceToken;
        private String partnerCode;
        private String partnerSecret;
        private String i2Token;
        private String facebookToken;
        private String googleSignInToken;

        public OAuthBuilder(@NonNull String apiVersion, @NonNull Gson gson, @AccessTokenData @NonNull Preference<String> accessTokenData, @NonNull String clientId, @NonNull String clientSecret) {
            this.apiVersion = apiVersion;
            this.gson = gson;
            this.tokenPreference = accessTokenData;
            this.clientId = clientId;
            this.clientSecret = clientSecret;
        }

        protected abstract T self();

        public T setUserCredential(String userCredential) {
            this.userCredential = userCredential;
            return self();
        }

        public T setGrantType(String grantType) {
            this.grantType = grantType;
            return self();
        }

        public T setPassword(String password) {
            this.password = password;
            return self();
        }

        public T setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return self();
        }

        public T setDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
            return self();
        }

        public T setPartnerCode(String partnerCode) {
            this.partnerCode = partnerCode;
            return self();
        }

        public T setPartnerSecret(String partnerSecret) {
            this.partnerSecret = partnerSecret;
            return self();
        }

        public T setI2Token(String i2Token) {
            this.i2Token = i2Token;
            return self();
        }

        public T setFacebookToken(String facebookToken) {
            this.facebookToken = facebookToken;
            return self();
        }

        public T setGoogleSignInToken(String googleSignInToken) {
            this.googleSignInToken = googleSignInToken;
            return self();
        }

        public abstract OAuthManager build();

        @Override
        public String toString() {
            return "OAuthBuilder{" +
                    "mInnerAccessTokenData=" + tokenPreference +
                    ", mInnerGson=" + gson +
                    ", mInnerApiVersion='" + apiVersion + '\'' +
                    ", mInnerRequestGrantType='" + grantType + '\'' +
                    ", mInnerClientId='" + clientId + '\'' +
                    ", mInnerClientSecret='" + clientSecret + '\'' +
                    ", mInnerUserCredential='" + userCredential + '\'' +
                    ", mInnerPassword='" + password + '\'' +
                    ", mInnerDeviceId='" + deviceId + '\'' +
                    ", mInnerDeviceToken='" + deviceToken + '\'' +
                    ", mInnerPartnerCode='" + partnerCode + '\'' +
                    ", mInnerPartnerSecret='" + partnerSecret + '\'' +
                    ", mInnerI2Token='" + i2Token + '\'' +
                    ", mInnerFbToken='" + facebookToken + '\'' +
                    ", mInnerGoogleSignInToken='" + googleSignInToken + '\'' +
                    '}';
        }
    }

}
