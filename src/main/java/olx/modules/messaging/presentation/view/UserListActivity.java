/*
 * Hosts a UserListFragment built from the AdItem passed in the launching intent. onCreate reuses a
 * restored fragment or adds a new one. It then registers itself as the listener and posts a
 * tracking event with the ad id. Selecting a conversation opens MessageListActivity for that user
 * and ad. The error and ad-click callbacks do nothing.
 */
package olx.modules.messaging.presentation.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import olx.modules.messaging.R;
import olx.modules.messaging.data.model.response.AdItem;
import olx.modules.messaging.presentation.dependency.components.MessagingComponent;
import olx.modules.messaging.presentation.view.fragments.UserListFragment;
import olx.modules.xmpp.data.entities.Conversation;
import olx.presentation.BaseActivity;
import olx.presentation.BasePresenterImpl;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;

import retrofit.RetrofitError;

public class UserListActivity extends BaseActivity implements UserListFragment.Listener {

    @Inject
    EventBus eventBus;

    private UserListFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_list);

        // Read on both paths because the tracking call below needs it. The intent must carry
        // "adItem", or adItem.id throws.
        AdItem adItem = getIntent().getParcelableExtra("adItem");

        if (savedInstanceState != null) {
            // Reuses the fragment the manager restored instead of adding a duplicate.
            fragment = (UserListFragment) getSupportFragmentManager().findFragmentById(getContainerId());
        } else {
            fragment = createFragment(adItem);
            getSupportFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(getContainerId(), fragment).commit();
        }

        fragment.setListener(this);
        // Posted on each onCreate, so a rotation records another event.
        eventBus.post(new TrackEvent(this, "chat", "trackerUserListOnCreate", 1, adItem.id));
    }

    @Override
    protected Fragment getInitialFragment() {
        return null;
    }

    @Override
    protected void initLayout() {
        ComponentContainer container = (ComponentContainer) getApplication();
        MessagingComponent component = container.getComponent(MessagingComponent.class);
        component.inject(this);
    }

    @Override
    public void onConversationSelected(Conversation conversation) {
        // The user id is the JID local part parsed as an int, so "1234@host" gives 1234. A
        // non-numeric local part throws NumberFormatException, and the reply field defaults to
        // shown.
        MessageListActivity.start(this, Integer.valueOf(conversation.getJid().getLocalpart()), conversation.getAdId());
    }

    protected UserListFragment createFragment(AdItem adItem) {
        return UserListFragment.newInstance(adItem);
    }

    @Override
    public void onError(BasePresenterImpl callerPresenter, RetrofitError e) {

    }

    @Override
    public void onAdClicked(String id) {

    }
}
