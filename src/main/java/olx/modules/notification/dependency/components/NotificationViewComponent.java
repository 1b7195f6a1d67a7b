/*
 * Declares the fragment-scoped subgraph built from NotificationViewModule; its only member injects
 * a NotificationFragment's fields.
 */
package olx.modules.notification.dependency.components;

import dagger.Subcomponent;

import olx.modules.notification.dependency.modules.NotificationViewModule;
import olx.modules.notification.presentation.views.NotificationFragment;
import olx.presentation.dependency.FragmentScope;

@Subcomponent(
        modules = NotificationViewModule.class
)
@FragmentScope
public interface NotificationViewComponent {

    void injectFragment(NotificationFragment fragment);
}
