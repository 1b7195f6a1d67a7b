/*
 * Builds push notifications with the default factory unless the push bundle's silent value equals
 * true ignoring case, for example TRUE. In that case null is returned and no notification object
 * is created, while a missing silent key still builds one.
 */
package sea.olxsulley;

import android.app.Notification;
import android.content.Context;

import com.urbanairship.push.PushMessage;
import com.urbanairship.push.notifications.DefaultNotificationFactory;

public class OlxIdNotificationFactory extends DefaultNotificationFactory {

    public OlxIdNotificationFactory(Context context) {
        super(context);
    }

    @Override
    public Notification createNotification(PushMessage message, int notificationId) {
        final String silentBundle = message.getPushBundle().getString("silent");

        Notification notification = null;
        if (!"true".equalsIgnoreCase(silentBundle)) {
            notification = super.createNotification(message, notificationId);
        }
        return notification;
    }
}
