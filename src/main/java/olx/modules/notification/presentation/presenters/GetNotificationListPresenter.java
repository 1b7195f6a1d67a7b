/*
 * Presenter for the notification-list view whose loader, loading, view-attachment and lifecycle
 * methods all have empty bodies, so calling any of them does nothing and keeps no state.
 */
package olx.modules.notification.presentation.presenters;

import android.support.v4.app.LoaderManager;

import olx.modules.notification.presentation.views.GetNotificationListView;
import olx.presentation.LoadablePresenter;

public class GetNotificationListPresenter implements LoadablePresenter<GetNotificationListView> {

    @Override
    public void initLoader(LoaderManager loaderManager) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void attachView(GetNotificationListView view) {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }
}
