/*
 * Links stored Urban Airship notification items to the app: it creates empty items of its type
 * and, when an item is handled, routes it by its stored action type to the listener's URL or
 * deeplink callback. Items with any other action type, or none, are ignored, and nothing is called
 * when no listener was given.
 */
package olx.modules.urbanairship;

import olx.modules.notification.data.NotificationHandler;
import olx.modules.notification.data.responses.NotificationItem;

public class UrbanAirshipNotificationHandler implements NotificationHandler {

    private Listener listener;

    @Override
    public NotificationItem createItem() {
        return createNotificationItem();
    }

    @Override
    public void handleItem(NotificationItem item) {
        // Accepts only UrbanAirshipNotificationItem; any other item type throws ClassCastException
        // here.
        dispatchItem((UrbanAirshipNotificationItem) item);
    }

    public UrbanAirshipNotificationHandler(Listener listener) {
        this.listener = listener;
    }

    public void dispatchItem(UrbanAirshipNotificationItem item) {
        if ("url".equals(item.getActionType())) {
            notifyUrlClicked(item);
        } else if ("deeplink".equals(item.getActionType())) {
            notifyDeeplinkClicked(item);
        }
    }

    public void notifyUrlClicked(UrbanAirshipNotificationItem item) {
        if (listener != null) {
            listener.onUrlClicked(item);
        }
    }

    public void notifyDeeplinkClicked(UrbanAirshipNotificationItem item) {
        if (listener != null) {
            listener.onDeeplinkClicked(item);
        }
    }

    public UrbanAirshipNotificationItem createNotificationItem() {
        return new UrbanAirshipNotificationItem();
    }

    @Override
    public String getType() {
        // Same type string as UrbanAirshipNotificationItem.getType.
        return "UrbanAirship";
    }

    public interface Listener {

        void onUrlClicked(UrbanAirshipNotificationItem item);

        void onDeeplinkClicked(UrbanAirshipNotificationItem item);
    }
}
