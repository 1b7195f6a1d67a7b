/*
 * Outer JSON envelope of the SMS-token verification call, holding the payload under "data". The
 * annotation makes Jackson skip unknown keys at this level instead of failing on them.
 */
package olx.modules.phoneverification.data.datasource.openapi2.verifysmstoken;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2VerifySMSTokenDataResponse extends OpenApi2BaseResponse {

    @JsonProperty("data")
    public OpenApi2VerifySMSTokenResponse data;
}
