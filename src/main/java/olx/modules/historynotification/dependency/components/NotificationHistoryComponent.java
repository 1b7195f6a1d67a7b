/*
 * Declares the application-scoped root of the notification history graph. Its only method opens a
 * fragment-level component from three per-screen modules: activity, history fetching and view.
 */
package olx.modules.historynotification.dependency.components;

import dagger.Component;

import olx.modules.historynotification.dependency.modules.GetHistoryModule;
import olx.modules.historynotification.dependency.modules.NotificationHistoryViewModule;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

@Component
@ApplicationScope
public interface NotificationHistoryComponent{
    NotificationHistoryFragmentComponent createFragmentComponent(ActivityModule activityModule, GetHistoryModule getHistoryModule,
                                                        NotificationHistoryViewModule notificationHistoryViewModule);

}
