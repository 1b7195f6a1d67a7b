/*
 * Jackson shape of the get-interests reply: a data object with the user id and category ids, plus
 * a status. Unknown JSON fields are skipped at both levels.
 */
package olx.modules.category.data.datasource.openapi.getinterests;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import olx.data.responses.BaseResponse;
import olx.data.responses.StatusResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApiGetInterestsResponse extends BaseResponse {

    @JsonProperty("data")
    public data data;

    @JsonProperty("status")
    StatusResponse status;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class data {
        @JsonProperty("user_id")
        String userId;

        /**
         * Left null when the JSON has no "categories" key, which is why the mapper checks it.
         */
        @JsonProperty("categories")
        List<Integer> categories;
    }
}
