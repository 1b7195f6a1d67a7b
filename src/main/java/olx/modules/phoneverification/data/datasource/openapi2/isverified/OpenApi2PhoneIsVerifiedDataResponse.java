/*
 * Outer JSON envelope of the is-verified call, holding the payload under the "data" key; the field
 * stays null when that key is absent.
 */
package olx.modules.phoneverification.data.datasource.openapi2.isverified;

import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

public class OpenApi2PhoneIsVerifiedDataResponse extends OpenApi2BaseResponse {

    @JsonProperty("data")
    public OpenApi2PhoneIsVerifiedResponse data;

}
