/*
 * Outer forgot-password reply: Jackson reads its "data" object into an
 * OpenApi2ForgotPasswordResponse and ignores unknown JSON fields.
 */
package olx.modules.profile.data.datasource.openapi2.forgotpassword;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ForgotPasswordDataResponse extends OpenApi2BaseResponse {

    @JsonProperty("data")
    public OpenApi2ForgotPasswordResponse data;

}
