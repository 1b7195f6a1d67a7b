/*
 * Holds a profile-list reply decoded by Jackson, whose "data" array fills the profiles list;
 * toString prints that list.
 */
package olx.modules.messaging.data.datasource.openapi2.profilelist;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import olx.modules.messaging.data.datasource.openapi2.profilelist.item.OpenApi2ProfileListItemResponse;
import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

public class OpenApi2ProfileListResponse extends OpenApi2BaseResponse {

    /**
     * Stays null when the reply has no "data" field.
     */
    @JsonProperty("data")
    public List<OpenApi2ProfileListItemResponse> profiles;

    @Override
    public String toString() {
        return "OpenApi2ProfileListResponse{profiles=" + profiles + "}";
    }
}
