/*
 * Takes the link's data string at first creation and hands it to the injected routing, which
 * reports back through the Listener methods here: progress is shown on retry and hidden on error.
 * When the routing reports a missing permission, the ad's slug is kept in pendingSlug and
 * DeepLinkPermissionHelper runs the request. openAd then starts posting, for a new ad or for
 * editing that slug, and finishes this activity, while showCameraRationale lets the user go on or
 * leave through the routing. Injection in initLayout must have run before onCreate sets the
 * listener.
 */
package sea.olxsulley.deeplink.presentation.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.category.dependency.modules.CategoryCacheModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoryModule;
import olx.modules.location.dependency.modules.CityModule;
import olx.modules.location.dependency.modules.RegionModule;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import permissions.dispatcher.PermissionRequest;

import sea.olxsulley.OlxIdBaseActivity;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.routing.OlxIdRoutingComponent;
import sea.olxsulley.dependency.modules.deeplink.OlxIdDeepLinkModule;
import sea.olxsulley.posting.OlxIdPostingActivity;

/**
 * Opens the screen that a link names: the routing resolves the link and starts its target, and
 * this activity finishes behind it. Posting waits for the camera and storage permissions.
 */
public class OlxIdDeepLinkActivity extends OlxIdBaseActivity implements OlxIdDeepLinkRouting.Listener {

    @Inject protected EventBus eventBus;
    /**
     * Read in onCreate, onActivityResult and the rationale dialog, so it must be injected before
     * any of them run.
     */
    @Inject @Named protected OlxIdDeepLinkRouting deepLinkRouting;

    /**
     * Set in initLayout; onRetryImage and onError use it, so they must not come before the layout
     * is built.
     */
    private View progress;
    /** The slug of the ad to edit once the permissions are granted, null for a new ad. */
    String pendingSlug;

    @Override
    protected void initLayout() {
        ((ComponentContainer) getApplication()).getComponent(OlxIdRoutingComponent.class)
                .createRoutingViewComponent(new ActivityModule(this), new OlxIdDeepLinkModule(),
                        new CategoryCacheModule(), new OpenApi2GetCategoriesModule(),
                        new OpenApi2GetCategoryModule(), new RegionModule(), new CityModule())
                .injectDeepLinkActivity(this);
        setContentView(R.layout.activity_deep_link);
        progress = findViewById(R.id.deeplink_progress);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deepLinkRouting.setListener(this);
        // A null bundle means first creation; on recreation the link is not routed a second time.
        if (savedInstanceState == null) {
            // getDataString gives null when the intent carries no data, and the routing receives
            // that null as it is.
            deepLinkRouting.handleDeepLink(getIntent().getDataString());
        }
    }

    @Override
    protected Fragment getInitialFragment() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of activities started for a result reach the routing after the base class has
        // seen them.
        deepLinkRouting.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPermissionDenied(String slug) {
        // Stored before the request because openAd, which runs once the permissions are granted,
        // reads it.
        pendingSlug = slug;
        DeepLinkPermissionHelper.requestCameraAndStorage(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper reads grantResults to decide what follows.
        DeepLinkPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /** Posting, as the routing opens it, once the permissions are held. */
    void openAd() {
        // Example: a null slug gives a new ad with the camera and the title input shown; a slug
        // gives an edit of that ad with both off.
        boolean isEditAd = pendingSlug != null;
        Intent intent = new Intent(this, OlxIdPostingActivity.class);
        intent.putExtra("isShouldShowCamera", !isEditAd);
        intent.putExtra("isShouldInputTitleInImageEditor", !isEditAd);
        intent.putExtra("slug", pendingSlug);
        intent.putExtra("isEditAd", isEditAd);
        startActivity(intent);
        // Finishing keeps this activity off the back stack, so going back from posting does not
        // return to it.
        finish();
    }

    void showCameraRationale(final PermissionRequest request) {
        new MaterialDialog.Builder(this)
                .content(R.string.main_camera_rationale)
                .positiveText(R.string.ok)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // proceed lets the pending permission request go on to the system dialog.
                        request.proceed();
                    }
                })
                .negativeText(R.string.cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Cancel leaves through the routing instead of opening posting.
                        deepLinkRouting.navigateUp();
                    }
                })
                .show();
    }

    @Override
    public void onRetryImage() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError() {
        progress.setVisibility(View.GONE);
    }
}
