/*
 * Jackson target for the reasons endpoint body; the "data" array becomes results, and unknown
 * fields are ignored.
 */
package olx.modules.reportad.data.datasource.openapi2.getreasons;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2GetReasonsDataResponse extends OpenApi2BaseResponse {
    

    /**
     * Starts empty, so a body without "data" yields no items instead of null.
     */
    @JsonProperty("data")
    public List<OpenApi2GetReasonsResponse> results = new ArrayList<>();
}
