/*
 * Inner payload of a deletion reply: the image's integer storage key and a status string, both
 * copied into ImageDeleteModel.
 */
package olx.modules.posting.data.datasource.openapi2.imagedelete;

import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

public class OpenApi2ImageDeleteResponse extends OpenApi2BaseResponse {
    /**
     * An absent key leaves storageKey at 0.
     */
    @JsonProperty("storage_key")
    public int storageKey;

    @JsonProperty("status")
    public String status;
}
