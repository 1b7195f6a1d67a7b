/*
 * Opens a chat thread for one user and ad pair, passed to start as intent extras, by hosting an
 * OlxIdMessageListFragment in the container and registering itself as that fragment's listener. On
 * first creation it checks the ids, posts a tracking event and adds the fragment. On recreation it
 * reuses the fragment that the fragment manager restored. After creation, onPostCreate may show a
 * toolbar coachmark, guarded by a stored boolean preference. Fragment callbacks open an image
 * preview, the ad detail screen or a login prompt, and back or up navigation first asks the
 * fragment to close conversations that have no messages.
 */
package sea.olxsulley.messaging.presentation.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.preferences.Preference;
import olx.modules.messaging.presentation.view.ImagePreviewActivity;
import olx.modules.messaging.presentation.view.fragments.MessageListFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;
import pl.norravia.android.util.ToastUtil;

import retrofit.RetrofitError;

import sea.olxsulley.OlxIdBaseActivity;
import sea.olxsulley.R;
import sea.olxsulley.addetail.OlxIdAdDetailActivity;
import sea.olxsulley.dependency.components.messaging.OlxIdMessagingComponent;
import sea.olxsulley.login.presentation.OlxIdLoginActivity;

public class OlxIdMessageListActivity extends OlxIdBaseActivity implements MessageListFragment.Listener {

    /**
     * Set only in onCreate and left null when onCreate finishes early on bad ids, which is why the
     * navigation and coachmark paths check it before use.
     */
    private OlxIdMessageListFragment messageListFragment;

    /**
     * Becomes true once the coachmark sequence finishes or is cancelled; onPostCreate reads it to
     * decide whether to show the coachmark again.
     */
    @Inject
    @Named
    protected Preference<Boolean> coachmarkShownPreference;
    @Inject
    protected EventBus eventBus;

    /**
     * Convenience overload that always shows the reply field.
     */
    public static void start(Activity activity, int userId, int adId) {
        start(activity, userId, adId, true);
    }

