/*
 * Concrete OAuthManager that turns each grant request into one blocking call on OAuthOlxService,
 * passing the credentials the base class copied from the builder. The nested builder carries the
 * service alongside the shared settings. Its build() passes the builder to the constructor, where
 * the base class copies the common fields first and this class then keeps the service.
 * OAuthManager.requestAccessToken picks which request method runs from the grant type, and each
 * response comes back unchanged for the base class to check and store.
 */
package olx.modules.openapi.data.oauth.net;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

import olx.data.preferences.Preference;
import olx.data.qualifiers.AccessTokenData;
import olx.modules.openapi.data.oauth.responses.AccessTokenResponse;

public class BaseOAuthManager extends OAuthManager {

    /**
     * Shared endpoint for every token call, taken from the builder after the base constructor has
     * already copied the common settings.
     */
    private OAuthOlxService service;

    public BaseOAuthManager(OAuthBuilder oauthBuilder) {
        super(oauthBuilder);
        service = oauthBuilder.service;
    }

    @Override
    public AccessTokenResponse refreshToken(AccessTokenResponse attr) {
        // Refresh sends the client id and secret saved inside the stored token, not this manager's
        // own fields, and always uses the literal grant type refresh_token whatever grant type was
        // configured.
        return service.refreshAccessToken(apiVersion, attr.clientId, attr.clientSecret, attr.refreshToken, "refresh_token");
    }

    @Override
    public AccessTokenResponse requestDeviceToken() {
        return service.getAccessTokenByDevice(apiVersion, clientId, clientSecret, deviceId, deviceToken, grantType);
    }

    @Override
    public AccessTokenResponse requestPartnerToken() {
        return service.getAccessTokenByPartner(apiVersion, clientId, clientSecret, partnerCode, partnerSecret, grantType);
    }

    @Override
    public AccessTokenResponse requestPasswordToken() {
        return service.getAccessTokenByPassword(apiVersion, clientId, clientSecret, userCredential, password, grantType);
    }

    @Override
    public AccessTokenResponse requestI2Token() {
        // userCredential is sent as the email form field here, together with the password and the
        // i2 token.
        return service.getAccessTokenByI2Token(apiVersion, clientId, clientSecret, userCredential, password, i2Token, grantType);
    }

    @Override
    public AccessTokenResponse requestFacebookToken() {
        return service.getAccessTokenByFacebookToken(apiVersion, clientId, clientSecret, i2Token, facebookToken, grantType);
    }

    @Override
    public AccessTokenResponse requestGoogleToken() {
        return service.getAccessTokenByGoogleSingInToken(apiVersion, clientId, clientSecret, i2Token, googleSignInToken, grantType);
    }

    public static final class OAuthBuilder extends OAuthManager.OAuthBuilder {

        private OAuthOlxService service;

        @Override
        protected OAuthManager.OAuthBuilder self() {
            return selfBuilder();
        }

        public OAuthBuilder(@NonNull OAuthOlxService service, @NonNull String apiVersion, @NonNull Gson gson, @AccessTokenData @NonNull Preference<String> tokenPreference, @NonNull String clientId, @NonNull String clientSecret) {
            super(apiVersion, gson, tokenPreference, clientId, clientSecret);
            this.service = service;
        }

        /**
         * Returns this builder typed as the subclass, so setters inherited from the base builder
         * still chain into build() on this type.
         */
        protected OAuthBuilder selfBuilder() {
            return this;
        }

        @Override
        public OAuthManager build() {
            return new BaseOAuthManager(this);
        }

        @Override
        public String toString() {
            return "OAuthBuilder{" +
                    "mInnerService=" + service +
                    '}';
        }

    }

}
