/*
 * Shows one of the user's own ads and ties it to promotion, sharing, editing, location preview and
 * activation. onCreate attaches two promotion fragments, one checking the ad's current promotion
 * and one listing promotions to buy, and registers this activity as their listener. Their
 * callbacks then drive promoteView's visibility, enabled state and status text, and post
 * monetization tracking events on eventBus. Login, wallet top-up and permission requests leave the
 * screen and come back through onActivityResult and onRequestPermissionsResult. status and
 * position come from the launching intent and decide the coachmark, the promote control and the
 * result handed back on finish.
 */
package sea.olxsulley.myads;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.preferences.Preference;
import olx.modules.deactivateads.presentation.view.DeactivateAdDialog;
import olx.modules.geolocation.data.models.response.Place;
import olx.modules.myaddetails.data.model.response.MyAdModel;
import olx.modules.myaddetails.presentation.view.MyAdDetailsActivity;
import olx.modules.promote.data.model.request.ApplyPromoRequestModel;
import olx.modules.promote.data.model.response.PromoData;
import olx.modules.promote.presentation.view.CheckingPromoFragment;
import olx.modules.promote.presentation.view.ListingPromoFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import retrofit.RetrofitError;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.myaddetails.OlxIdMyAdDetailsComponent;
import sea.olxsulley.location.OlxIdLocationSelectorActivity;
import sea.olxsulley.login.presentation.OlxIdLoginActivity;
import sea.olxsulley.payments.OlxIdWalletActivity;
import sea.olxsulley.posting.OlxIdPostingActivity;
import sea.olxsulley.promote.OlxIdCheckingPromoFragment;
import sea.olxsulley.promote.OlxIdListingPromoFragment;
import sea.olxsulley.qualifiers.UserManager;

@RuntimePermissions
public class OlxIdMyAdDetailsActivity extends MyAdDetailsActivity implements CheckingPromoFragment.PromoteCheckListener, ListingPromoFragment.PromoteAdListener {

    /**
     * Stays false until the edit coachmark sequence is finished or cancelled, so the coachmark
     * appears only until the user has seen it once.
     */
    @Inject @Named protected Preference<Boolean> coachmarkPreference;
    @Inject @UserManager protected OlxIdUserManager userManager;
    @Inject protected EventBus eventBus;

    private Toolbar toolbar;
    private MyAdPromoteView promoteView;
    /**
     * Ad status from the intent extra "extra_status"; it is null when the intent has no extras,
     * which matches neither "archive" nor "active".
     */
    private String status;
    /**
     * Taken from the intent and handed back unchanged by finishWithResult; Bundle.getInt gives 0
     * when the extra is absent.
     */
    private int position;
    private ListingPromoFragment listingPromoFragment;
    private CheckingPromoFragment checkingPromoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar = (Toolbar) findViewById(R.id.my_ad_toolbar);
        promoteView = (MyAdPromoteView) findViewById(R.id.my_ad_promote_status);

        // After recreation the fragment manager restores the fragments itself, so they are only
        // looked up by container id. Their listeners are plain references and must be set again on
        // the new instances.
        if(savedInstanceState != null){
            listingPromoFragment = (OlxIdListingPromoFragment)getSupportFragmentManager().findFragmentById(getPromoteContainerId());
            listingPromoFragment.setAdListener(this);

            checkingPromoFragment = (OlxIdCheckingPromoFragment) getSupportFragmentManager().findFragmentById(getPromoteCheckContainerId());
            checkingPromoFragment.setCheckListener(this);
        } else {
            // The checking fragment is committed asynchronously, while the listing fragment below
            // is committed at once with commitNowAllowingStateLoss, so it is already attached when
            // onCreate returns.
            checkingPromoFragment = createCheckingPromoFragment();
            checkingPromoFragment.setCheckListener(this);
            getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(getPromoteCheckContainerId(), checkingPromoFragment)
                    .commitAllowingStateLoss();

            // adId must be numeric text; Integer.valueOf throws NumberFormatException otherwise.
            listingPromoFragment = createListingPromoFragment(Integer.valueOf(adId));
            listingPromoFragment.setAdListener(this);
            getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(getPromoteContainerId(), listingPromoFragment)
                    .commitNowAllowingStateLoss();
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            status = bundle.getString("extra_status");
            position = bundle.getInt("position");
        }

