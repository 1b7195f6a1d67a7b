/*
 * OkHttp interceptor that reads the saved token JSON from the preference for every outgoing
 * request and parses it into AccessTokenResponse. When that yields an object, it adds an
 * Authorization header made of Bearer followed by the access token. When the preference is absent,
 * or the stored text is empty or unparsable, the request goes on unchanged.
 */
package olx.modules.openapi.data.oauth.net;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import olx.data.preferences.Preference;
import olx.data.qualifiers.AccessTokenData;
import olx.modules.openapi.data.oauth.responses.AccessTokenResponse;

@Singleton
public final class OAuthInterceptor implements Interceptor {

    private final Preference<String> mInnerAccessTokenData;

    public OAuthInterceptor(@AccessTokenData Preference<String> accessTokenData) {
        this.mInnerAccessTokenData = accessTokenData;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder original_builder = original.newBuilder();
        Gson gson = new Gson();

        String rawToken;
        if (mInnerAccessTokenData != null) {
            // The preference is read on every request, so a token stored or refreshed by
            // OAuthManager applies to the next request without rebuilding the interceptor.
            rawToken = mInnerAccessTokenData.get();
        } else {
            rawToken = null;
        }

        AccessTokenResponse tokenData;
        try {
            // Gson returns null for null or empty input and throws JsonSyntaxException for
            // malformed JSON; both paths leave tokenData null.
            tokenData = gson.fromJson(rawToken, AccessTokenResponse.class);
        } catch (JsonSyntaxException ex) {
            tokenData = null;
        }
        
        if (tokenData != null) {
            // header replaces any Authorization header already on the request; a stored object
            // whose accessToken is null still produces the header, with the text Bearer null.
            original_builder.header("Authorization", "Bearer " + tokenData.accessToken);
        }
        
        return chain.proceed(original_builder.build());
    }

}
