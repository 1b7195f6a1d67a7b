/*
 * Background task that adds each NotificationItem given as task parameters to the data store,
 * reports every one to an optional listener, then signals completion. doInBackground converts the
 * raw parameters to a typed array, addItems stores and reports the items in order, and
 * onPostExecute calls onCompleted.
 */
package olx.modules.notification.data.repository.interactor;

import java.util.Arrays;

import olx.modules.notification.data.datasource.NotificationDataStore;
import olx.modules.notification.data.responses.NotificationItem;
import pl.norravia.android.images.gallery.AsyncTask;

public class AddNotificationTask extends AsyncTask {
    private NotificationDataStore dataStore;
    private AddNotificationTask.Listener listener;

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

    public AddNotificationTask(NotificationDataStore dataStore, AddNotificationTask.Listener listener) {
        this.dataStore = dataStore;
        this.listener = listener;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // Arrays.copyOf with NotificationItem[].class builds a typed array from the Object[]
        // parameters and throws ArrayStoreException if any element is not a NotificationItem; null
        // parameters become a null array, which addItems ignores.
        return addItems(params == null ? null : Arrays.copyOf(params, params.length, NotificationItem[].class));
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        publishItems((NotificationItem[]) values);
    }

    @Override
    protected void onPostExecute(Object result) {
        notifyFinished((Void) result);
    }

    protected Void addItems(NotificationItem... newItems) {
        if (newItems != null && newItems.length > 0) {
            for (NotificationItem item : newItems) {
                dataStore.add(item);
                // The listener hears about each item directly after it is stored, inside the same
                // loop, so an exception from add stops later items from being stored or reported.
                this.publishItems(item);
            }
        }
        return null;
    }

    protected void publishItems(NotificationItem... newItems) {
        if (listener != null && newItems != null && newItems.length > 0) {
            for (NotificationItem item : newItems) {
                listener.onItemProcessed(item);
            }
        }
    }


    protected void notifyFinished(Void aVoid) {
        if (listener != null)
            listener.onCompleted();
    }

}
