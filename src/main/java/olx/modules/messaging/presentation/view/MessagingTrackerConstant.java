/*
 * Empty class that declares no members or constants at all.
 */
package olx.modules.messaging.presentation.view;

public class MessagingTrackerConstant {
}
