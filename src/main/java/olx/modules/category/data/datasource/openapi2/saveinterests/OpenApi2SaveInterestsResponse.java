/*
 * Payload of the save-interests reply: the user id and the list of category ids. Unknown JSON
 * fields are ignored instead of failing deserialization, and the package-private fields are filled
 * directly by the data store on the offline path.
 */
package olx.modules.category.data.datasource.openapi2.saveinterests;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2SaveInterestsResponse extends OpenApi2BaseResponse {
    @JsonProperty("user_id") String userId;
    @JsonProperty("categories") List<Integer> categories;
}
