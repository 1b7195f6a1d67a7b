/*
 * Jackson-bound payload of a send-report reply that carries the reported ad id, the report body
 * and the report type as strings; unknown JSON keys are ignored.
 */
package olx.modules.reportad.data.datasource.openapi2.sendreport;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2SendReportResponse extends OpenApi2BaseResponse {
    @JsonProperty("adId")
    public String adId;
    @JsonProperty("body")
    public String body;
    @JsonProperty("type")
    public String type;

}
