/*
 * Envelope of the SMS token request reply: the payload sits under the "data" key, and
 * ignoreUnknown makes Jackson skip any other keys instead of failing.
 */
package olx.modules.phoneverification.data.datasource.openapi2.getsmstoken;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2GetSMSTokenDataResponse extends OpenApi2BaseResponse {

    @JsonProperty("data")
    public OpenApi2GetSMSTokenResponse data;

}
