/*
 * Load-data view for uploading an image. It shows upload progress, receives the resulting Photo,
 * and gets Retrofit errors with the calling presenter.
 */
package olx.modules.messaging.presentation.view;

import olx.modules.messaging.data.model.response.Photo;
import olx.presentation.BasePresenterImpl;
import olx.presentation.LoadDataView;

import retrofit.RetrofitError;

public interface UploadImageView extends LoadDataView {

  void onError(BasePresenterImpl callerPresenter, RetrofitError e);

  void showUploading();

  void showUploadedPhoto(Photo photo);
}
