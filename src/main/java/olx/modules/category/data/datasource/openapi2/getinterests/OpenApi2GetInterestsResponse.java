/*
 * Jackson-bound interests payload whose package-private fields are read by the mapper in this
 * package; unknown keys are ignored.
 */
package olx.modules.category.data.datasource.openapi2.getinterests;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenApi2GetInterestsResponse extends OpenApi2BaseResponse {
    @JsonProperty("user_id") String userId;
    @JsonProperty("categories") List<Integer> categories;
}
