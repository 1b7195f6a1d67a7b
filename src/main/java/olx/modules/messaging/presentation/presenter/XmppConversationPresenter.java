/*
 * Declares a loadable presenter for an XmppConversationView that takes string key-value parameters
 * and an XMPP connection service to work with.
 */
package olx.modules.messaging.presentation.presenter;

import java.util.Map;

import olx.modules.messaging.presentation.view.XmppConversationView;
import olx.modules.xmpp.domain.services.XmppConnectionService;
import olx.presentation.LoadablePresenter;

public interface XmppConversationPresenter extends LoadablePresenter<XmppConversationView>
{
	void setParameters(Map<String, String> parameters);

	void setConnectionService(XmppConnectionService connectionService);
}
