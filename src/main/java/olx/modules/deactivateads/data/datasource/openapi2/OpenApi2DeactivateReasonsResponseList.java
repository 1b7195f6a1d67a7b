/*
 * Jackson binding for the reasons reply, whose JSON "data" array becomes the reasons list.
 */
package olx.modules.deactivateads.data.datasource.openapi2;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2DeactivateReasonsResponseList extends OpenApi2BaseResponse {

    /**
     * The field is package-private so that OpenApi2DeactivateReasonsDataMapper, in the same
     * package, can read it directly.
     */
    @JsonProperty("data")
    ArrayList<OpenApi2DeactivateReasonsResponse> reasons;
}
