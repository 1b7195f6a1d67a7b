/*
 * Inner payload of the update-password reply; its result flag is the only value the mapper copies.
 */
package olx.modules.profile.data.datasource.openapi2.updatepassword;

import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

public class OpenApi2UpdatePasswordResponse extends OpenApi2BaseResponse {

    // region Variables
    @JsonProperty("result")
    public boolean result;
    //endregion
}
