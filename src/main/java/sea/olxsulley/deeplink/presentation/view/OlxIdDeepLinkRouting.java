/*
 * Serves as the view for the deep link presenter and for the category, region and city presenters,
 * turning their callbacks into navigation that starts a screen and then finishes the host
 * activity. A location slug is resolved in stages: regions are looked up first, cities are looked
 * up when a presenter reports an empty state, and the first match is written into the shared
 * LocationModel and handed back to the deep link presenter. Pages that need a signed-in user show
 * a login dialog that carries an encoded target name. onActivityResult decodes that name and calls
 * the matching open method again.
 */
package sea.olxsulley.deeplink.presentation.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;
import java.util.Map;

import javax.inject.Named;

import olx.data.preferences.Preference;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.data.models.response.CategoryModel;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.modules.category.presentation.view.CategoriesView;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.location.data.models.LocationModel;
import olx.modules.location.data.models.request.LocationRequestModel;
import olx.modules.location.data.models.response.CityModel;
import olx.modules.location.data.models.response.RegionModel;
import olx.modules.location.presentation.presenter.CityPresenter;
import olx.modules.location.presentation.presenter.RegionPresenter;
import olx.modules.location.presentation.view.CityView;
import olx.modules.location.presentation.view.RegionView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.OlxIdMainActivity;
import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.R;
import sea.olxsulley.addetail.OlxIdAdDetailActivity;
import sea.olxsulley.deeplink.presentation.presenter.OlxIdDeepLinkPresenter;
import sea.olxsulley.favorites.OlxIdFavoriteListingFragment;
import sea.olxsulley.login.presentation.OlxIdLoginActivity;
import sea.olxsulley.messaging.presentation.view.ConversationHomeFragment;
import sea.olxsulley.messaging.presentation.view.OlxIdMessageListActivity;
import sea.olxsulley.myads.OlxIdMyAdDetailsActivity;
import sea.olxsulley.myads.OlxIdMyAdsListingActivity;
import sea.olxsulley.payments.OlxIdHistoryTransactionActivity;
import sea.olxsulley.payments.OlxIdIabTransactionActivity;
import sea.olxsulley.payments.OlxIdWalletActivity;
import sea.olxsulley.posting.OlxIdPostingActivity;
import sea.olxsulley.profile.OlxIdProfileActivity;
import sea.olxsulley.tracker.TrackerUtil;
import sea.olxsulley.webview.OlxIdWebViewActivity;

