/*
 * Binds the messaging user list to the stored login. The fragment's dependencies come from the
 * application's messaging component. showService then makes the XMPP service's account match the
 * user id and access token held by userManager before the parent's showService runs. newInstance
 * passes the ad to the parent through the "adItem" argument.
 */
package sea.olxsulley.messaging.presentation.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import javax.inject.Inject;

import olx.modules.messaging.data.model.response.AdItem;
import olx.modules.messaging.presentation.dependency.modules.UserListModule;
import olx.modules.messaging.presentation.view.fragments.UserListFragment;
import olx.modules.xmpp.data.entities.Account;
import olx.modules.xmpp.domain.services.XmppConnectionService;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.dependency.components.messaging.OlxIdMessagingComponent;
import sea.olxsulley.qualifiers.UserManager;

public class OlxIdUserListFragment extends UserListFragment{
    @Inject
    @UserManager
    protected OlxIdUserManager userManager;

    /**
     * A null ad returns a fragment with no arguments bundle at all, so getArguments() stays null
     * for it.
     */
    public static OlxIdUserListFragment newInstance(@NonNull AdItem adItem) {
        OlxIdUserListFragment fragment = new OlxIdUserListFragment();

        if(adItem == null){
            return fragment;
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable("adItem",adItem);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        // The parent's injection runs first. Then the application, which must be a
        // ComponentContainer, supplies OlxIdMessagingComponent, whose user-list subcomponent fills
        // userManager. getActivity() must be non-null here.
        super.injectDependencies();

        OlxIdMessagingComponent messagingComponent = ((ComponentContainer)getActivity().getApplication()).getComponent(OlxIdMessagingComponent.class);
        messagingComponent.createUserListFragmentComponent(new ActivityModule(getActivity()),new UserListModule()).inject(this);
    }

    @Override
    public void showService(final XmppConnectionService xmppConnectionService) {
        // Nothing about the account is touched when either credential is empty, e.g. an empty
        // access token; the parent's showService still runs.
        if(!TextUtils.isEmpty(userManager.getUserId()) && !TextUtils.isEmpty(userManager.getAccessToken())) {
            // connect with the stored credentials unless the current account already uses them
            if (xmppConnectionService.getAccount() == null
                    || !userManager.getUserId().equals(xmppConnectionService.getAccount().getJid().getLocalpart())
                    || !userManager.getAccessToken().equals(xmppConnectionService.getAccount().getPassword())) {
                connectionPresenter.saveAccount(userManager.getUserId(), userManager.getAccessToken());
            } else if (xmppConnectionService.getAccount().getStatus() == Account.State.DISABLED || xmppConnectionService.getAccount().getStatus() == Account.State.OFFLINE) {
                // re-enable the matching account
                xmppConnectionService.getAccount().setOption(Account.OPTION_DISABLED, false);
                xmppConnectionService.updateAccount(xmppConnectionService.getAccount());
            }
        }
        // Runs after the account checks in every branch, so any saveAccount or updateAccount call
        // has already been made when the parent handles the service.
        super.showService(xmppConnectionService);

    }
}
