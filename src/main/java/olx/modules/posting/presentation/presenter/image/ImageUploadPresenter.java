/*
 * Contract for a presenter that holds image request models and uploads them through a loader,
 * reporting to an ImageUploadView.
 */
package olx.modules.posting.presentation.presenter.image;

import android.support.annotation.NonNull;

import java.util.List;

import olx.data.responses.RequestModel;
import olx.modules.posting.presentation.view.ImageUploadView;
import olx.presentation.LoadablePresenter;

public interface ImageUploadPresenter<T extends RequestModel> extends LoadablePresenter<ImageUploadView> {
     void setImages(@NonNull List<T> images);
     void uploadImages();
}