    /**
     * The extra keys must match the ones onCreate reads; for example start(a, 12, 34) carries
     * userId 12, adId 34 and showReplyField true.
     */
    public static void start(Activity activity, int userId, int adId, boolean showReplyField) {
        Intent intent = new Intent(activity, OlxIdMessageListActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("adId", adId);
        intent.putExtra("showReplyField", showReplyField);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // After recreation the fragment manager has already restored the fragment, so the existing
        // instance is looked up by container id instead of building a fresh one and losing its
        // state.
        if (savedInstanceState != null) {
            messageListFragment = (OlxIdMessageListFragment) getSupportFragmentManager().findFragmentById(getContainerId());
        } else {
            Intent intent = getIntent();
            int userId = intent.getIntExtra("userId", 0);
            int adId = intent.getIntExtra("adId", 0);
            boolean showReplyField = intent.getBooleanExtra("showReplyField", true);
            // getIntExtra yields 0 when an extra is absent, so a missing or zero id shows a toast
            // and finishes before any fragment exists; the listener line below is skipped too.
            if (userId == 0 || adId == 0) {
                ToastUtil.show(this, R.string.invalid_conversation_params);
                finish();
                return;
            }
            messageListFragment = createFragment(userId, adId, showReplyField);
            // Posted only on first creation, with the ad id as text, for example "34", so a
            // rotation does not count twice.
            eventBus.post(new TrackEvent(this, "chat", "trackerChatListOnCreate", 1, String.valueOf(adId)));
            getSupportFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(getContainerId(), messageListFragment).commit();
        }
        // Runs for both a new and a restored fragment, so callbacks reach the current activity
        // instance.
        messageListFragment.setListener(this);
    }

    /**
     * Overridable factory, so a subclass can host a different fragment built from the same three
     * values.
     */
    protected OlxIdMessageListFragment createFragment(int userId, int adId, boolean showReplyField) {
        return OlxIdMessageListFragment.newInstance(userId, adId, showReplyField);
    }

    /**
     * Returns null because onCreate adds the fragment itself from the intent extras.
     */
    @Override
    protected Fragment getInitialFragment() {
        return null;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The coachmark is attempted only while the preference is still false; if it throws, the
        // preference stays false and the next creation tries again.
        if (!coachmarkShownPreference.get()) {
            onRetryImage();
        }
    }

    @Override
    protected void initLayout() {
        ((ComponentContainer) getApplication()).getComponent(OlxIdMessagingComponent.class).inject(this);
    }


    @Override
    public void onImageSelected(@NonNull String url) {
        // The URL travels as the "imageUrl" extra.
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("imageUrl", url);
        startActivity(intent);
    }


    @Override
    public void onRequestError(BasePresenterImpl presenter, RetrofitError error) {
        // Every request error leads to this login prompt; the error is not inspected. The stored
        // user id is cleared first, so the login screen asks for a new sign-in.
        messageListFragment.userManager.clearUserId();
        // Login is started with startActivity, so no result returns to this activity and the
        // conversation is not reloaded here after signing in.
        new MaterialDialog.Builder(this)
                .title(getString(R.string.information))
                .content(getString(R.string.you_have_to_logged_in_to_chat))
                .positiveText(getString(R.string.login))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Intent intent = new Intent(OlxIdMessageListActivity.this, OlxIdLoginActivity.class);
                        intent.putExtra("bundleIsShouldReturnResult", true);
                        OlxIdMessageListActivity.this.startActivity(intent);
                    }
                })
                .negativeText(getString(R.string.cancel))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Do nothing
                    }
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        // The field is null when onCreate finished early on bad ids.
        if (messageListFragment != null) {
            // Empty conversations are closed before the activity leaves.
            messageListFragment.setupKeyboardListener();
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar up arrow gets the same cleanup as the back key; the break then falls
            // through to the base handling.
            case android.R.id.home:
                if (messageListFragment != null) {
                    messageListFragment.setupKeyboardListener();
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onShowDetail(int adId) {
        // An ad id of 0 is treated as no ad: instead of launching details, an indefinite snackbar
        // appears whose OK action only dismisses it.
        if (adId != 0) {
            OlxIdAdDetailActivity.launch(this, String.valueOf(adId));
        } else {
            Snackbar.make(findViewById(android.R.id.content), R.string.unable_to_open_ad_details_message, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .show();
        }
    }

    // Shows the coachmark on the toolbar's detail menu item
    private void onRetryImage() {
        // Both the fragment and its toolbar must exist, or nothing is shown and the preference
        // stays false.
        if (messageListFragment != null) {
            Toolbar toolbar = messageListFragment.getToolbar();

            if (toolbar != null) {
                // Any failure building or starting the sequence is printed and swallowed, so the
                // coachmark never stops the screen from opening.
                try {
                    TapTargetSequence sequence = new TapTargetSequence(this);

                    // The target is the toolbar's show-detail menu item, so that item must be in
                    // the inflated menu.
                    sequence.target(TapTarget.forToolbarMenuItem(
                            toolbar,
                            R.id.menu_show_detail,
                            getString(R.string.chat_message_coachmark_title),
                            getString(R.string.chat_message_coachmark_message))
                            .drawShadow(true)
                            .outerCircleColor(R.color.olxOrangeDark)
                            .targetCircleColor(R.color.olxOrange)
                            .cancelable(true)
                            .tintTarget(false)
                    );

                    // Finishing and cancelling both record the coachmark as shown, so either
                    // outcome stops it from appearing again.
                    sequence.listener(new TapTargetSequence.Listener() {
                        @Override
                        public void onSequenceFinish() {
                            coachmarkShownPreference.set(true);
                        }

                        @Override
                        public void onSequenceCanceled(TapTarget lastTarget) {
                            coachmarkShownPreference.set(true);
                        }
                    });

                    sequence.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
