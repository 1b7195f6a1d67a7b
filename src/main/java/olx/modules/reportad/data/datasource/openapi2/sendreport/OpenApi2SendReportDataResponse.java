/*
 * Jackson envelope for the send-report reply: the payload sits under the JSON key "data", and
 * unknown keys are ignored.
 */
package olx.modules.reportad.data.datasource.openapi2.sendreport;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2SendReportDataResponse extends OpenApi2BaseResponse {
    /**
     * Starts as an empty instance, so a reply without a "data" key still yields a non-null payload
     * whose fields are null.
     */
    @JsonProperty("data")
    public OpenApi2SendReportResponse data = new OpenApi2SendReportResponse();
}
