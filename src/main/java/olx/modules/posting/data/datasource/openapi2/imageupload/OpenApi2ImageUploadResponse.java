/*
 * Inner payload of an upload reply: a permanent and a temporary integer key, the slot and the
 * image URL. OpenApi2ImageUploadDataMapper keeps whichever key is nonzero, preferring storage_key.
 */
package olx.modules.posting.data.datasource.openapi2.imageupload;

import com.fasterxml.jackson.annotation.JsonProperty;

import olx.modules.openapi.data.openapi2.response.OpenApi2BaseResponse;

public class OpenApi2ImageUploadResponse extends OpenApi2BaseResponse {
    /**
     * Absent numeric keys stay 0, which the mapper treats as not set.
     */
    @JsonProperty("storage_key")
    public int storageKey;

    @JsonProperty("temporary_key")
    public int temporaryKey;

    @JsonProperty("slot")
    public int slot;

    @JsonProperty("url")
    public String url;

    @Override
    public String toString() {
        // Prints all four fields, and is also what the envelope's toString shows.
        return "OpenApi2ImageUploadResponse{" +
                "storageKey=" + storageKey +
                ", temporaryKey=" + temporaryKey +
                ", slot=" + slot +
                ", url='" + url + '\'' +
                '}';
    }
}
