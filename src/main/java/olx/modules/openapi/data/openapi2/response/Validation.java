/*
 * Describes one failed field check: the field name, plus a title and a detail explaining the
 * failure, with unknown keys ignored.
 */
package olx.modules.openapi.data.openapi2.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.data.responses.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Validation extends BaseResponse {

    @JsonProperty("field")
    public String field;

    @JsonProperty("title")
    public String title;

    @JsonProperty("detail")
    public String detail;
}
