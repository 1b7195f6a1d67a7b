/*
 * Jackson target for a region-list reply whose "data" array fills results. Unknown fields are
 * skipped.
 */
package olx.modules.location.data.datasource.openapi2.region;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2RegionDataResponse extends OpenApi2BaseResponse {

    /**
     * Starts empty, so a reply without data gives an empty list instead of null.
     */
    @JsonProperty("data")
    public List<OpenApi2RegionResponse> results = new ArrayList<>();
}
