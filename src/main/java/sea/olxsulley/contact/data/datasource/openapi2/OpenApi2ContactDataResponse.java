/*
 * Outer JSON envelope for the contact call: the payload sits under "data", and unknown fields are
 * skipped instead of failing the parse.
 */
package sea.olxsulley.contact.data.datasource.openapi2;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2ContactDataResponse extends OpenApi2BaseResponse {
    @JsonProperty("data")
    public OpenApi2ContactResponse data = new OpenApi2ContactResponse();
}
