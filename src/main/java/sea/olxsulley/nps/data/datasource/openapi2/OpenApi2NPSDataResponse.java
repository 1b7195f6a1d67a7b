/*
 * Jackson envelope for the endpoint's JSON: the payload under the data key is bound to
 * OpenApi2NPSResponse, and unknown keys are skipped.
 */
package sea.olxsulley.nps.data.datasource.openapi2;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2NPSDataResponse extends OpenApi2BaseResponse {

    @JsonProperty("data")
    public OpenApi2NPSResponse data;

    public OpenApi2NPSDataResponse() {
        // Prefilled so data is non-null when the JSON has no data key. An explicit JSON null still
        // replaces it.
        data = new OpenApi2NPSResponse();
    }
}
