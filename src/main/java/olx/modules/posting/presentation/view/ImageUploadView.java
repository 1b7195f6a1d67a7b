/*
 * Callback contract for a view that follows image uploads, typed by the request model it sends. A
 * successful upload brings the server's ImageUploadModel, and an upload failure brings the
 * RetrofitError and the reporting presenter.
 */
package olx.modules.posting.presentation.view;

import olx.data.responses.RequestModel;
import olx.modules.posting.data.model.response.image.ImageUploadModel;
import olx.presentation.BasePresenterImpl;
import olx.presentation.LoadDataView;

import retrofit.RetrofitError;

public interface ImageUploadView<T extends RequestModel> extends LoadDataView {
    void onRequestStarted(BasePresenterImpl presenterImpl, T requestModel);

    void onRequestFinished(BasePresenterImpl presenterImpl, T requestModel);

    void onUploadStarted();

    void onUploadError(BasePresenterImpl presenterImpl, RetrofitError error, T requestModel);

    void onRequestError(T requestModel);

    void onUploadFinished();

    void onImageUploaded(T model, ImageUploadModel response);

}
