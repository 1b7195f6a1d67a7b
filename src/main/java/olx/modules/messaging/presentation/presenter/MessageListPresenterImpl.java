/*
 * Drives the message screen through the XMPP connection service. It opens or creates a
 * conversation with another user for an advert, sends and refreshes messages, and tells the
 * notification service whether the screen is in the foreground. Every action except
 * setConnectionService does nothing once the service is null.
 */
package olx.modules.messaging.presentation.presenter;

import olx.modules.messaging.presentation.view.XmppMessageView;
import olx.modules.xmpp.data.entities.Account;
import olx.modules.xmpp.data.entities.Contact;
import olx.modules.xmpp.data.entities.Conversation;
import olx.modules.xmpp.data.entities.Extras;
import olx.modules.xmpp.data.entities.Message;
import olx.modules.xmpp.domain.services.XmppConnectionService;
import olx.modules.xmpp.domain.xmpp.jid.InvalidJidException;
import olx.modules.xmpp.domain.xmpp.jid.Jid;

public class MessageListPresenterImpl implements XmppMessagePresenter {

    private XmppConnectionService connectionService;

    @Override
    public void attachView(XmppMessageView view) {
    }

    /**
     * Marks the screen as in the foreground immediately; a null service throws here, because it is
     * dereferenced right after assignment.
     */
    public void setConnectionService(XmppConnectionService connectionService)
    {
        this.connectionService = connectionService;
        this.connectionService.getNotificationService().setIsInForeground(true);
    }

    public void refreshConversation(Conversation conversation)
    {
        if (connectionService != null)
        {
            connectionService.updateConversation(conversation);
        }
    }

    /**
     * Returns null when there is no service or account, or when the JID is invalid.
     */
    public Conversation openConversation(int toUserId, int adId)
    {
        Conversation conversation = null;

        if (connectionService != null)
        {
            Account account = connectionService.getAccount();
            if (account != null)
            {
                try {
                    // The peer JID is the user id at the account's domain, so user 42 on domain
                    // "host" gives "42@host".
                    Jid jid = Jid.fromString(toUserId + "@" + account.getJid().getDomain());
                    Contact contact = account.getRoster().getContact(jid);
                    // Contacts not yet shown in the roster are added first, so the conversation
                    // has a roster contact behind it.
                    if (!contact.showInRoster()) {
                        connectionService.addContact(contact);
                    }
                    conversation = connectionService.findOrCreateConversation(contact.getAccount(), contact.getJid(), false, new Extras(), adId);

                } catch (InvalidJidException e) {
                    e.printStackTrace();
                }
            }
        }

        return conversation;
    }

    /**
     * With no service set, the message is silently not sent.
     */
    public void sendMessage(Message message)
    {
        if (connectionService != null)
        {
            // bring a disabled or offline account back before sending
            if (connectionService.getAccount().getStatus() == Account.State.DISABLED || connectionService.getAccount().getStatus() == Account.State.OFFLINE)
            {
                connectionService.getAccount().setOption(Account.OPTION_DISABLED, false);
                connectionService.updateAccount(connectionService.getAccount());
            }

            connectionService.sendMessage(message);
        }
    }

    public void closeConversation(Conversation conversation)
    {
        if (connectionService != null)
        {
            connectionService.closeConversation(conversation);
        }
    }

    /**
     * Together with stop, this keeps the notification service's foreground flag in step with the
     * screen's visibility.
     */
    @Override
    public void start() {

        if (connectionService != null) {
            connectionService.getNotificationService().setIsInForeground(true);
        }
    }

    @Override
    public void stop() {

        if (connectionService != null) {
            connectionService.getNotificationService().setIsInForeground(false);
        }
    }

    @Override
    public void destroy() {

    }
}
