/*
 * Forwards chat-state updates for a conversation to the XMPP connection service; the view and
 * lifecycle callbacks hold no state.
 */
package olx.modules.messaging.presentation.presenter;

import olx.modules.messaging.presentation.view.ChatStateView;
import olx.modules.xmpp.data.entities.Conversation;
import olx.modules.xmpp.domain.services.XmppConnectionService;

public class ChatStatePresenterImpl implements ChatStatePresenter {

    /**
     * Must be set through setConnectionService before updateConversation, which dereferences it.
     */
    protected XmppConnectionService connectionService;

    @Override
    public void setConnectionService(XmppConnectionService connectionService) {
        this.connectionService = connectionService;
    }

    @Override
    public void attachView(ChatStateView view) {
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void updateConversation(Conversation conversation) {
        connectionService.sendChatState(conversation);
    }
}
