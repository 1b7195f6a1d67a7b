/*
 * Holds one entry from the reasons endpoint as a key and a value. Unknown JSON fields are skipped,
 * and toString prints both fields.
 */
package olx.modules.reportad.data.datasource.openapi2.getreasons;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2GetReasonsResponse extends OpenApi2BaseResponse {
    @Override
    public String toString() {
        return "OpenApi2GetReasonsResponse{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    @JsonProperty("key")
    public String key;

    @JsonProperty("value")
    public String value;
}
