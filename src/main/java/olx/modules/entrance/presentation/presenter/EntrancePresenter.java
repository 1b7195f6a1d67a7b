package olx.modules.entrance.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.entrance.presentation.view.EntranceFragment;
import olx.presentation.LoadablePresenter;

/**
 * Presenter for the entrance contents, reporting to an EntranceFragment.
 */
public interface EntrancePresenter extends LoadablePresenter<EntranceFragment> {
    /**
     * Starts loading the entrance contents unless a load is already running.
     */
    void loadEntrance(RequestModel requestModel);
}
