/*
 * Holds a second-format error with a numeric status, a title, a detail and a list of field
 * validations; the list starts empty, so a reply that omits validation leaves it empty rather than
 * null.
 */
package olx.modules.openapi.data.openapi2.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Error {

    @JsonProperty("status")
    public int status;

    @JsonProperty("title")
    public String title;

    @JsonProperty("detail")
    public String detail;

    @JsonProperty("validation")
    public List<Validation> validations = new ArrayList<>();
}
