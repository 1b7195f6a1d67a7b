/*
 * Plain fields filled from the reply: the removed image's storage key and a status string.
 */
package olx.modules.posting.data.model.response.image;

import olx.data.responses.Model;

/**
 * The answer to removing an image from the temporary image storage.
 */
public class ImageDeleteModel extends Model {

    public int storageKey;
    public String status;
}
