/*
 * Holds an OAuth token reply read by Jackson: the annotated fields take the snake_case JSON keys,
 * unknown keys are skipped, and the unannotated fields hold extra values that those keys do not
 * fill.
 */
package olx.modules.openapi.data.oauth.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.data.responses.BaseResponse;

/**
 * represent access token response by server
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccessTokenResponse extends BaseResponse {
    @JsonProperty(value = "access_token")
    public String accessToken;

    @JsonProperty(value = "token_type")
    public String tokenType;

    /**
     * Stays 0 when the reply omits expires_in, since an int field defaults to zero.
     */
    @JsonProperty(value = "expires_in")
    public int expiresIn;

    @JsonProperty(value = "refresh_token")
    public String refreshToken;

    @JsonProperty(value = "scope")
    public String scope;
    
    public String clientId;
    
    public String clientSecret;
    
    public String grantType;
    
    /**
     * Nothing in this class sets this, so it stays 0 until another class assigns it.
     */
    public long timestamp;

    @Override
    public String toString() {
        // Prints every field, including the unannotated ones.
        return "AccessTokenResponse{" +
               "accessToken='" + accessToken + '\'' +
               ", tokenType='" + tokenType + '\'' +
               ", expiresIn=" + expiresIn +
               ", refreshToken='" + refreshToken + '\'' +
               ", scope='" + scope + '\'' +
               ", clientId='" + clientId + '\'' +
               ", clientSecret='" + clientSecret + '\'' +
               ", grantType='" + grantType + '\'' +
               ", timestamp=" + timestamp +
               '}';
    }
}
