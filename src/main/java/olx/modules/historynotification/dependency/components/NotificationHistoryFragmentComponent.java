/*
 * Fragment-scoped child component whose only job is filling in a NotificationHistoryFragment's
 * injected members.
 */
package olx.modules.historynotification.dependency.components;

import dagger.Subcomponent;

import olx.modules.historynotification.presentation.view.NotificationHistoryFragment;
import olx.presentation.dependency.FragmentScope;

@Subcomponent
@FragmentScope
public interface NotificationHistoryFragmentComponent {
    void inject(NotificationHistoryFragment notificationHistoryFragment);

}
