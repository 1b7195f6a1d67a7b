/*
 * Presenter contract for loading report reasons from a request of type T into a GetReasonsView.
 */
package olx.modules.reportad.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.reportad.presentation.view.GetReasonsView;
import olx.presentation.LoadablePresenter;

public interface GetReasonsPresenter<T extends RequestModel>  extends LoadablePresenter<GetReasonsView> {

    void load(T requestModel);
}
