/*
 * Dagger module that exposes the client settings passed to its constructor and wires the OAuth
 * objects at application scope. The interceptor comes from the stored token preference, the
 * Retrofit service from a RestAdapter, and the manager or a bare builder from those. Both the
 * manager and builder providers go through configureBuilder, so they share the same grant type and
 * credential mapping, and the manager provider only adds a call to build().
 */
package olx.modules.openapi.data.oauth.net;

import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Named;

import olx.data.preferences.Preference;
import olx.data.qualifiers.AccessTokenData;
import olx.presentation.dependency.ApplicationScope;

import retrofit.RestAdapter;

@dagger.Module
public class OAuthApiModule {

    protected final String grantType;
    protected final String clientId;
    protected final String clientSecret;
    /**
     * Meaning depends on grantType: device id, partner code or user credential; credentialTwo is
     * the matching device token, partner secret or password.
     */
    protected final String credentialOne;
    protected final String credentialTwo;
    protected final String apiVersion;

    public OAuthApiModule(final String apiVersion, final String clientId, final String clientSecret, final String grantType, final String credentialOne, final String credentialTwo) {
        this.grantType = grantType;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.credentialOne = credentialOne;
        this.credentialTwo = credentialTwo;
        this.apiVersion = apiVersion;
    }

    @Provides
    @Named
    @ApplicationScope
    String getClientId() {
        return clientId;
    }

    @Provides
    @Named
    @ApplicationScope
    String getClientSecret() {
        return clientSecret;
    }

    @Provides
    @Named
    @ApplicationScope
    String getApiVersion() {
        return this.apiVersion;
    }

    @Provides
    @Named
    @ApplicationScope
    OAuthInterceptor createOAuthInterceptor(@AccessTokenData Preference<String> accessTokenData) {
        return new OAuthInterceptor(accessTokenData);
    }

    @Provides
    @Named
    @ApplicationScope
    OAuthOlxService createOAuthService(@Named RestAdapter rest) {
        // Retrofit creates a proxy whose methods perform the form POSTs declared on
        // OAuthOlxService.
        return rest.create(OAuthOlxService.class);
    }

    @Provides
    @Named
    @ApplicationScope
    public OAuthManager createOAuthManager(@Named OAuthOlxService oauthService, @Named String version, @Named Gson gson, @AccessTokenData Preference<String> accessTokenData) {
        BaseOAuthManager.OAuthBuilder oauthBuilder = configureBuilder(oauthService, version, gson, accessTokenData);
        return oauthBuilder.build();
    }

    @Provides
    @Named
    @ApplicationScope
    public OAuthManager.OAuthBuilder createOAuthBuilder(@Named OAuthOlxService oauthService, @Named String version, @Named Gson gson, @AccessTokenData Preference<String> accessTokenData) {
        return configureBuilder(oauthService, version, gson, accessTokenData);
    }

    /**
     * For any grant type other than device, partner or password, such as i2token, facebook, google
     * or null, neither credential is applied, and the matching builder fields stay null unless
     * they are set later on the builder returned by createOAuthBuilder.
     */
    public BaseOAuthManager.OAuthBuilder configureBuilder(OAuthOlxService oauthService, String version, Gson gson, Preference<String> accessTokenData) {
        BaseOAuthManager.OAuthBuilder oauthBuilder = new BaseOAuthManager.OAuthBuilder(oauthService, version, gson, accessTokenData, clientId, clientSecret);

        // A null grant type is stored as is, and OAuthManager.requestAccessToken then rejects it
        // with IllegalArgumentException.
        oauthBuilder.setGrantType(grantType);

        // The two credentials mean different things depending on the grant type
        if("device".equals(grantType)){
            oauthBuilder.setDeviceId(credentialOne);
            oauthBuilder.setDeviceToken(credentialTwo);
        } else if("partner".equals(grantType)){
            oauthBuilder.setPartnerCode(credentialOne);
            oauthBuilder.setPartnerSecret(credentialTwo);
        }  else if("password".equals(grantType)){
            oauthBuilder.setUserCredential(credentialOne);
            oauthBuilder.setPassword(credentialTwo);
        }
        return oauthBuilder;
    }

    public static class Builder<T extends Builder<T>> {

    }

}
