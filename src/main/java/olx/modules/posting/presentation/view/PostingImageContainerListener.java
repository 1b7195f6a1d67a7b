/*
 * Per-image callbacks for deleting, retrying and selecting an image and for asking for a new image
 * source; PostingImageContainerFragment implements them.
 */
package olx.modules.posting.presentation.view;

import olx.modules.posting.data.model.request.ImageRequestModel;
import olx.presentation.BaseListener;

public interface PostingImageContainerListener extends BaseListener {
    void confirmImageDelete(int position, ImageRequestModel model);
    void onImageRetry(int position, ImageRequestModel model);
    void selectImage(int position, ImageRequestModel model);
    void openImageSource();
}
