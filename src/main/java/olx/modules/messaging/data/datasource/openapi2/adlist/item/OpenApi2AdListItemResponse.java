/*
 * Jackson binding for one ad in the list. It reads id, title, user_id, the params object keyed by
 * param name and the thumbnail object, and ignores any other properties.
 */
package olx.modules.messaging.data.datasource.openapi2.adlist.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

import olx.modules.messaging.data.datasource.openapi2.adlist.item.params.OpenApi2ParamResponse;
import olx.modules.messaging.data.datasource.openapi2.adlist.item.photos.OpenApi2AdPhotoResponse;
import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

@JsonIgnoreProperties(ignoreUnknown=true)
public class OpenApi2AdListItemResponse extends OpenApi2BaseResponse {
    @JsonProperty("id")
    public String id;

    @JsonProperty("title")
    public String title;

    /**
     * A primitive int, so a reply without user_id leaves 0 rather than null.
     */
    @JsonProperty("user_id")
    public int sellerId;

    /**
     * Keys are param names; OpenApi2AdListItemDataMapper looks up price and salary here.
     */
    @JsonProperty("params")
    public HashMap<String, OpenApi2ParamResponse> params;

    @JsonProperty("thumbnail")
    public OpenApi2AdPhotoResponse photos;

    @Override
    public String toString() {
        return "OpenApi2AdListItemResponse{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", photos=" + photos +
                ", params=" + params +
                '}';
    }
}
