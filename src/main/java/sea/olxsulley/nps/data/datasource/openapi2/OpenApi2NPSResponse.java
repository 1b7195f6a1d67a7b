/*
 * Jackson binding for the alert payload: each JSON key maps to a public field, and unknown keys
 * are ignored.
 */
package sea.olxsulley.nps.data.datasource.openapi2;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2NPSResponse extends OpenApi2BaseResponse {

    @JsonProperty("title")
    public String title;

    @JsonProperty("message")
    public String message;

    @JsonProperty("button")
    public String button;

    @JsonProperty("url")
    public String url;

    /**
     * A missing boolean or number key leaves the Java default, false or 0.
     */
    @JsonProperty("forceAlert")
    public boolean forceAlert;

    @JsonProperty("type")
    public int type;

    /**
     * Bound from the snake_case key server_message, unlike the camelCase forceAlert above.
     */
    @JsonProperty("server_message")
    public int serverMessage;
}
