/*
 * Carries an OAuth error body read by Jackson, putting the error, error_description and two
 * human-readable keys into fields and skipping any other keys.
 */
package olx.modules.openapi.data.oauth.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OAuthErrorResponse {

    @JsonProperty("error_description")
    public String errorDescription;

    @JsonProperty("error")
    public String error;

    @JsonProperty("error_human_title")
    public String errorHumanTitle;

    @JsonProperty("error_human_message")
    public String errorHumanMessage;

    @Override
    public String toString() {
        // Prints error before errorDescription, unlike the field order, so the code comes first in
        // logs.
        return "OAuthErrorResponse{" +
               "error='" + error + '\'' +
               ", errorDescription='" + errorDescription + '\'' +
               ", errorHumanTitle='" + errorHumanTitle + '\'' +
               ", errorHumanMessage='" + errorHumanMessage + '\'' +
               '}';
    }
}
