/*
 * Declares an event type that holds no fields or behavior.
 */
package olx.modules.geolocation.presentation.events;

public class TouchLockedMapEvent {
}
