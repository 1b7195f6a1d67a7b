/*
 * An event with no data, posted by the presenter on account updates.
 */
package olx.modules.xmpp.presentation.events;

public class AccountListUpdateEvent {

    public AccountListUpdateEvent() {

    }
}
