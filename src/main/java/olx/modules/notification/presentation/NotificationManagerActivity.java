/*
 * Activity with no screen of its own: on creation it reads the parcelable notification item stored
 * under "EXTRA_NOTIFICATION_ITEM" in the launching intent's extras. It then passes that item to
 * the notification manager's deleteItem, reached through the application cast to
 * NotificationComponentContainer.
 */
package olx.modules.notification.presentation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import olx.modules.notification.data.responses.NotificationItem;
import olx.modules.notification.dependency.NotificationComponentContainer;

public class NotificationManagerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationComponentContainer componentContainer = (NotificationComponentContainer) getApplication();
        Bundle bundle = getIntent().getExtras();
        if (componentContainer != null && bundle != null) {
            NotificationItem item = (NotificationItem) bundle.getParcelable("EXTRA_NOTIFICATION_ITEM");
            componentContainer.getNotificationComponent()
                    .getNotificationManager().deleteItem(item);
        }
        // Runs whether or not a delete happened, so the activity never stays open.
        finish();
    }
}
