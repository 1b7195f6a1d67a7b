/*
 * Hosts the user's own-ads list: onCreate binds views, sets up the toolbar and adds or recovers a
 * MyAdListFragment whose tabs come from PAGES, then listens to it for refused requests and item
 * taps. The login and ad-detail screens are launched for results that refresh the pages or select
 * a tab, and the post button goes through PostingPermissions before the posting screen opens.
 * Deactivation events from the event bus open a dialog, and a coachmark points at the post button
 * until the coachmarkShown preference is set.
 */
package sea.olxsulley.myads;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.preferences.Preference;
import olx.modules.deactivateads.presentation.view.DeactivateAdDialog;
import olx.modules.myads.data.model.response.MyAd;
import olx.modules.myads.presentation.view.MyAdListFragment;
import olx.modules.myads.presentation.view.event.MyAdItemDeactivateEvent;
import olx.modules.myads.presentation.view.model.MyAdPage;
import olx.presentation.BaseActivity;
import olx.presentation.BasePresenterImpl;
import olx.presentation.dependency.ComponentContainer;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import retrofit.RetrofitError;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.myads.OlxIdMyAdListingComponent;
import sea.olxsulley.login.presentation.OlxIdLoginActivity;
import sea.olxsulley.paywall.OlxIdPaywallOptionViewActivity;
import sea.olxsulley.posting.OlxIdPostingActivity;
import sea.olxsulley.qualifiers.UserManager;

@RuntimePermissions
public class OlxIdMyAdsListingActivity extends BaseActivity {
    @BindView(R.id.my_ad_toolbar) protected Toolbar mToolbar;
    @BindView(R.id.myAds_btnPaywall) protected Button mButtonPaywall;

    /**
     * Each page pairs a status key with a tab title; the array order gives the tab positions
     * passed to the fragment and counted by startWithStatus.
     */
    private static final MyAdPage[] PAGES = {
            new MyAdPage("active", "Aktif"),
            new MyAdPage("waiting", "Moderasi"),
            new MyAdPage("archive", "Non-Aktif"),
            new MyAdPage("moderated", "Ditolak"),
            new MyAdPage("promote", "Promosi")
    };

    private MyAdListFragment listFragment;
    /**
     * Kept so that a new refused-request notice is skipped while one is already on screen.
     */
    private MaterialDialog loginDialog;

    /**
     * Stays false until the coachmark sequence finishes or is dismissed; onCreate shows the
     * coachmark while it is false.
     */
    @Inject @Named protected Preference<Boolean> coachmarkShown;
    @Inject @UserManager protected OlxIdUserManager userManager;

