/*
 * Presenter contract bound to MyAdListView, whose loadAds takes the type parameter so
 * implementations can fix a concrete request model.
 */
package olx.modules.myads.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.myads.presentation.view.MyAdListView;
import olx.presentation.LoadablePresenter;

public interface MyAdListPresenter<T extends RequestModel> extends LoadablePresenter<MyAdListView> {
    void loadAds(T request);
}
