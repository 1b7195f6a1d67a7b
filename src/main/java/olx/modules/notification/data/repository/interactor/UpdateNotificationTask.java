/*
 * Background task that writes each NotificationItem given as task parameters back to the data
 * store, reports every item to an optional listener, and calls onCompleted at the end. It follows
 * the same steps as AddNotificationTask but calls update instead of add.
 */
package olx.modules.notification.data.repository.interactor;

import java.util.Arrays;

import olx.modules.notification.data.datasource.NotificationDataStore;
import olx.modules.notification.data.responses.NotificationItem;
import pl.norravia.android.images.gallery.AsyncTask;

public class UpdateNotificationTask extends AsyncTask {
    private NotificationDataStore dataStore;
    private UpdateNotificationTask.Listener listener;

    /**
     * Interface definition for a callback to be invoked when a NotificationItem data changes.
     */
    public interface Listener {

        /**
         * Called when a NotificationItem is processed
         */
        void onItemProcessed(NotificationItem newItem);

        /**
         * Called when all data are processed
         */
        void onCompleted();
    }

    public UpdateNotificationTask(NotificationDataStore dataStore, UpdateNotificationTask.Listener listener) {
        this.dataStore = dataStore;
        this.listener = listener;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // A null parameter array stays null, so updateItems does nothing; any element that is not
        // a NotificationItem makes Arrays.copyOf throw ArrayStoreException.
        return updateItems(params == null ? null
                : Arrays.copyOf(params, params.length, NotificationItem[].class));
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        publishItems((NotificationItem[]) values);
    }

    @Override
    protected void onPostExecute(Object result) {
        // updateItems always returns null, so the Void cast cannot fail.
        notifyFinished((Void) result);
    }

    protected Void updateItems(NotificationItem... paramsNew) {
        if (paramsNew != null && paramsNew.length > 0) {
            for (NotificationItem item : paramsNew) {
                this.dataStore.update(item);
                // Each item is reported right after its own update, so the listener sees the items
                // in the order given.
                this.publishItems(item);
            }
        }
        return null;
    }

    protected void publishItems(NotificationItem... paramsNew) {
        // A null listener is allowed and simply receives no calls.
        if (listener != null && paramsNew != null && paramsNew.length > 0) {
            for (NotificationItem item : paramsNew) {
                listener.onItemProcessed(item);
            }
        }
    }


    protected void notifyFinished(Void param) {
        if (listener != null)
            listener.onCompleted();
    }

}
