/*
 * A narrower upload callback set for views driven by MultipleImagesUploadPresenterImpl, which is
 * passed back when a request finishes; each image's callbacks carry its own request model.
 */
package olx.modules.posting.presentation.view;

import olx.data.responses.RequestModel;
import olx.modules.posting.data.model.response.image.ImageUploadModel;
import olx.modules.posting.presentation.presenter.image.MultipleImagesUploadPresenterImpl;
import olx.presentation.LoadDataView;

public interface MultipleImagesUploadView<T extends RequestModel> extends LoadDataView{
    void onUploadStarted();

    void onRequestError(T model);

    void onImageUploaded(T model,ImageUploadModel response);

    void onRequestFinished(MultipleImagesUploadPresenterImpl presenter,T model);
}
