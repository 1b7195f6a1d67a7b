/*
 * Hosts a MessageListFragment for one user and ad pair and handles its callbacks. start packs
 * userId, adId and a reply-field flag into the intent. onCreate either reuses the fragment the
 * fragment manager restored, or checks those extras and adds a new one. In both cases it then
 * registers itself as the fragment's listener. Picking an image opens ImagePreviewActivity, while
 * the error and detail callbacks do nothing.
 */
package olx.modules.messaging.presentation.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import olx.modules.messaging.R;
import olx.modules.messaging.presentation.dependency.components.MessagingComponent;
import olx.modules.messaging.presentation.view.fragments.MessageListFragment;
import olx.presentation.BaseActivity;
import olx.presentation.BasePresenterImpl;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;
import pl.norravia.android.util.ToastUtil;

import retrofit.RetrofitError;

public class MessageListActivity extends BaseActivity implements MessageListFragment.Listener {

    @Inject
    EventBus eventBus;

    private MessageListFragment fragment;

    /**
     * The reply field is shown by default.
     */
    public static void start(Activity activity, int userId, int adId) {
        start(activity, userId, adId, true);
    }

    public static void start(Activity activity, int userId, int adId, boolean showReply) {
        Intent intent = new Intent(activity, MessageListActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("adId", adId);
        intent.putExtra("showReplyField", showReply);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // On recreation the fragment manager has already restored the fragment, so adding another
        // would stack a duplicate.
        if (savedInstanceState != null) {
            fragment = (MessageListFragment) getSupportFragmentManager().findFragmentById(getContainerId());
        } else {
            Intent intent = getIntent();


            int userId = intent.getIntExtra("userId", 0);
            int adId = intent.getIntExtra("adId", 0);
            boolean showReply = intent.getBooleanExtra("showReplyField", true);

            // Missing extras read as 0, so an absent or zero id closes the screen. The return is
            // needed because fragment is still null and setListener below would throw.
            if (userId == 0 || adId == 0) {
                ToastUtil.show(this, R.string.invalid_conversation_params);
                finish();
                return;
            }

            fragment = createFragment(userId, adId, showReply);
            getSupportFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(getContainerId(), fragment)
                    .commit();
            // Tracked only on first creation, with the ad id passed as a string.
            eventBus.post(new TrackEvent(this, "chat", "trackerChatListOnCreate", 1, String.valueOf(adId)));
        }

        // Runs on both paths so the fragment reports to this activity instance.
        fragment.setListener(this);
    }

    /**
     * Overridable hook for supplying a different fragment with the same arguments.
     */
    protected MessageListFragment createFragment(int userId, int adId, boolean showReply) {
        return MessageListFragment.newInstance(userId, adId, showReply);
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
    public void onImageSelected(@NonNull String imageUrl) {
        // The "imageUrl" key is the one ImagePreviewActivity reads in onCreate.
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        startActivity(intent);
    }

    @Override
    public void onRequestError(BasePresenterImpl callerPresenter, RetrofitError e) {

    }

    @Override
    public void onShowDetail(final int productId) {

    }
}
