/*
 * Empty class with no fields, methods or constants.
 */
package sea.olxsulley.notification;

public class NotificationTrackerConstant {
}
