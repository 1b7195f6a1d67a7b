/*
 * Presenter contract for loading and clearing ad details, generic in the request type, with a
 * MyAdDetailView attached as its view.
 */
package olx.modules.myaddetails.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.myaddetails.presentation.view.MyAdDetailView;
import olx.presentation.LoadablePresenter;

public interface MyAdDetailPresenter<T extends RequestModel> extends LoadablePresenter<MyAdDetailView> {

    void clearAdDetails(T request);

    public void loadAdDetails(T request);
}