public class OlxIdDeepLinkRouting
        implements CategoriesView, CityView, RegionView, OlxIdDeepLinkView
{

    /**
     * Package-visible for tests; holds the most recent login dialog, replaced each time
     * showLoginDialog runs.
     */
    @VisibleForTesting
    MaterialDialog dialog;
    private final AppCompatActivity activity;
    private final OlxIdUserManager userManager;
    private final FilterRequestModel filterRequest;
    private final CategoryRequestModel categoryRequest;
    private final LocationRequestModel locationRequest;
    /**
     * Shared, mutable location that region and city results are written into. A city result
     * overwrites regionId but keeps any regionCode and regionName set earlier by a region result.
     */
    private final LocationModel location;
    private final OlxIdDeepLinkPresenter deepLinkPresenter;
    private final CategoriesPresenter categoriesPresenter;
    private final RegionPresenter regionPresenter;
    private final CityPresenter cityPresenter;
    private final Preference<String> utmSourcePreference;
    private final Preference<String> utmCampaignPreference;

    /**
     * Optional; while it is null, permission-denied and loading callbacks are silently dropped.
     */
    private Listener mListener;

    public OlxIdDeepLinkRouting(AppCompatActivity activity,
                                OlxIdUserManager userManager,
                                CategoryRequestModel categoryRequestModel,
                                FilterRequestModel filterRequest,
                                LocationRequestModel locationRequest,
                                LocationModel location,
                                OlxIdDeepLinkPresenter deepLinkPresenter,
                                CategoriesPresenter categoriesPresenter,
                                RegionPresenter regionPresenter,
                                CityPresenter cityPresenter,
                                Preference<String> utmSourcePreference,
                                @Named Preference<String> utmCampaignPreference)
    {
        this.activity = activity;
        this.userManager = userManager;
        this.filterRequest = filterRequest;
        this.categoryRequest = categoryRequestModel;
        this.locationRequest = locationRequest;
        this.location = location;
        this.deepLinkPresenter = deepLinkPresenter;
        this.categoriesPresenter = categoriesPresenter;
        this.regionPresenter = regionPresenter;
        this.cityPresenter = cityPresenter;
        this.utmSourcePreference = utmSourcePreference;
        this.utmCampaignPreference = utmCampaignPreference;
        // Loaders are set up with the host's support loader manager before the views are attached,
        // so every presenter reports back to this same object from then on.
        this.categoriesPresenter.initLoader(activity.getSupportLoaderManager());
        this.regionPresenter.initLoader(activity.getSupportLoaderManager());
        this.cityPresenter.initLoader(activity.getSupportLoaderManager());
        this.categoriesPresenter.attachView(this);
        this.deepLinkPresenter.attachView(this);
        this.regionPresenter.attachView(this);
        this.cityPresenter.attachView(this);
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public boolean handleDeepLink(String dataString)
    {
        // Returns whatever the presenter decides about the link; the routing itself starts nothing
        // here.
        return deepLinkPresenter.handleLink(dataString);
    }

    public void fetchCategories() {
        categoriesPresenter.loadData();
    }

    @Override
    public void showNoResults()
    {
        // An empty result from any attached presenter falls back to opening the link in the
        // browser.
        deepLinkPresenter.openInBrowser();
    }

    @Override
    public void showCities(List<CityModel> cities)
    {
        // A null or empty city list cannot be resolved into a location, so the link is opened in
        // the browser instead.
        if(cities == null || cities.size() == 0)
        {
            deepLinkPresenter.openInBrowser();
            return;
        }
        // Only the first city is used; location type 2 marks a city, while showRegions sets type 1
        // for a region.
        CityModel cityModel = cities.get(0);
        location.cityId = cityModel.cityId;
        location.regionId = cityModel.regionId;
        location.latitude = cityModel.latitude;
        location.longitude = cityModel.longitude;
        location.url = cityModel.url;
        location.cityName = cityModel.text;
        location.type = 2;
        deepLinkPresenter.showLocation(location);
    }

    @Override
    public void showEmptyState()
    {
        // Reuses the same locationRequest that selectLocation filled in, so the slug is retried as
        // a city lookup.
        cityPresenter.loadCities(locationRequest);
    }

    @Override
    public void showRegions(List<RegionModel> regions)
    {
        if(regions == null || regions.size() == 0)
        {
            deepLinkPresenter.openInBrowser();
            return;
        }
        // Only the first region is used, and city fields left in the shared location from an
        // earlier call are not cleared.
        RegionModel regionModel = regions.get(0);
        location.regionId = regionModel.regionId;
        location.regionCode = regionModel.code;
        location.regionName = regionModel.name;
        location.type = 1;
        deepLinkPresenter.showLocation(location);
    }

    @Override
    public void showLoading()
    {
        // The no-argument loading callback is what moves the deep link presenter on to processing
        // the path.
        deepLinkPresenter.processPath();
    }


    @Override
    public void showCategories(List<CategoryModel> categories)
    {
        deepLinkPresenter.showCategories(categories);
    }

    @Override
    public void showLoading(BasePresenterImpl fetcher)
    {
        // The presenter argument is ignored, so a loading callback from any of the four presenters
        // reaches the listener the same way.
        if(mListener != null) {
            mListener.onRetryImage();
        }
    }

    @Override
    public void hideLoading(BasePresenterImpl fetcher)
    {
        if(mListener != null) {
            mListener.onError();
        }
    }

    @Override
    public void showHttpError(BasePresenterImpl loader, RetrofitError e)
    {

    }

    @Override
    public void showNetworkError(BasePresenterImpl loader, RetrofitError e)
    {

    }

    @Override
    public void showError(BasePresenterImpl loader, Exception e)
    {

    }

    @Override
    public void openFavorites()
    {
        // Each open method checks the login state itself, so onActivityResult can call it again
        // after login and get the real screen this time.
        if (userManager.isLoggedIn())
        {
            Intent intent = new Intent(activity, OlxIdMainActivity.class);
            // These extras are keyed by plain strings, so the main activity has to read the same
            // keys; pageType 4 selects favorites, and openConversationHome uses 3.
            intent.putExtra("isComingFromDeepLink", true);
            intent.putExtra("pageType", 4);
            activity.startActivity(intent);
            activity.finish();
        } else
        {
            showLoginDialog(OlxIdFavoriteListingFragment.class.getName());
        }
    }

    @Override
    public void openConversationHome(int messageType)
    {
        if(userManager.isLoggedIn())
        {
            Intent intent = new Intent(activity, OlxIdMainActivity.class);
            intent.putExtra("isComingFromDeepLink", true);
            intent.putExtra("pageType", 3);
            intent.putExtra("messageType", messageType);
            activity.startActivity(intent);
            activity.finish();
        } else
        {
            // The message type is appended after "_" so onActivityResult can recover it, for
            // example a type of 2 gives the class name followed by "_2".
            showLoginDialog(ConversationHomeFragment.class.getName() + "_" + messageType);
        }
    }

    @Override
    public void openMessageList(@NonNull int messageType, @NonNull int adId)
    {
        if(userManager.isLoggedIn())
        {
            OlxIdMessageListActivity.start(activity, adId, messageType);
            activity.finish();
        } else
        {
            // This target carries no ad id or message type, and onActivityResult has no branch for
            // it.
            showLoginDialog(OlxIdMessageListActivity.class.getName());
        }
    }

    @Override
    public void openTransactionHistory(int historyType)
    {
        if(userManager.isLoggedIn())
        {
            Intent intent = new Intent(activity, OlxIdHistoryTransactionActivity.class);
            intent.putExtra("historyType", historyType);
            activity.startActivity(intent);
            activity.finish();
        }
        else
        {
            showLoginDialog(OlxIdHistoryTransactionActivity.class.getName() + "_" + historyType);
        }
    }

    @Override
    public void openMyAds(String status)
    {
        if(userManager.isLoggedIn())
        {
            OlxIdMyAdsListingActivity.startWithStatus(activity, status);
            activity.finish();
        } else
        {
            showLoginDialog(OlxIdMyAdsListingActivity.class.getName() + "_" + status);
        }

    }

    @Override
    public void openProfile()
    {
        if(userManager.isLoggedIn())
        {
            Intent intent = new Intent(activity, OlxIdProfileActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else
        {
            showLoginDialog(OlxIdProfileActivity.class.getName());
        }
    }

    @Override
    public void openWallet()
    {
        if(userManager.isLoggedIn())
        {
            Intent intent = new Intent(activity, OlxIdWalletActivity.class);
            intent.putExtra("frompage", "deeplink");
            activity.startActivity(intent);
            activity.finish();
        }
        else
        {
            showLoginDialog(OlxIdWalletActivity.class.getName());
        }
    }

    @Override
    public void openIabTransactions()
    {
        if(userManager.isLoggedIn())
        {
            Intent intent = new Intent(activity, OlxIdIabTransactionActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
        else
        {
            showLoginDialog(OlxIdIabTransactionActivity.class.getName());
        }
    }

    @Override
    public void openMyAdDetails(String adId, int actionType)
    {
        if(userManager.isLoggedIn())
        {
            Intent intent = new Intent(activity, OlxIdMyAdDetailsActivity.class);
            intent.putExtra("extra_ad_id", adId);
            intent.putExtra("actionType", actionType);
            activity.startActivity(intent);
            activity.finish();
        }
        else
        {
            // Encodes two arguments, for example ad "123" with action 1 gives the class name
            // followed by "_123_1", which onActivityResult splits back into both values.
            showLoginDialog(OlxIdMyAdDetailsActivity.class.getName() + "_" + adId + "_" + actionType);
        }
    }

    @Override
    public void setCategory(@NonNull String pathUrl)
    {
        // Mutates the shared request before loading, so the category result reaches the presenter
        // through showCategories.
        categoryRequest.pathUrl = pathUrl;
        categoriesPresenter.loadCategories(categoryRequest);
    }

    @Override
    public void selectLocation(@NonNull String slug)
    {
        // The same slug is stored as both region code and URL, so the region lookup and a later
        // city lookup can each match on it.
        locationRequest.regionCode = slug;
        locationRequest.url = slug;
        regionPresenter.loadRegions(locationRequest);
    }

    @Override
    public void openSearchResults(int categoryId, @Nullable LocationModel location, @Nullable String searchQuery, @NonNull String queryString)
    {
        Intent mainIntent = new Intent(activity, OlxIdMainActivity.class);
        filterRequest.selectedCategoryId = categoryId;
        filterRequest.searchQuery = searchQuery;
        // Location fields are copied only when a location is given; otherwise the filter keeps its
        // earlier region and city values. A copied location sets locationSelectorType to 1.
        if(location != null)
        {
            filterRequest.regionId = location.regionId;
            filterRequest.regionCode = location.regionCode;
            filterRequest.regionName = location.regionName;
            filterRequest.cityId = location.cityId;
            filterRequest.cityName = location.cityName;
            filterRequest.cityLatitude = location.latitude;
            filterRequest.cityLongitude = location.longitude;
            filterRequest.cityType = location.type;
            filterRequest.cityUrl = location.url;
            filterRequest.locationSelectorType = 1;
        }
        // A query string that fails to apply is only printed, and the search still opens with
        // whatever the filter already held.
        try
        {
            filterRequest.applyQueryString(queryString);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        mainIntent.putExtra("isComingFromDeepLink", true);
        mainIntent.putExtra("filterRequest", filterRequest);

        activity.startActivity(mainIntent);
        activity.finish();
    }

    @Override
    public void trackCampaign(String url)
    {
        // A parameter missing from the URL gives null from the map, and that null is stored as is.
        Map<String, String> params = TrackerUtil.parseQueryString(url);
        String utmSource = params.get("utm_source");
        String utmCampaign = params.get("utm_campaign");
        utmSourcePreference.set(utmSource);
        utmCampaignPreference.set(utmCampaign);
    }

    @Override
    public void goBack()
    {
        navigateUp();
    }

    @Override
    public void openLogin()
    {
        Intent intent = new Intent(activity, OlxIdLoginActivity.class);
        intent.putExtra("bundleIsShouldReturnResult", true);
        // No target name is attached here, unlike the login started from showLoginDialog.
        activity.startActivityForResult(intent, 9876);
        activity.finish();
    }

    @Override
    public void openAdDetail(@NonNull String id)
    {
        OlxIdAdDetailActivity.launch(activity, id);
        activity.finish();
    }

    @Override
    public void openPosting()
    {
        // A new posting opens with the camera and title entry enabled, while openAdEdit turns both
        // off and passes the ad slug.
        openPostingScreen(null, true, true, false);
    }

    @Override
    public void openAdEdit(@NonNull String slug)
    {
        openPostingScreen(slug, false, false, true);
    }

    // The target name is the class name, optionally followed by "_"-separated arguments,
    // so the page can be reopened once the user has logged in.
    private void showLoginDialog(String targetName)
    {
        String message = activity.getString(R.string.you_have_to_login_to_access_this_page);

        // Targets without arguments are matched by exact name; targets that may carry a "_" suffix
        // are matched with contains. A target that matches none of them, such as ad details, keeps
        // the general message.
        if (OlxIdIabTransactionActivity.class.getName().equals(targetName)) {
            message =  activity.getString(R.string.you_have_to_login_to_access_transaction_page);
        }
        else if (OlxIdProfileActivity.class.getName().equals(targetName)) {
            message =  activity.getString(R.string.you_have_to_login_to_access_profile);
        }
        else if (OlxIdWalletActivity.class.getName().equals(targetName)) {
            message =  activity.getString(R.string.you_have_to_login_to_access_wallet_page);
        }
        else if (targetName.contains(OlxIdHistoryTransactionActivity.class.getName())) {
            message =  activity.getString(R.string.you_have_to_login_to_access_transaction_history_page);
        }
        else if (targetName.contains(ConversationHomeFragment.class.getName())) {
            message =  activity.getString(R.string.you_have_to_logged_in_to_chat);
        }
        else if (targetName.contains(OlxIdFavoriteListingFragment.class.getName())) {
            message =  activity.getString(R.string.you_have_to_login_to_access_favorite);
        }
        else if (targetName.contains(OlxIdMessageListActivity.class.getName())) {
            message =  activity.getString(R.string.you_have_to_logged_in_to_chat);
        }
        else if (targetName.contains(OlxIdMyAdsListingActivity.class.getName())) {
            message =  activity.getString(R.string.you_have_to_logged_in_see_my_ads);
        }

        dialog = new MaterialDialog.Builder(activity)
                .title(activity.getString(R.string.information))
                .content(message)
                .positiveText(activity.getString(R.string.login))
                .onPositive(new MaterialDialog.SingleButtonCallback()
                {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
                    {
                        Intent intent = new Intent(activity, OlxIdLoginActivity.class);
                        intent.putExtra("bundleTargetActivity", targetName);
                        intent.putExtra("bundleIsShouldReturnResult", true);
                        // Request code 9876 is the one onActivityResult checks to reopen the
                        // target page after login.
                        activity.startActivityForResult(intent, 9876);
                        activity.finish();
                    }
                })
                .negativeText(activity.getString(R.string.cancel))
                .onNegative(new MaterialDialog.SingleButtonCallback()
                {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
                    {
                        // Cancelling leaves the deep link through up navigation, which also
                        // finishes the host.
                        navigateUp();
                    }
                }).show();
    }

    private void openPostingScreen(@Nullable String slug,
                                   boolean shouldShowCamera,
                                   boolean shouldInputTitleInImageEditor,
                                   boolean isEditAd)
    {
        // Both camera and storage must be granted; otherwise the listener is told, with a null
        // slug for a new posting, and the host stays open.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED)
        {
            Intent intent = new Intent(activity, OlxIdPostingActivity.class);
            intent.putExtra("isShouldShowCamera", shouldShowCamera);
            intent.putExtra("isShouldInputTitleInImageEditor", shouldInputTitleInImageEditor);
            intent.putExtra("slug", slug);
            intent.putExtra("isEditAd", isEditAd);
            activity.startActivity(intent);
            activity.finish();
        } else
        {
            if (mListener != null) {
                mListener.onPermissionDenied(slug);
            }
        }
    }

    @Override
    public void openWebView(@NonNull String url)
    {
        Intent intent = new Intent(activity, OlxIdWebViewActivity.class);
        intent.putExtra("intentUrl", url);
        // Request code 9871 lets onActivityResult navigate up when the web view comes back
        // cancelled.
        activity.startActivityForResult(intent, 9871);
        activity.finish();
    }

    @Override
    public void openWebViewWithAgent(@NonNull String url)
    {
        Intent intent = new Intent(activity, OlxIdWebViewActivity.class);
        intent.putExtra("intentUrl", url);
        // Same as openWebView except that the application's user agent string is also passed
        // along.
        intent.putExtra("intentUserAgent", OlxIdApplication.userAgent);
        activity.startActivityForResult(intent, 9871);
        activity.finish();
    }

    public void navigateUp()
    {
        // Recreates the parent task when the platform says the host is not in it, and otherwise
        // navigates up in place. Any exception is printed, and the host is finished in every case.
        final Intent upIntent = NavUtils.getParentActivityIntent(activity);
        try
        {
            if (NavUtils.shouldUpRecreateTask(activity, upIntent))
            {
                TaskStackBuilder.create(activity).addNextIntentWithParentStack(upIntent).startActivities();
            } else
            {
                NavUtils.navigateUpTo(activity, upIntent);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        activity.finish();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only a successful login that returns data skips navigating up; every other result,
        // including a cancelled web view, ends in navigateUp.
        if (requestCode == 9876 && resultCode == Activity.RESULT_OK)
        {
            if (data != null)
            {
                // Reopen the page that required the login, decoding its "_"-separated arguments
                String targetActivity = data.getStringExtra("bundleTargetActivity");

                // Exact-name targets are checked first, then targets with arguments by contains,
                // so a decoded name reaches exactly one open method.
                if (OlxIdProfileActivity.class.getName().equals(targetActivity))
                {
                    openProfile();
                }else if (OlxIdWalletActivity.class.getName().equals(targetActivity))
                {
                    openWallet();
                }else if(OlxIdIabTransactionActivity.class.getName().equals(targetActivity))
                {
                    openIabTransactions();
                } else if(OlxIdFavoriteListingFragment.class.getName().equals(targetActivity)) {
                    openFavorites();
                } else if (targetActivity.contains(OlxIdHistoryTransactionActivity.class.getName()))
                {
                    // For example a name ending in "_3" splits into the class name and "3", giving
                    // transaction history type 3; a name without a suffix is ignored.
                    String[] parts = targetActivity.split("_");
                    if(parts.length > 1)
                    {
                        openTransactionHistory(Integer.valueOf(parts[1]));
                    }
                }
                else if(targetActivity.contains(ConversationHomeFragment.class.getName()))
                {
                    String[] parts = targetActivity.split("_");
                    if(parts.length > 1)
                    {
                        openConversationHome(Integer.valueOf(parts[1]));
                    }
                }
                else if(targetActivity.contains(OlxIdMyAdsListingActivity.class.getName()))
                {
                    String[] parts = targetActivity.split("_");
                    if(parts.length > 1)
                    {
                        openMyAds(parts[1]);
                    }
                }
                else if(targetActivity.contains(OlxIdMyAdDetailsActivity.class.getName()))
                {
                    String[] parts = targetActivity.split("_");
                    // Ad details need both the ad id and the action type, so fewer than three
                    // parts opens nothing.
                    if(parts.length > 2)
                    {
                        openMyAdDetails(parts[1], Integer.valueOf(parts[2]));
                    }
                }
                // Returns without navigating up even when no branch matched, leaving the host
                // open.
                return;
            }
            else
            {
                navigateUp();
                return;
            }
        }
        else if (requestCode == 9871 && resultCode == Activity.RESULT_CANCELED )
        {
            navigateUp();
            return;
        }

        navigateUp();
    }

    /**
     * Callbacks for the host activity: a refused posting permission together with its slug, and
     * the presenters' loading start and end.
     */
    public interface Listener {
        void onPermissionDenied(String slug);
        void onRetryImage();
        void onError();
    }
}
