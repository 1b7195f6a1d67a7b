/*
 * Holds the type and message strings of a nested error object and ignores any other JSON keys.
 */
package olx.modules.openapi.data.openapi.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Error {
    @JsonProperty("type")
    public String type;

    @JsonProperty("message")
    public String message;
}
