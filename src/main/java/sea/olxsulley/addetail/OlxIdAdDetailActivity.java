/*
 * Shows one ad's details and carries out the actions the details fragment hands back to it:
 * sharing, the seller's listing, a map preview, reporting, chat, phone call, SMS and favorites.
 * initLayout injects the favorite presenters, the reusable request models, the user manager and
 * the bus. A favorite toggle first asks for confirmation, then checks login, then fills a shared
 * request model and passes it to a presenter, whose results come back through the AddFavoriteView
 * and RemoveFavoriteView callbacks. Actions that need a login open the login screen for a result,
 * and onActivityResult resumes the action whose request code matches the one used at launch.
 */
package sea.olxsulley.addetail;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.responses.Model;
import olx.modules.details.data.model.response.AdModel;
import olx.modules.details.presentation.view.AdDetailsActivity;
import olx.modules.favorites.data.model.request.AddFavoriteRequestModel;
import olx.modules.favorites.data.model.request.RemoveFavoriteRequestModel;
import olx.modules.favorites.dependency.modules.AddFavoriteModule;
import olx.modules.favorites.dependency.modules.RemoveFavoriteModule;
import olx.modules.favorites.presentation.presenter.AddFavoritePresenter;
import olx.modules.favorites.presentation.presenter.DeleteFavoritePresenter;
import olx.modules.favorites.presentation.view.AddFavoriteView;
import olx.modules.favorites.presentation.view.RemoveFavoriteView;
import olx.modules.geolocation.data.models.response.Place;
import olx.presentation.BasePresenterImpl;
import olx.presentation.TrackEvent;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RetrofitError;

import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.favorite.OlxIdFavoriteComponent;
import sea.olxsulley.listing.OlxIdSellerListingActivity;
import sea.olxsulley.location.OlxIdLocationSelectorActivity;
import sea.olxsulley.login.presentation.OlxIdLoginActivity;
import sea.olxsulley.messaging.presentation.view.OlxIdMessageListActivity;
import sea.olxsulley.qualifiers.UserManager;
import sea.olxsulley.reportad.OlxIdReportAdActivity;
import sea.olxsulley.webview.OlxIdWebViewActivity;

public class OlxIdAdDetailActivity extends AdDetailsActivity implements AddFavoriteView, RemoveFavoriteView {

    /**
     * Posted on the default EventBus after a favorite is added or removed, always with an empty
     * message here. As a non-static inner class, each instance also holds a reference to this
     * activity.
     */
    public class AdsFavoritedEvent {
        public final String message;

        public AdsFavoritedEvent(String message) {
            this.message = message;
        }
    }

    /**
     * Attached to this activity and given the fragment's loader manager on every add, just before
     * addFavorite is called.
     */
    @Inject
    @Named
    protected AddFavoritePresenter addFavoritePresenter;

    @Inject @Named
    protected DeleteFavoritePresenter deleteFavoritePresenter;

    /**
     * A single injected instance serves every add; its adId is overwritten before each request.
     * removeFavoriteRequest is reused the same way.
     */
    @Inject
    protected AddFavoriteRequestModel addFavoriteRequest;

    @Inject
    protected RemoveFavoriteRequestModel removeFavoriteRequest;

    @Inject
    @UserManager
    protected OlxIdUserManager userManager;

    /**
     * Carries the TrackEvent posts from callSeller and sendSms. The injector fills it from the
     * same provider that supplies the parent's event bus.
     */
    @Inject
    protected EventBus eventBus2;

    @Override
    protected void initLayout() {
        // The injected fields stay null until the inject call below runs, so nothing in the
        // parent's layout setup may reach the favorite, chat or contact code.
        super.initLayout();
        ((ComponentContainer) getApplication()).getComponent(OlxIdFavoriteComponent.class).createAdDetailFavoriteComponent(
                new ActivityModule(this),
                new AddFavoriteModule(getApplicationContext()),
                new RemoveFavoriteModule(getApplicationContext())
        ).inject(this);
    }

