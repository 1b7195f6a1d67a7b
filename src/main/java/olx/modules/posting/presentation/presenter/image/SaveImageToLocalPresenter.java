package olx.modules.posting.presentation.presenter.image;

import olx.data.responses.RequestModel;
import olx.modules.posting.presentation.view.SaveImageToLocalView;
import olx.presentation.LoadablePresenter;

/**
 * Abstraction between view {@link SaveImageToLocalView} and a loader performing the task {@link FileLoader}
 */
public interface SaveImageToLocalPresenter<T extends RequestModel> extends LoadablePresenter<SaveImageToLocalView> {
    /**
     * Starts saving the image unless a save is already running.
     */
    void save(T image);
    /**
     * Returns whether the image passes validation; the view may be notified when it fails.
     */
    boolean isValid(T image);
}
