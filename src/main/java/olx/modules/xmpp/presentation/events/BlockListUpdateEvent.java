/*
 * Carries the blocklist update status from the service to EventBus subscribers.
 */
package olx.modules.xmpp.presentation.events;

import olx.modules.xmpp.domain.xmpp.OnUpdateBlocklist;

public class BlockListUpdateEvent {

    private OnUpdateBlocklist.Status status;

    public BlockListUpdateEvent(OnUpdateBlocklist.Status status) {
        this.status = status;
    }
}
