/*
 * Declares an application-scoped subcomponent with no modules and no members.
 */
package olx.modules.notification.dependency.components;

import dagger.Subcomponent;

import olx.presentation.dependency.ApplicationScope;

@Subcomponent(
)
@ApplicationScope
public interface NotificationHandlerComponent {
}
