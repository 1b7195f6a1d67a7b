/*
 * Contract for a presenter that runs several image uploads through loaders and reports to a
 * MultipleImagesUploadView.
 */
package olx.modules.posting.presentation.presenter.image;

import olx.data.responses.RequestModel;
import olx.modules.posting.presentation.view.MultipleImagesUploadView;
import olx.presentation.LoadablePresenter;

public interface MultipleImagesUploadPresenter<T extends RequestModel> extends LoadablePresenter<MultipleImagesUploadView> {
}