    public static void launch(Context context, String adId) {
        Intent intent = new Intent(context, OlxIdAdDetailActivity.class);
        // The ad id travels under "extra_ad_id"; no other extras are set.
        intent.putExtra("extra_ad_id", adId);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getInitialFragment() {
        // Passes this activity as the fragment's Listener, which is how the fragment's buttons
        // reach shareAd, openMap, startChat and the other overrides here.
        return OlxIdAdDetailFragment.newInstance(adId, this);
    }

    @Override
    public void shareAd(AdModel adModel) {
        // A null ad or URL shows a snackbar that stays until tapped. The OK action has an empty
        // listener because a Snackbar dismisses itself when its action is clicked.
        if (adModel == null || adModel.url == null) {
            Snackbar
                .make(findViewById(android.R.id.content), R.string.ad_url_is_not_valid, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {}
                })
                .show();

            return;
        }
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // The ad URL is formatted into the share_message string. The chooser makes the user pick a
        // target app each time.
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message, adModel.url));
        share.setType("text/plain");

        Intent chooser = Intent.createChooser(share, getResources().getString(R.string.send_to));
        startActivity(chooser);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The cast assumes the container holds an OlxIdAdDetailFragment. The null check covers the
        // case where no fragment has been added yet.
        OlxIdAdDetailFragment adDetailFragment = ((OlxIdAdDetailFragment) getSupportFragmentManager().findFragmentById(getContainerId()));
        if (adDetailFragment != null) {
            adDetailFragment.setWindowFocus(hasFocus);
        }
    }

    @Override
    public void openSafetyInfo() {
        String url = "https://help.marketplace.example/articles/safety-tips";
        // Opens a fixed help page in the in-app web view, sending the app-wide user agent.
        OlxIdWebViewActivity.startWithUrlAndUserAgent(this, url, OlxIdApplication.userAgent);
    }

    @Override
    public void onFavoriteChanged(boolean isFavorite, String accountToken, final int adId) {
        // isFavorite is the state the user has just toggled to. The dialog can't be cancelled, so
        // the user must pick OK or Cancel, and Cancel always puts the fragment's flag back to its
        // previous value.
        if (isFavorite) {
            new MaterialDialog.Builder(this)
                .content(R.string.save_into_favorite)
                .cancelable(false)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The add can still stop at a login prompt inside addToFavorites.
                        addToFavorites(adId);
                        dialog.dismiss();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // Reverts the toggle: the user turned the favorite on, then cancelled.
                        getDetailsFragment().setFavorite(false);
                    }
                })
                .show();
        }
        else {
            new MaterialDialog.Builder(this)
                .content(R.string.remove_from_favorite)
                .cancelable(false)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        removeFromFavorites(adId);
                        dialog.dismiss();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // Reverts the toggle: the user turned the favorite off, then cancelled, so
                        // it shows as a favorite again.
                        getDetailsFragment().setFavorite(true);
                    }
                })
                .show();
        }
    }

    @Override
    public void openSellerProfile(int sellerId, String sellerName) {
        Intent intent = new Intent(this, OlxIdSellerListingActivity.class);
        // The seller listing screen reads these two extras under exactly these keys.
        intent.putExtra("sellerId", sellerId);
        intent.putExtra("sellerName", sellerName);
        startActivity(intent);
    }

    @Override
    public void openMap(double latitude, double longitude, @Nullable String title) {
        // The coordinates (0, 0) count as no location, and the method then does nothing. For
        // example, (0, 0) is skipped, while (0, 106.8) opens the map because one coordinate is
        // nonzero.
        if (latitude != 0 || longitude != 0) {
            Intent intent = new Intent(this, OlxIdLocationSelectorActivity.class);

            Place place = new Place();
            place.name = title;
            place.coordinates.latitude = latitude;
            place.coordinates.longitude = longitude;

            // The cast selects the Parcelable overload of putExtra. The extras below set up a
            // preview-only map with a fixed radius of 300.0 and no slider, search, pin,
            // set-location or city controls.
            intent.putExtra("intentPlace", (Parcelable) place);
            intent.putExtra("intentRadius", 300.0);
            intent.putExtra("intentIsShouldShowRadiusSlider", false);
            intent.putExtra("intentIsShouldShowSearchTextView", false);
            intent.putExtra("intentIsShouldShowPin", false);
            intent.putExtra("intentIsShouldShowSetLocation", false);
            intent.putExtra("isMapPreviewOnly", true);
            intent.putExtra("intentIsShouldShowCitySelection", false);

            startActivity(intent);
        }
    }

    @Override
    public void reportAd(int adId, String accountToken) {
        // Only the ad id is passed to the report screen.
        Intent intent = new Intent(this, OlxIdReportAdActivity.class);
        intent.putExtra("adId", adId);
        startActivity(intent);
    }

    @Override
    public void startChat() {
        // When logged in, the chat opens with the seller's id and the ad's id. Otherwise a dialog
        // offers login with request code 9992, and onActivityResult runs startChat again once
        // login returns RESULT_OK.
        if (userManager.isLoggedIn()) {
            AdModel adModel = getDetailsFragment().getAdModel();
            // Without an ad model or its user there is no seller to message, so the method shows a
            // snackbar that stays until tapped.
            if (adModel == null || adModel.user == null) {
                Snackbar
                    .make(findViewById(android.R.id.content), R.string.contact_user_is_not_valid, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {}
                    })
                    .show();

                return;
            }

            OlxIdMessageListActivity.start(this, adModel.user.id, adModel.id);
        } else {
            new MaterialDialog.Builder(this)
                .title(getString(R.string.information))
                .content(R.string.login_to_contact)
                .positiveText(getString(R.string.login))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Intent intent = new Intent(OlxIdAdDetailActivity.this, OlxIdLoginActivity.class);
                        // Asks the login screen to finish with a result instead of moving on, so
                        // onActivityResult receives RESULT_OK after a successful login.
                        intent.putExtra("bundleIsShouldReturnResult", true);
                        startActivityForResult(intent, 9992);
                    }
                })
                .negativeText(getString(R.string.cancel))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
        }
    }

    @Override
    public void callSeller(String phone) {
        // The ad model's phone decides whether anything happens. An ad with no phone returns
        // before the tracking event is posted, so calls that never happen are not tracked.
        AdModel adModel = getDetailsFragment().getAdModel();
        if (adModel == null || TextUtils.isEmpty(adModel.phone)) {
            return;
        }

        eventBus2.post(new TrackEvent(this, "ad_details", "adDetailsDial", 2, adModel));

        PackageManager packageManager = getPackageManager();
        // A device without telephony can't dial, so the number is copied to the clipboard and a
        // toast confirms it. The dial branch uses adModel.phone, while the clipboard branch copies
        // the phone argument.
        boolean canPlaceCall = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);

        if (canPlaceCall) {
            // ACTION_DIAL only fills in the dialer, and the user still starts the call.
            Uri intentUri = Uri.parse("tel:" + adModel.phone);
            Intent i = new Intent(Intent.ACTION_DIAL, intentUri);
            startActivity(i);
        } else {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(getString(R.string.phone), phone);
            clipboard.setPrimaryClip(clip);

            Toast.makeText(this, R.string.phone_number_has_been_successfully_copied_to_clipboard, Toast
                    .LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendSms(String phone) {
        // Works like callSeller with a different tracking label. Without telephony the number goes
        // to the clipboard.
        AdModel adModel = getDetailsFragment().getAdModel();
        if (adModel == null || TextUtils.isEmpty(adModel.phone)) {
            return;
        }

        eventBus2.post(new TrackEvent(this, "ad_details", "adDetailsSendMessage", 2, adModel));

        PackageManager packageManager = getPackageManager();
        boolean canSendSms = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);

        if (canSendSms) {
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
            // Uri.encode escapes characters such as '+' and spaces so they survive inside the
            // smsto: URI.
            smsIntent.setData(Uri.parse("smsto:"+Uri.encode(phone)));
            startActivity(smsIntent);
        } else {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(getString(R.string.phone), phone);
            clipboard.setPrimaryClip(clip);

            Toast.makeText(this, R.string.phone_number_has_been_successfully_copied_to_clipboard, Toast
                    .LENGTH_SHORT).show();
        }
    }


    /**
     * Logged-in users send the request at once. The presenter is attached and given the fragment's
     * loader manager on every call, before the shared request model is filled and submitted. Other
     * users get a login prompt, and the ad id is carried through the login screen.
     */
    private void addToFavorites(final int adId) {
        if (userManager.isLoggedIn()) {
            addFavoritePresenter.attachView(this);
            addFavoritePresenter.initLoader(getDetailsFragment().getLoaderManager());

            addFavoriteRequest.adId = adId;
            addFavoritePresenter.addFavorite(addFavoriteRequest);

        } else {
            new MaterialDialog.Builder(this)
                .title(getApplicationContext().getString(R.string.information))
                .content(getApplicationContext().getString(R.string.you_have_to_login_to_add_favorite))
                .positiveText(getApplicationContext().getString(R.string.login))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The ad id travels through the login screen and comes back in onActivityResult
                        String targetActivityString = OlxIdAdDetailActivity.class.getName() + "_" + adId;
                        Intent intent = new Intent(OlxIdAdDetailActivity.this, OlxIdLoginActivity.class);
                        intent.putExtra("bundleTargetActivity", targetActivityString);
                        intent.putExtra("bundleIsShouldReturnResult", true);
                        // Request code 7883 routes the result back to addToFavorites in
                        // onActivityResult.
                        startActivityForResult(intent, 7883);
                    }
                })
                .negativeText(getApplicationContext().getString(R.string.cancel))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
        }
    }

    /**
     * Unlike addToFavorites, there is no login check here. The attach, loader and request-model
     * steps follow the same order as the add.
     */
    private void removeFromFavorites(int adId) {
        deleteFavoritePresenter.attachView(this);
        deleteFavoritePresenter.initLoader(getDetailsFragment().getLoaderManager());

        removeFavoriteRequest.adId = adId;
        deleteFavoritePresenter.deleteFavorite(removeFavoriteRequest);
    }

    @Override
    public void showFavoriteAdded(Model data) {
        Log.d("FavAds", "Success add to fav");
        // The fragment is updated first. The event then goes out through EventBus.getDefault(), not through
        // the injected eventBus2.
        getDetailsFragment().updateLikes(true, 1);
        // Marks the ad as a favorite in the fragment after the server confirms the add.
        getDetailsFragment().setFavorite(true);
        EventBus.getDefault().post(new OlxIdAdDetailActivity.AdsFavoritedEvent(""));
    }

    @Override
    public void showAddFavoriteError(String error) {
        // Only the exact "Unauthorized user" message gets feedback and a reset of the favorite
        // flag. Any other error string leaves the fragment as the user's toggle left it.
        if ("Unauthorized user".equals(error)) {

            getDetailsFragment().showSnackbar(getResources().getString(R.string.login_to_favorite));
            getDetailsFragment().setFavorite(false);

        }
    }

    @Override
    public void showRemoveSuccess(Model data) {
        Log.d("FavAds", "Success remove from fav");
        // Unlike showFavoriteAdded, the favorite flag is not set here. It stays as the user's
        // toggle left it.
        getDetailsFragment().updateLikes(false, 1);
        EventBus.getDefault().post(new OlxIdAdDetailActivity.AdsFavoritedEvent(""));
    }

    @Override
    public void showRemoveError(String error) {
        // A failed removal is only logged, and the fragment keeps showing the ad as not favorited.
        Log.d("FavAds", "Failed remove from fav " + error);
    }

    /**
     * Loading and error callbacks from the favorite presenters have empty bodies, so those states
     * show nothing in this activity.
     */
    @Override
    public void showLoading(BasePresenterImpl presenter) {
    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {
    }

    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError error) {
    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError error) {
    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception error) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch needs RESULT_OK, so a cancelled login resumes nothing. On 9993, callSeller
        // runs with a null argument, and its dial branch takes the number from the ad model.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 9992 && resultCode == Activity.RESULT_OK) {
            startChat();
        }
        else if (requestCode == 9993 && resultCode == Activity.RESULT_OK) {
            callSeller(null);
        }
        else if (requestCode == 7883 && resultCode == Activity.RESULT_OK) {
            // addToFavorites built the string as class name + "_" + adId. The fully qualified
            // class name contains no underscore, so for ad 42 the string
            // "sea.olxsulley.addetail.OlxIdAdDetailActivity_42" splits to "42" at index 1.
            addToFavorites(Integer.valueOf(data.getStringExtra("bundleTargetActivity").split("_")[1]));
        }
    }
}
