/*
 * Declares a loadable presenter bound to an UploadImageView that starts an image upload from a
 * request model.
 */
package olx.modules.messaging.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.messaging.presentation.view.UploadImageView;
import olx.presentation.LoadablePresenter;

public interface UploadImagePresenter<T extends RequestModel> extends LoadablePresenter<UploadImageView>
{
	void uploadImage(T request);
}
