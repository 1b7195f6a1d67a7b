/*
 * An event with no data, posted by the presenter on roster updates.
 */
package olx.modules.xmpp.presentation.events;

public class RosterUpdateEvent {

    public RosterUpdateEvent() {

    }
}
