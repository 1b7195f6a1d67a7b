/*
 * Shows the conversations for one ad, given as an "adItem" parcelable extra, by hosting an
 * OlxIdUserListFragment and acting as its listener. Choosing a conversation opens
 * OlxIdMessageListActivity for that peer and ad, and clicking the ad opens its details. On a
 * request error it clears the stored user id and offers login for a result; a successful return
 * refreshes the list.
 */
package sea.olxsulley.messaging.presentation.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import olx.modules.messaging.data.model.response.AdItem;
import olx.modules.messaging.presentation.view.fragments.UserListFragment;
import olx.modules.xmpp.data.entities.Conversation;
import olx.presentation.BasePresenterImpl;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;

import retrofit.RetrofitError;

import sea.olxsulley.OlxIdBaseActivity;
import sea.olxsulley.R;
import sea.olxsulley.addetail.OlxIdAdDetailActivity;
import sea.olxsulley.dependency.components.messaging.OlxIdMessagingComponent;
import sea.olxsulley.login.presentation.OlxIdLoginActivity;

public class OlxIdUserListActivity extends OlxIdBaseActivity implements UserListFragment.Listener {

    /**
     * Built or restored in onCreate; setListener is called on it on both paths.
     */
    private OlxIdUserListFragment userListFragment;

    @Inject
    EventBus eventBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);

        // Read on every creation but used only on the first. It is passed through unchecked and
        // may be null if the extra is absent.
        AdItem item = getIntent().getParcelableExtra("adItem");

        if (savedInstanceState != null) {
            // On recreation the restored fragment is reused, so the ad item extra is not read into
            // a new fragment.
            userListFragment = (OlxIdUserListFragment) getSupportFragmentManager().findFragmentById(getContainerId());
        } else {
            userListFragment = createFragment(item);
            getSupportFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(getContainerId(), userListFragment).commit();
        }
        userListFragment.setListener(this);
        // Posted on every creation, including after rotation, unlike the message list activity,
        // which tracks only the first.
        eventBus.post(new TrackEvent(this, "chat", "trackerUserListOnCreate", 1));
    }

    @Override
    protected Fragment getInitialFragment() {
        // Returns null because onCreate adds the fragment itself.
        return null;
    }

    @Override
    protected void initLayout() {
        ((ComponentContainer) getApplication()).getComponent(OlxIdMessagingComponent.class).inject(this);
    }

    /**
     * Overridable factory, so a subclass can supply a different fragment for the same ad item.
     */
    protected OlxIdUserListFragment createFragment(AdItem item) {
        return OlxIdUserListFragment.newInstance(item);
    }

    @Override
    public void onAdClicked(String adId) {
        OlxIdAdDetailActivity.launch(this, adId);
    }

    @Override
    public void onConversationSelected(Conversation conversation) {
        // The peer's JID local part must be numeric: "57" becomes user id 57, and anything else
        // makes Integer.valueOf throw. A conversation ad id of 0 makes the message list activity
        // show a toast and close.
        OlxIdMessageListActivity.start(this, Integer.valueOf(conversation.getJid().getLocalpart()), conversation.getAdId());
    }

    @Override
    public void onError(BasePresenterImpl presenter, RetrofitError error) {
        // The stored user id is cleared first, so the login screen asks for a new sign-in.
        userListFragment.userManager.clearUserId();
        new MaterialDialog.Builder(this)
                .title(getString(R.string.information))
                .content(getString(R.string.you_have_to_logged_in_to_chat))
                .positiveText(getString(R.string.login))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Intent intent = new Intent(OlxIdUserListActivity.this, OlxIdLoginActivity.class);
                        intent.putExtra("bundleIsShouldReturnResult", true);
                        // 5593 is the request code that onActivityResult matches to recognise the
                        // login result.
                        OlxIdUserListActivity.this.startActivityForResult(intent, 5593);

                    }
                })
                .negativeText(getString(R.string.cancel))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this request code triggers a refresh, so a cancelled login leaves
        // the list as it is.
        if (requestCode == 5593 && resultCode == Activity.RESULT_OK) {
            // Guards against a fragment that was never set.
            if (userListFragment != null) {
                userListFragment.onRefresh();
            }
        }
    }
}
