/*
 * Declares a loadable presenter for an XmppConversationView that loads conversations by an integer
 * argument once given the XMPP connection service.
 */
package olx.modules.messaging.presentation.presenter;

import olx.modules.messaging.presentation.view.XmppConversationView;
import olx.modules.xmpp.domain.services.XmppConnectionService;
import olx.presentation.LoadablePresenter;

public interface XmppUserListPresenter extends LoadablePresenter<XmppConversationView>
{
	void loadConversations(int indexToLoad);

	void setConnectionService(XmppConnectionService connectionService);
}
