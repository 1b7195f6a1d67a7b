/*
 * Carries the service's connection error code to EventBus subscribers.
 */
package olx.modules.xmpp.presentation.events;

public class ErrorConnectingAccountEvent {

    public final int errorCode;

    public ErrorConnectingAccountEvent(int errorCode) {
        this.errorCode = errorCode;
    }
}
