package olx.modules.xmpp.presentation.view;

import olx.modules.xmpp.data.entities.Account;
import olx.modules.xmpp.domain.services.XmppConnectionService;
import olx.presentation.View;

/**
 * Screen contract for an XMPP connection view, which receives the current account and the
 * connection service to display.
 */
public interface XmppConnectionView extends View {

    void showAccount(Account account);

    void showService(XmppConnectionService service);
}
