/*
 * Contract for a presenter that holds a list of image request models and deletes them through
 * loaders, reporting to an ImageDeleteView.
 */
package olx.modules.posting.presentation.presenter.image;

import android.support.annotation.NonNull;

import java.util.List;

import olx.data.responses.RequestModel;
import olx.modules.posting.presentation.view.ImageDeleteView;
import olx.presentation.LoadablePresenter;

public interface ImageDeletePresenter<T extends RequestModel> extends LoadablePresenter<ImageDeleteView> {
    void setImages(@NonNull List<T> images);
    void deleteImages();
}
