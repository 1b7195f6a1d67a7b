/*
 * Presenter contract for saving an image described by a request model of type T to local storage.
 */
package olx.modules.messaging.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.messaging.presentation.view.SaveImageToLocalView;
import olx.presentation.LoadablePresenter;

public interface SaveImageToLocalPresenter<T extends RequestModel> extends LoadablePresenter<SaveImageToLocalView> {

    void saveImage(T requestModel);
}
