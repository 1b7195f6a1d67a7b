/*
 * Empty marker interface for a notification-list repository; it declares no methods.
 */
package olx.modules.notification.domain.repository;

public interface GetNotificationListRepository {
}
