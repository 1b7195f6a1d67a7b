/*
 * Holds the suggestions read from the JSON data array; an absent data key leaves the starting
 * empty list.
 */
package olx.modules.filter.data.datasource.openapi2.suggestion;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

public class OpenApi2SuggestionDataResponse extends OpenApi2BaseResponse {
    @JsonProperty("data")
    public List<OpenApi2SuggestionResponse> results = new ArrayList<>();
}
