/*
 * Presenter contract for a chat-state view that is given an XMPP connection service and pushes a
 * conversation's chat state through it.
 */
package olx.modules.messaging.presentation.presenter;

import olx.modules.messaging.presentation.view.ChatStateView;
import olx.modules.xmpp.data.entities.Conversation;
import olx.modules.xmpp.domain.services.XmppConnectionService;
import olx.presentation.Presenter;

public interface ChatStatePresenter extends Presenter<ChatStateView> {

    void setConnectionService(XmppConnectionService connectionService);

    void updateConversation(Conversation conv);
}
