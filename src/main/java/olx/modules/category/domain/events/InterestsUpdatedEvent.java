/*
 * Empty marker event type that declares no fields and no behavior.
 */
package olx.modules.category.domain.events;

public class InterestsUpdatedEvent {
}
