/*
 * Callbacks a view implements to follow an image deletion. They cover the request, the in-progress
 * state and the completed delete with the server's ImageDeleteModel. They also cover the error and
 * cancel outcomes, which carry the ImageDeletePresenterImpl and the affected ImageRequestModel.
 */
package olx.modules.posting.presentation.view;

import olx.data.responses.RequestModel;
import olx.modules.posting.data.model.request.ImageRequestModel;
import olx.modules.posting.data.model.response.image.ImageDeleteModel;
import olx.modules.posting.presentation.presenter.image.ImageDeletePresenterImpl;
import olx.presentation.LoadDataView;

public interface ImageDeleteView<T extends RequestModel> extends LoadDataView {
  void onDeleteRequested(T item);

  void onImageDeleted(T item, ImageDeleteModel imageDeleteModel);

  void onImageDeleting();

  void onDeleteError(ImageDeletePresenterImpl imageDeletePresenter, ImageRequestModel item);

  void onDeleteCancelled(ImageDeletePresenterImpl imageDeletePresenter, ImageRequestModel item);
}