        // Example: a first visit with status "active" shows the coachmark, while status "archive"
        // or a stored true skips it. coachmarkPreference and userManager must already be injected
        // by initLayout at this point.
        if (!coachmarkPreference.get() && !"archive".equals(status)) {
            showCoachmark();
        }
    }

    /**
     * Points at the edit menu item in the toolbar. Any exception while building or starting the
     * sequence is printed and swallowed, so the screen still opens and the preference stays false.
     */
    private void showCoachmark() {
        try {
            TapTargetSequence sequence = new TapTargetSequence(this);
            sequence.target(TapTarget.forToolbarMenuItem(toolbar, R.id.menu_edit_ad, getString(R.string.editad_coachmark_title), getString(R.string.editad_coachmark_message))
                    .drawShadow(true)
                    .outerCircleColor(R.color.olxOrangeDark)
                    .targetCircleColor(R.color.olxOrange)
                    .cancelable(true)
                    .tintTarget(false));
            sequence.listener(new TapTargetSequence.Listener() {
                @Override
                public void onSequenceFinish() {
                    // Finishing and cancelling both record the coachmark as seen.
                    coachmarkPreference.set(true);
                }

                @Override
                public void onSequenceCanceled(TapTarget lastTarget) {
                    coachmarkPreference.set(true);
                }
            });
            sequence.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initLayout() {
        // Field injection for this activity happens here, from the OlxIdMyAdDetailsComponent held
        // by the application, which must implement ComponentContainer.
        OlxIdMyAdDetailsComponent component = ((ComponentContainer) getApplication()).getComponent(OlxIdMyAdDetailsComponent.class);
        component.inject(this);
    }

    @Override
    public void shareAd(MyAdModel myAdModel) {
        // Both the model and its url must be present. Otherwise an indefinite snackbar reports the
        // failure, and tapping its OK action dismisses it even though the listener is empty.
        if (myAdModel != null && myAdModel.url != null) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // The url is the argument of the share_message format string, and the text is sent as
            // plain text through a chooser.
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message, myAdModel.url));
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.send_to)));
        } else {
            Snackbar.make(findViewById(android.R.id.content),
                    R.string.unable_to_share_ad,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();
        }
    }

    @Override
    public void editAd(MyAdModel model) {
        // Editing goes through MyAdDetailsPermissions, which holds the permission check; grant
        // results come back through onRequestPermissionsResult below.
        MyAdDetailsPermissions.showStorageWithPermissionCheck(this);
    }

    private OlxIdCheckingPromoFragment createCheckingPromoFragment(){
        // The checking fragment is scoped to this ad and the signed-in user id; adId must parse as
        // an int.
        return OlxIdCheckingPromoFragment.createForUserIds(Integer.parseInt(adId), userManager.getUserId());
    }

    @Override
    public void onPromoStatusChecked() {
        // The promote control is shown only for status "active" or "promote"; any other value, or
        // a null status, hides it.
        if(!"active".equals(status) && !"promote".equals(status)){
            promoteView.setPromoteVisible(false);
        } else {
            promoteView.setPromoteVisible(true);
        }
    }

    @Override
    public void onPromoProgress(String promoLabel) {
        promoteView.setPromoteVisible(true);
        promoteView.setPromoteEnabled(false);
        // The control is disabled while a promotion is in progress, and the status line is the
        // promo label followed by the in-progress text.
        promoteView.setPromoStatus(promoLabel + getString(R.string.status_promo_on_progress));
    }

    @Override
    public void onPromoActive(PromoData promotion) {
        promoteView.setPromoteVisible(true);
        promoteView.setPromoteEnabled(false);
        // An active promotion also disables the control. The text is the promo name, the
        // active-status string and then the end date, joined with no separator added.
        promoteView.setPromoStatus(promotion.promoName + getString(R.string.status_promo_isactive) + promotion.endDate);
    }

    private ListingPromoFragment createListingPromoFragment(int adId) {
        return OlxIdListingPromoFragment.createForAd(adId);
    }

    @Override
    public void onPromoteRequested() {
        showPromoteFragment();
    }

    private void showPromoteFragment() {
        // Both transactions allow state loss, so neither throws when state was already saved, e.g.
        // when this is reached from onActivityResult after the wallet.
        if (!listingPromoFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction()
                    .hide(listingPromoFragment)
                    .commitAllowingStateLoss();
        }

        getSupportFragmentManager().beginTransaction()
                .show(listingPromoFragment)
                .commitAllowingStateLoss();
        // Every show is tracked under "monetization" / "promoteFragmentShow".
        eventBus.post(new TrackEvent(this, "monetization", "promoteFragmentShow", 2));
    }

    @Override
    public void onPromoApplied(ApplyPromoRequestModel model, String label, boolean isUpdatedFromNotReadliy) {
        // A success keeps the control disabled and reports the bought label; the request model
        // travels with the tracking event.
        promoteView.setPromoteEnabled(false);
        promoteView.setPromoStatus(getString(R.string.success_buy_promo) + label);
        eventBus.post(new TrackEvent(this, "monetization", "trackerPromoteSuccess", 2, model));
    }

    @Override
    public void onPromoFailed(ApplyPromoRequestModel model, String msg) {
        // On failure the control is re-enabled so the user can try again. The error message goes
        // only into the tracking event, not onto the screen.
        promoteView.setPromoteEnabled(true);
        promoteView.setPromoStatus(getString(R.string.failed_apply_promo));
        eventBus.post(new TrackEvent(this, "monetization", "trackerPromoteFailed", 2, model, msg));
    }

    @Override
    public void onCreditInsufficient(ApplyPromoRequestModel model, String errorMsg) {
        // Offers a wallet top-up. The positive button opens OlxIdWalletActivity for request code
        // 5593 with "frompage" set to "detailad", and a successful return reopens the promotion
        // through onActivityResult. The negative button only dismisses the dialog.
        new MaterialDialog.Builder(this)
                .title(R.string.sorry)
                .titleColorRes(R.color.olxPurple)
                .items(new CharSequence[]{getString(R.string.credit_not_enough)})
                .itemsColorRes(R.color.gray_text)
                .positiveText(R.string.yes)
                .positiveColorRes(R.color.olxOrange)
                .negativeText(R.string.close)
                .negativeColorRes(R.color.white)
                .btnSelector(R.drawable.btn_orange, DialogAction.NEGATIVE)
                .widgetColorRes(R.color.olxGreen)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Intent intent = new Intent(OlxIdMyAdDetailsActivity.this, OlxIdWalletActivity.class);
                        intent.putExtra("frompage", "detailad");
                        startActivityForResult(intent, 5593);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    @Override
    public void onNoPromoFound() {

    }

    @Override
    public void onPromoCancelled() {
        // Unlike the other fragment changes here, this uses commit(), so it must run before the
        // activity saves its state or it throws IllegalStateException.
        getSupportFragmentManager().beginTransaction()
                .hide(listingPromoFragment)
                .commit();
    }

    @Override
    public void onCameraRequested(int resultCode) {
        // Routed through the camera permission check in MyAdDetailsPermissions.
        MyAdDetailsPermissions.showCameraWithPermissionCheck(this);
    }

    @Override
    public void showLocation(double latitude, double longitude, @Nullable String poiName) {
        // 0,0 is taken to mean the ad has no location, so no map opens. Any other pair, e.g. -6.2,
        // 106.8, opens a read-only map preview.
        if (latitude == 0 && longitude == 0) {
            return;
        }

        Intent intent = new Intent(this, OlxIdLocationSelectorActivity.class);
        Place place = new Place();
        place.name = poiName;
        place.coordinates.latitude = latitude;
        place.coordinates.longitude = longitude;
        intent.putExtra("intentPlace", (Parcelable) place);
        // The radius is fixed at 300, every control flag is false and isMapPreviewOnly is true, so
        // the location screen only displays the place.
        intent.putExtra("intentRadius", 300d);
        intent.putExtra("intentIsShouldShowRadiusSlider", false);
        intent.putExtra("intentIsShouldShowSearchTextView", false);
        intent.putExtra("intentIsShouldShowPin", false);
        intent.putExtra("intentIsShouldShowSetLocation", false);
        intent.putExtra("isMapPreviewOnly", true);
        intent.putExtra("intentIsShouldShowCitySelection", false);
        startActivity(intent);
    }

    @Override
    public void onDeactivateClicked() {
        showDeactivateDialog(false, Integer.parseInt(adId));
    }

    @Override
    public void onActivateClicked() {
        showDeactivateDialog(true, Integer.parseInt(adId));
    }

    /**
     * Shared by both buttons: onDeactivateClicked passes false and onActivateClicked passes true
     * as isDeactivate. The dialog is shown under the tag "deactivate" in either case.
     */
    private void showDeactivateDialog(boolean isDeactivate, int adId) {
        DeactivateAdDialog dialog = DeactivateAdDialog.newInstance(isDeactivate, adId);
        dialog.show(getSupportFragmentManager(), "deactivate");
    }

    @Override
    public void showLoginRequiredDialog(BasePresenterImpl front, RetrofitError error) {
        // The stored user id is cleared first, so the login screen asks for a new sign-in.
        // The login action opens OlxIdLoginActivity for request code 5592 and asks it to return a
        // result. onActivityResult reloads the details on RESULT_OK.
        userManager.clearUserId();
        new MaterialDialog.Builder(this)
                .title(getString(R.string.information))
                .content(getString(R.string.you_have_to_logged_in_see_my_ads))
                .positiveText(getString(R.string.login))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Intent intent = new Intent(OlxIdMyAdDetailsActivity.this, OlxIdLoginActivity.class);
                        intent.putExtra("bundleIsShouldReturnResult", true);
                        startActivityForResult(intent, 5592);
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
        // The parent sees every result first. A cancelled login or top-up, or any other request
        // code, changes nothing here.
        super.onActivityResult(requestCode, resultCode, data);
        // 5592: login, 5593: wallet top-up
        if (requestCode == 5592 && resultCode == RESULT_OK) {
            reloadAdDetails();
        } else if (requestCode == 5593 &&
                resultCode == RESULT_OK) {
            onPromoteRequested();
        }
    }

    @Override
    public void finishWithResult() {
        // The parent's step runs first. The result then carries back the list position from the
        // launching intent, and setResult must come before finish for the caller to receive it.
        super.finishWithResult();

        Intent intent = new Intent();
        intent.putExtra("position", position);
        this.setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results to MyAdDetailsPermissions, which owns the checks started by
        // editAd and onCameraRequested.
        MyAdDetailsPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    public void openPosting() {
        Intent intent = new Intent(this, OlxIdPostingActivity.class);
        // Same screen and "slug" extra as openEditPosting, but without the isEditAd flag, and it
        // needs only the camera permission.
        intent.putExtra("slug", adId);
        startActivity(intent);
    }

    @NeedsPermission({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    })
    public void openEditPosting() {
        Intent intent = new Intent(this, OlxIdPostingActivity.class);
        intent.putExtra("slug", adId);
        // Differs from openPosting only by the isEditAd flag and by needing the storage
        // permissions besides camera.
        intent.putExtra("isEditAd", true);
        startActivity(intent);
    }
}
