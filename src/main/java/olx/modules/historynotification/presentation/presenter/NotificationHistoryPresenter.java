/*
 * Declares the presenter contract for the history screen: a loadable presenter bound to a
 * NotificationHistoryView, with one extra entry point that starts a load for a typed request
 * model.
 */
package olx.modules.historynotification.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.historynotification.presentation.view.NotificationHistoryView;
import olx.presentation.LoadablePresenter;

public interface NotificationHistoryPresenter<T extends RequestModel> extends LoadablePresenter<NotificationHistoryView> {
    void loadHistory(T requestModel);
}
