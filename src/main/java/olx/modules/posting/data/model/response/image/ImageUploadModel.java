/*
 * Holds the reply to an image upload as plain public fields, with no logic of its own.
 */
package olx.modules.posting.data.model.response.image;

import olx.data.responses.Model;

/**
 * An image stored in the temporary image storage: its key, its slot on the ad and its URL.
 */
public class ImageUploadModel extends Model {

    public int storageKey;
    public int slot;
    public String url;
}
