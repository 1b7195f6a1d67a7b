/*
 * Specialises the shared message list fragment for this app. newInstance packs the ids and reply
 * flag into arguments, and injectDependencies builds a per-fragment component with activity,
 * message, legacy-send and image-upload modules. When the XMPP service arrives, showService
 * reconciles the service account with the stored user id and access token before handing the
 * service to the base class. The service is kept so that later calls can close conversations with
 * no messages.
 */
package sea.olxsulley.messaging.presentation.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import javax.inject.Inject;

import olx.modules.messaging.presentation.dependency.modules.SendMessageToLegacyModule;
import olx.modules.messaging.presentation.dependency.modules.UploadImageModule;
import olx.modules.messaging.presentation.view.fragments.MessageListFragment;
import olx.modules.xmpp.data.entities.Account;
import olx.modules.xmpp.data.entities.Conversation;
import olx.modules.xmpp.domain.services.XmppConnectionService;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.dependency.components.messaging.OlxIdMessagingComponent;
import sea.olxsulley.qualifiers.UserManager;

public class OlxIdMessageListFragment extends MessageListFragment {

    /**
     * Null until showService runs; setupKeyboardListener does nothing before then.
     */
    private XmppConnectionService xmppService;

    /**
     * Not private because the hosting activities read it directly to clear the stored user id.
     */
    @Inject
    @UserManager
    protected OlxIdUserManager userManager;

    /**
     * The reply flag is stored as "isShowReplyField", a different key from the activity's
     * "showReplyField" extra.
     */
    public static OlxIdMessageListFragment newInstance(@NonNull int userId, @NonNull int adId, boolean showReplyField) {
        OlxIdMessageListFragment fragment = new OlxIdMessageListFragment();
        Bundle args = new Bundle();
        args.putInt("userId", userId);
        args.putInt("adId", adId);
        args.putBoolean("isShowReplyField", showReplyField);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void injectDependencies() {
        // The base class injects first; this class then injects its own fields, including
        // userManager, from a subcomponent whose message module comes from createModule.
        super.injectDependencies();
        ((ComponentContainer) getActivity().getApplication()).getComponent(OlxIdMessagingComponent.class)
                .createMessageListFragmentComponent(
                        new ActivityModule(getActivity()),
                        createModule(),
                        new SendMessageToLegacyModule(),
                        new UploadImageModule()
                ).inject(this);
    }

    @Override
    public void showService(XmppConnectionService service) {
        xmppService = service;
        // Without both a user id and an access token the account is left untouched and the service
        // just goes to the base class.
        if (!TextUtils.isEmpty(userManager.getUserId()) && !TextUtils.isEmpty(userManager.getAccessToken())) {
            // The condition holds only when the service has an account whose JID local part equals
            // the user id and whose password equals the token. For example, user "42" with token
            // "t" against an OFFLINE account "42"/"t" re-enables and updates it. Against no
            // account, or an account for "41", the else branch saves an account for "42"/"t".
            if (xmppService.getAccount() != null && (xmppService.getAccount() == null || (userManager.getUserId().equals(xmppService.getAccount().getJid().getLocalpart()) && userManager.getAccessToken().equals(xmppService.getAccount().getPassword())))) {
                if (xmppService.getAccount().getStatus() == Account.State.DISABLED || xmppService.getAccount().getStatus() == Account.State.OFFLINE) {
                    xmppService.getAccount().setOption(Account.OPTION_DISABLED, false);
                    xmppService.updateAccount(xmppService.getAccount());
                }
            } else {
                xmppConnectionPresenter.saveAccount(userManager.getUserId(), userManager.getAccessToken());
            }
        }
        // Reached on every path, so the base class always receives the service after any account
        // changes.
        super.showService(service);
    }

    // Removes conversations that have no messages
    public void setupKeyboardListener() {
        if (xmppService != null) {
            // Closes every conversation that reports zero messages.
            for (Conversation c : xmppService.getConversations()) {
                if (c.countMessages() == 0) {
                    xmppService.closeConversation(c);
                }
            }
        }
    }
}
