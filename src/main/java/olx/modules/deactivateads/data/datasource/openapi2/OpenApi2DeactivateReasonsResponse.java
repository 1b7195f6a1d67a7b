/*
 * Jackson binding for one deactivation reason from the reasons endpoint. JSON keys not listed here
 * are ignored.
 */
package olx.modules.deactivateads.data.datasource.openapi2;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2DeactivateReasonsResponse extends OpenApi2BaseResponse {

    @JsonProperty("display_order")
    public int displayOrder;

    @JsonProperty("id")
    public int id;

    @JsonProperty("name_id")
    public String nameId;

    /**
     * Kept as an int flag because the JSON sends a number, which the reasons mapper copies
     * unchanged.
     */
    @JsonProperty("with_description")
    public int withDescription;

    @JsonProperty("success")
    public int success;
}
