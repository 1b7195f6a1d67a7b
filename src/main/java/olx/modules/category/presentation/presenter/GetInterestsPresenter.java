package olx.modules.category.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.category.presentation.view.InterestsView;
import olx.presentation.LoadablePresenter;

/**
 * Presenter for reading interests; T is the request type passed to requestInterests.
 */
public interface GetInterestsPresenter<T extends RequestModel> extends LoadablePresenter<InterestsView> {
    void requestInterests(T request);
}
