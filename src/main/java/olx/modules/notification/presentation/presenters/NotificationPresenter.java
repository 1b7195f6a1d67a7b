/*
 * Connects the notification data store to a NotificationListener through Android loaders and
 * background tasks. initLoader must receive the LoaderManager before loadNotifications, which
 * restarts loader id 1 and forces a load. The LoaderManager then calls onCreateLoader, which
 * builds a fresh list loader. onSuccess tells the list and clear loaders apart by reference, and
 * handleResponse destroys each loader after its response. Add and update run on tasks that report
 * each processed item to the listener, while delete runs directly on the data store.
 */
package olx.modules.notification.presentation.presenters;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.notification.data.datasource.NotificationDataStore;
import olx.modules.notification.data.repository.interactor.AddNotificationTask;
import olx.modules.notification.data.repository.interactor.ClearNotificationLoader;
import olx.modules.notification.data.repository.interactor.NotificationListLoader;
import olx.modules.notification.data.repository.interactor.UpdateNotificationTask;
import olx.modules.notification.data.responses.NotificationData;
import olx.modules.notification.data.responses.NotificationItem;
import olx.modules.notification.presentation.views.NotificationListener;
import olx.presentation.BasePresenterImpl;
import olx.presentation.LoadablePresenter;

import retrofit.RetrofitError;

public class NotificationPresenter extends BasePresenterImpl implements LoadablePresenter<NotificationListener> {

    private NotificationDataStore dataStore;
    private NotificationListener listener;
    private Context context;

    private LoaderManager loaderManager;
    /**
     * Newest list loader only; onSuccess compares by reference, so a result from an older,
     * replaced loader is not routed as a list result.
     */
    private NotificationListLoader listLoader;

    /**
     * Built lazily on first request by getClearLoader and then reused, unlike the list loader,
     * which is rebuilt on every restart.
     */
    private ClearNotificationLoader clearLoader;

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void loadData() {

    }

    /**
     * Cancels any earlier list loader before building a new one, so each restart of id 1 gets its
     * own loader and only the newest matches in onSuccess.
     */
    public NotificationListLoader createListLoader() {
        if (listLoader != null) {
            listLoader.cancelLoad();
        }
        listLoader = new NotificationListLoader(context, dataStore);
        return listLoader;
    }

    public ClearNotificationLoader getClearLoader() {
        if (clearLoader == null) {
            clearLoader = new ClearNotificationLoader(context, dataStore);
        }
        return clearLoader;
    }

    public NotificationPresenter(@NonNull Context context, NotificationDataStore dataStore) {
        this.context = context;
        this.dataStore = dataStore;
    }

    @Override
    public void onHttpError(RetrofitError error) {

    }

    @Override
    public void onNetworkError(RetrofitError error) {

    }

    @Override
    public void onError(Exception error) {
    }

    @Override
    public void onSuccess(Loader loader, Model response) {
        // A list result needs both the current list loader and a NotificationData model; a clear
        // result needs only the loader match; any other pairing is dropped. attachView must have
        // set the listener before results arrive.
        if (loader == listLoader && response instanceof NotificationData) {
            listener.onNotificationsLoaded(response.cast(NotificationData.class).items);
        } else if (loader == clearLoader) {
            listener.onNotificationsCleared();
        }
    }

    @Override
    public void onModelLoaded(Loader loader, Model response) {
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public Loader onCreateLoader(int id, Bundle bundle) {
        // Id 1 gives the list loader, id 3 the clear loader, and any other id gives null.
        switch (id) {
            case 1:
                return createListLoader();
            case 3:
                return getClearLoader();
        }
        return null;
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void handleResponse(Loader loader, TaskResponse response) {
        // The base class handles the response first, then the loader is destroyed by its id so a
        // finished loader is not kept; an IllegalStateException from the LoaderManager is
        // swallowed so it does not escape this callback.
        super.handleResponse(loader, response);
        try {
            loaderManager.destroyLoader(loader.getId());
        } catch (IllegalStateException ignore) {
        }
    }

    public void loadNotifications() {
        // restartLoader replaces any existing loader with id 1, and forceLoad starts it at once;
        // initLoader must have been called first, or loaderManager is still null.
        loaderManager.restartLoader(1, null, this).forceLoad();
    }

    @Override
    public void attachView(NotificationListener view) {
        this.listener = view;
    }

    public void addNotification(NotificationItem notificationItem) {
        // The task receives a one-element array; each item it reports is forwarded to the attached
        // listener as an added notification, while completion itself is ignored.
        new AddNotificationTask(dataStore, new AddNotificationTask.Listener() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onItemProcessed(NotificationItem item) {
                listener.onNotificationAdded(item);
            }
        }).execute(new NotificationItem[]{notificationItem});
    }

    public void updateNotification(NotificationItem notificationItem) {
        // Same pattern as addNotification, but each processed item is reported as an update.
        new UpdateNotificationTask(dataStore, new UpdateNotificationTask.Listener() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onItemProcessed(NotificationItem item) {
                listener.onNotificationUpdated(item);
            }
        }).execute(new NotificationItem[]{notificationItem});
    }

    /**
     * Removes the item's stored row on the calling thread.
     */
    public void deleteNotification(NotificationItem notificationItem) {
        dataStore.delete(notificationItem);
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
