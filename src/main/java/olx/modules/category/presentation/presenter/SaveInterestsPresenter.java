package olx.modules.category.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.category.presentation.view.InterestsView;
import olx.presentation.LoadablePresenter;

/**
 * Presenter for saving interests; T is the request type passed to requestSaveInterests.
 */
public interface SaveInterestsPresenter<T extends RequestModel> extends LoadablePresenter<InterestsView> {
    void requestSaveInterests(T request);
}
