/*
 * Jackson shape of the save-interests reply, which holds only a status; other fields are ignored.
 */
package olx.modules.category.data.datasource.openapi.saveinterests;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.data.responses.BaseResponse;
import olx.data.responses.StatusResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApiSaveInterestsResponse extends BaseResponse {

    /**
     * Package-private so that the mapper can read it and the store's offline branch can set it
     * directly.
     */
    @JsonProperty("status")
    StatusResponse status;
}
