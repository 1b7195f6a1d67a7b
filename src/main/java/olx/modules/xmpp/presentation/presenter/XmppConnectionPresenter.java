/*
 * Declares how a view layer binds to the XMPP connection service, manages its account, and
 * disconnects from it.
 */
package olx.modules.xmpp.presentation.presenter;

import android.content.Intent;

import olx.modules.xmpp.presentation.view.XmppConnectionView;
import olx.presentation.Presenter;

public interface XmppConnectionPresenter extends Presenter<XmppConnectionView> {
    void connect(Intent intent);
    void saveAccount(String username, String password);
    void disconnect();
    void deleteAccount();
}
