/*
 * An event with no data, posted by the presenter when the service reports an error.
 */
package olx.modules.xmpp.presentation.events;

public class ShowErrorEvent {

    public ShowErrorEvent() {

    }
}