    /**
     * Matches status against the tab titles, not the keys: "Moderasi" gives position 1, while
     * "active" matches nothing and gives 5.
     */
    public static void startWithStatus(Context context, @NonNull String status) {
        Intent intent = new Intent(context, OlxIdMyAdsListingActivity.class);
        // Ends up as PAGES.length when no page matches the status
        int position = 0;
        for (MyAdPage page : PAGES) {
            if (page.title.equals(status)) break;
            position += 1;
        }
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * Without a position extra, onCreate falls back to 0, the first tab.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, OlxIdMyAdsListingActivity.class));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_ad_listing);
        // Binding must come before setSupportActionBar, since mToolbar stays null until then.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // The position is only applied when a new fragment is made below.
        int position = getIntent().getIntExtra("position", 0);

        // After recreation the fragment manager restores the fragment itself, so it is looked up
        // instead of being built anew.
        if (savedInstanceState != null) {
            listFragment = (MyAdListFragment) getSupportFragmentManager().findFragmentById(getContainerId());
        } else {
            listFragment = MyAdListFragment.newInstance(position, PAGES);
            getSupportFragmentManager().beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .replace(getContainerId(), listFragment)
                    .commit();
        }

        // The listener is set after either branch because it refers to this activity instance,
        // which is new after recreation.
        listFragment.setListener(new MyAdListFragment.Listener() {
            @Override public void onUnauthorizedError(final BasePresenterImpl presenter,
                                                      final RetrofitError error) {
                // Each refused page reports here: one notice is shown at a time. The stored user
                // id is cleared first, so the login screen asks for a new sign-in. Login reports
                // back under 5591, which onActivityResult checks; cancel closes this screen.
                if (loginDialog != null && loginDialog.isShowing()) return;
                userManager.clearUserId();
                loginDialog = new MaterialDialog.Builder(OlxIdMyAdsListingActivity.this)
                        .title(getString(R.string.information))
                        .content(getString(R.string.you_have_to_logged_in_see_my_ads))
                        .positiveText(getString(R.string.login))
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Intent intent = new Intent(OlxIdMyAdsListingActivity.this, OlxIdLoginActivity.class);
                                intent.putExtra("bundleIsShouldReturnResult", true);
                                startActivityForResult(intent, 5591);
                            }
                        })
                        .negativeText(getString(R.string.cancel))
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                finish();
                            }
                        })
                        .show();
            }

            // Opens the detail screen for a tapped ad; that screen's result comes back under 5595
            // and chooses the tab to show.
            @Override public void onMyAdItemAction(String status, MyAd myAd, int index) {
                Intent intent = new Intent(OlxIdMyAdsListingActivity.this, OlxIdMyAdDetailsActivity.class);
                intent.putExtra("extra_ad_id", String.valueOf(myAd.id));
                intent.putExtra("extra_status", status);
                intent.putExtra("position", index);
                startActivityForResult(intent, 5595);
            }
        });

        // Shown only until the preference is set by the sequence listener in showCoachmark.
        if (!coachmarkShown.get()) {
            showCoachmark();
        }

        mButtonPaywall.setVisibility(View.VISIBLE);

        // Registration here pairs with the unregister in onDestroy; between them onEventMainThread
        // receives deactivate events.
        EventBus.getDefault().register(this);
    }

    @Override public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Loading starts after onCreate has finished, once listFragment has been set in either
        // branch.
        listFragment.refresh();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful login started from the refused-request notice reloads the pages for the new
        // user.
        if (requestCode == 5591 && resultCode == RESULT_OK) {
            listFragment.refreshPages();
        } else if (requestCode == 5595 && resultCode == RESULT_OK) {
            // The detail screen reports a tab position, 0 if missing, and the list switches to it.
            int selectedPosition = data.getIntExtra("position", 0);
            listFragment.selectPage(selectedPosition);
        }
    }

    @Override protected Fragment getInitialFragment() {
        return null;
    }

    /**
     * Opens posting at once if camera and storage write are held; otherwise it asks for them under
     * request code 2.
     */
    @OnClick(R.id.myAds_btnPostAd) public void postNewAdsButtonClicked() {
        PostingPermissions.showPostingWithPermissionCheck(this);
    }

    @OnClick(R.id.myAds_btnPaywall) public void buyPaywallButtonClicked() {
        startActivity(new Intent(getApplicationContext(), OlxIdPaywallOptionViewActivity.class));
    }

    /**
     * Fills coachmarkShown, which onCreate reads, and userManager.
     */
    @Override protected void initLayout() {
        ((ComponentContainer)getApplication()).getComponent(OlxIdMyAdListingComponent.class)
                .injectActivity(this);
    }

    @Override protected void onDestroy() {
        // Unregistering before super keeps the bus from delivering to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus calls this on the main thread for each posted deactivate event, which allows the
     * dialog to be shown from here.
     */
    public void onEventMainThread(MyAdItemDeactivateEvent event) {
        DeactivateAdDialog
                .newInstance(event.deactivated, event.adId)
                .show(getSupportFragmentManager(), "deactivate");
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                     int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets PostingPermissions open posting when the answer to its request code 2 is
        // a grant.
        PostingPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * Reached only after the permission check; the extras ask the posting screen to start with the
     * camera and with title input in the image editor.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}) public void showPostingWithPermissionCheck() {
        Intent intent = new Intent(this, OlxIdPostingActivity.class);
        intent.putExtra("isShouldShowCamera", true);
        intent.putExtra("isShouldInputTitleInImageEditor", true);
        startActivity(intent);
    }

    private void showCoachmark() {
        try {
            TapTargetSequence sequence = new TapTargetSequence(this);
            sequence.target(
                    TapTarget
                            .forView(
                                    findViewById(R.id.myAds_btnPostAd),
                                    getString(R.string.postad_coachmark_title),
                                    getString(R.string.postad_coachmark_message)
                            )
                            .drawShadow(true)
                            .outerCircleColor(R.color.olxOrangeDark)
                            .targetCircleColor(R.color.olxOrange)
                            .cancelable(true)
                            .tintTarget(false)
            );
            // Finishing and dismissing both set the preference, so either way the coachmark is not
            // shown again.
            sequence.listener(new TapTargetSequence.Listener() {
                @Override public void onSequenceFinish() {
                    coachmarkShown.set(true);
                }

                @Override public void onSequenceCanceled(TapTarget lastTarget) {
                    coachmarkShown.set(true);
                }
            });

            sequence.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
