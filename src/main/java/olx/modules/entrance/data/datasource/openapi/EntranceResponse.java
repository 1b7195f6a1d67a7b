/*
 * Jackson model of the entrance endpoint's JSON: a version number and a "content" array whose
 * items carry an image URL and a content string. Unknown keys are ignored at both levels, so extra
 * fields from the server do not break parsing.
 */
package olx.modules.entrance.data.datasource.openapi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import olx.data.responses.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EntranceResponse extends BaseResponse {

    @JsonProperty("version")
    public int version;

    @JsonProperty("content")
    public List<EntranceContentResponse> contentResponseList;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class EntranceContentResponse extends BaseResponse {
        @JsonProperty("image")
        public String image;

        @JsonProperty("content")
        public String content;
    }

}
