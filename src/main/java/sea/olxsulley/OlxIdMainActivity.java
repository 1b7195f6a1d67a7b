/*
 * The launcher activity injects its presenters and preferences from the application's component,
 * builds the toolbar, side menu, search view and bottom bar, and hosts one page fragment at a
 * time: the ad list, conversations or favorites. The filterRequest field is the state everything
 * shares: handleIntent seeds it from a link's extra or from saved preferences, and search, the
 * filter screen and the location selector change it. saveLastLocation persists it, and
 * showFilteredAds hands it to the listing fragment. Each start also posts the push token and, once
 * the entrance is done, loads the NPS survey, whose reply comes back as a dialog. The chat and
 * favorites pages and several menu items need a login; without one, a dialog offers to start the
 * login screen.
 */
package sea.olxsulley;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcel;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.lapism.searchview.SearchView;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.preferences.Preference;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.filter.data.models.response.SuggestionModel;
import olx.modules.filter.dependency.modules.SuggestionsModule;
import olx.modules.filter.presentation.presenter.SuggestionsPresenter;
import olx.modules.filter.presentation.view.SuggestionsView;
import olx.modules.listing.data.model.response.AdItem;
import olx.modules.location.data.models.LocationModel;
import olx.modules.messaging.presentation.dependency.MessageConfig;
import olx.modules.messaging.presentation.view.event.ConversationItemClickedEvent;
import olx.modules.xmpp.data.entities.Conversation;
import olx.presentation.BasePresenterImpl;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import org.apache.commons.lang3.math.NumberUtils;

import permissions.dispatcher.PermissionRequest;

import retrofit.RetrofitError;

import sea.olxsulley.addetail.OlxIdAdDetailActivity;
import sea.olxsulley.category.presentation.preferences.OlxIdCategoryPreferenceActivity;
import sea.olxsulley.dependency.components.main.OlxIdMainComponent;
import sea.olxsulley.dependency.modules.main.OlxIdSuggestionViewModule;
import sea.olxsulley.dependency.modules.pushtoken.PostPushTokenModule;
import sea.olxsulley.entrance.data.model.request.PostPushTokenRequestModel;
import sea.olxsulley.entrance.data.model.response.PostPushTokenModel;
import sea.olxsulley.entrance.presentation.OlxIdEntranceActivity;
import sea.olxsulley.entrance.presentation.PostPushTokenView;
import sea.olxsulley.entrance.presentation.presenter.PostPushTokenPresenter;
import sea.olxsulley.favorites.OlxIdFavoriteListingFragment;
import sea.olxsulley.filter.OlxIdFilterActivity;
import olx.modules.historynotification.presentation.view.NotificationHistoryActivity;
import sea.olxsulley.listing.OlxIdListingFragment;
import sea.olxsulley.location.OlxIdLocationSelectorActivity;
import sea.olxsulley.login.presentation.OlxIdLoginActivity;
import sea.olxsulley.messaging.presentation.view.ConversationHomeFragment;
import sea.olxsulley.messaging.presentation.view.OlxIdMessageListActivity;
import sea.olxsulley.messaging.presentation.view.OlxIdUserListActivity;
import sea.olxsulley.myads.OlxIdMyAdsListingActivity;
import sea.olxsulley.nps.data.model.request.NPSRequestModel;
import sea.olxsulley.nps.data.model.response.NPSModel;
import sea.olxsulley.nps.dependency.modules.openapi2.OpenApi2GetNPSModule;
import sea.olxsulley.nps.presentation.presenter.NPSPresenter;
import sea.olxsulley.nps.presentation.view.NPSView;
import sea.olxsulley.payments.OlxIdWalletActivity;
import sea.olxsulley.posting.OlxIdPostingActivity;
import sea.olxsulley.presentation.view.OlxIdAdapterItemClickListener;
import sea.olxsulley.qualifiers.UserManager;
import sea.olxsulley.webview.OlxIdWebViewActivity;

/**
 * The launcher screen: the ad list for the chosen location and category under a toolbar with a
 * search view, a bottom bar of pages and a side menu with the profile header. A first run opens
 * the entrance; every start posts the push token and asks for the NPS survey.
 */
public class OlxIdMainActivity extends OlxIdBaseActivity implements SuggestionsView, PostPushTokenView,
        NPSView, OlxIdListingFragment.Listener, OlxIdFavoriteListingFragment.Listener,
        SearchView.OnQueryTextListener, OlxIdAdapterItemClickListener<SuggestionModel> {

    /**
     * Values of pageType, also read from the "pageType" intent extra; createPage turns any other
     * value, or chat and favorites while logged out, into PAGE_HOME.
     */
    static final int PAGE_HOME = 0, PAGE_CHAT = 3, PAGE_FAVORITES = 4;
    /**
     * Request codes that onActivityResult uses to tell results apart; only REQUEST_FILTER and
     * REQUEST_LOCATION results are acted on there.
     */
    static final int REQUEST_FILTER = 1101, REQUEST_LOCATION = 1102, REQUEST_LOGIN = 7778;

    Toolbar mToolbar;
    DrawerLayout mDrawerLayout;
    ListView mDrawerList;
    ImageView mIvAvatar;
    TextView mTvAvatarStatus;
    TextView mTvAvatarName;
    SearchView svListingSearch;
    BottomBar bottomBar;

    /**
     * The live filter; handleIntent and a filter result replace the whole object, so code must
     * read this field each time instead of keeping a reference.
     */
    @Inject FilterRequestModel filterRequest;
    @Inject @UserManager OlxIdUserManager userManager;
    @Inject @Named Preference<Boolean> coachMarkShown;
    @Inject @Named SuggestionsPresenter suggestionsPresenter;
    @Inject @Named BaseRecyclerViewAdapter suggestionsAdapter;
    @Inject @Named Preference<Boolean> entranceCompleted;
    /**
     * Holds the serverMessage of the last NPS reply (set in showModel), which onCreate sends back
     * with the next NPS request.
     */
    @Inject @Named Preference<Integer> versionCodePref;
    @Inject @Named PostPushTokenPresenter postPushTokenPresenter;
    @Inject @Named NPSPresenter npsPresenter;
    @Inject MessageConfig messageConfig;
    /**
     * These eight preferences are paired with filterRequest fields by position in saveLastLocation
     * and restoreLastLocation, not by name: for example, locationIdPref holds cityType and
     * cityIdPref holds regionId.
     */
    @Inject @Named Preference<Double> radiusPref;
    @Inject @Named Preference<Integer> selectorTypePref;
    @Inject @Named Preference<Integer> locationIdPref;
    @Inject @Named Preference<Integer> areaIdPref;
    @Inject @Named Preference<String> locationNamePref;
    @Inject @Named Preference<Integer> cityIdPref;
    @Inject @Named Preference<String> subAreaNamePref;
    @Inject @Named Preference<Integer> categoryPref;
    @Inject LocationModel locationModel;
    @Inject NPSRequestModel npsRequestModel;
    @Inject PostPushTokenRequestModel postPushTokenRequest;
    @Inject EventBus eventBus;

    /**
     * The page shown now; createPage resets it to PAGE_HOME whenever it falls back to the listing.
     */
    int pageType = PAGE_HOME;
    /**
     * The home page fragment, set by createPage or by onAttachFragment when the fragment manager
     * recreates it; showFilteredAds calls applyFilter on it.
     */
    private OlxIdListingFragment listingFragment;
    /** The start's filter (the last location, or a link's search) waits for the ad list's view. */
    private boolean filterPending = true;

    /** The token that OlxIdFirebaseInstanceIDService broadcasts when Firebase renews it. */
    private final BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // postPushToken ignores a null or empty token, so a broadcast without the extra does
            // nothing.
            postPushToken(intent.getStringExtra("fcmpushtoken"));
        }
    };

    @Override
    protected void initLayout() {
        // Every injected field is null until this inject call runs, including filterRequest, which
        // handleIntent writes into.
        ComponentContainer container = (ComponentContainer) getApplication();
        container.getComponent(OlxIdMainComponent.class)
                .createMainActivityComponent(new ActivityModule(this), new SuggestionsModule(),
                        new OlxIdSuggestionViewModule(), new PostPushTokenModule(), new OpenApi2GetNPSModule())
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After super.onCreate has attached the fragment host: the layout holds the side menu's profile fragment.
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);
        // Needed for onEventMainThread to receive ConversationItemClickedEvent; onDestroy
        // unregisters it.
        eventBus.register(this);
        setSupportActionBar(mToolbar);
        // The toggle ties the toolbar's menu icon to the drawer; syncState sets the icon to the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar,
                R.string.app_name, R.string.app_name);
        mDrawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        setUpSideMenu();
        setUpSearch();

        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int tabId) {
                onBottomTabSelected(tabId);
            }
        });

        // Views and loaders are attached before postPushToken and npsPresenter.load further down,
        // which need them.
        postPushTokenPresenter.attachView(this);
        postPushTokenPresenter.initLoader(getSupportLoaderManager());
        npsPresenter.attachView(this);
        npsPresenter.initLoader(getSupportLoaderManager());
        // Registered before the first post, so a token renewed from here on is still posted; this
        // also happens on a first run, which returns early below.
        LocalBroadcastManager.getInstance(this).registerReceiver(tokenReceiver, new IntentFilter("fcmtokenreceived"));
        // getToken can return null while Firebase has no token yet; postPushToken then does
        // nothing, and the broadcast receiver posts the token once it arrives.
        postPushToken(FirebaseInstanceId.getInstance().getToken());

        // On a first run the entrance screen opens and the survey request is skipped; the main
        // screen stays underneath.
        if (!entranceCompleted.get()) {
            startActivity(new Intent(this, OlxIdEntranceActivity.class));
            return;
        }
        // The installed version code goes out as build; if the package lookup fails, 0 is sent
        // instead.
        try {
            npsRequestModel.build = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            npsRequestModel.build = 0;
        }
        npsRequestModel.serverMessage = versionCodePref.get();
        npsPresenter.load(npsRequestModel);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // The filter can only be applied once the listing fragment's view exists, so this runs on
        // every fragment resume until it succeeds once. If the start page is chat or favorites,
        // listingFragment is null and the filter stays pending.
        if (filterPending && listingFragment != null && listingFragment.getView() != null) {
            filterPending = false;
            // The last location in map mode waits for the device's first fix; a link's filter stays as it is.
            listingFragment.applyFilter(filterRequest, getIntent().getParcelableExtra("filterRequest") == null);
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver and the event bus subscription are undone before super.onDestroy, matching
        // their registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tokenReceiver);
        eventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Without the extra, the start page is home; createPage may still fall back to home if the
        // user is not logged in.
        pageType = intent.getIntExtra("pageType", PAGE_HOME);
        // A link's filter replaces the injected model outright, with its own location. With no
        // link, the saved location is written into the injected model.
        FilterRequestModel linkFilter = intent.getParcelableExtra("filterRequest");
        if (linkFilter != null) {
            filterRequest = linkFilter;
        } else {
            restoreLastLocation();
        }
    }

    /** The location chosen last time, as the location selector and filter kept it. */
    private void restoreLastLocation() {
        filterRequest.locationSelectorType = selectorTypePref.get();
        // A saved radius is used only when above 0; with 0 saved, for example, the model keeps its
        // own radius.
        filterRequest.radiusInMeters = radiusPref.get() > 0 ? radiusPref.get() : filterRequest.radiusInMeters;
        filterRequest.cityType = locationIdPref.get();
        filterRequest.cityId = areaIdPref.get();
        filterRequest.cityName = locationNamePref.get();
        filterRequest.regionId = cityIdPref.get();
        filterRequest.regionName = subAreaNamePref.get();
        filterRequest.listDisplayType = categoryPref.get();
    }

    /** Keeps the chosen location and list type for the next start, as restoreLastLocation reads them. */
    private void saveLastLocation() {
        // All eight values are written together so that restoreLastLocation reads back a
        // consistent set; filterRequest.place is not among them, so a map-mode start has no place
        // (see onResumeFragments).
        selectorTypePref.set(filterRequest.locationSelectorType);
        radiusPref.set(filterRequest.radiusInMeters);
        locationIdPref.set(filterRequest.cityType);
        areaIdPref.set(filterRequest.cityId);
        locationNamePref.set(filterRequest.cityName);
        cityIdPref.set(filterRequest.regionId);
        subAreaNamePref.set(filterRequest.regionName);
        categoryPref.set(filterRequest.listDisplayType);
    }

    @Override
    protected Fragment getInitialFragment() {
        // Built from pageType as handleIntent left it.
        return createPage(pageType);
    }

    Fragment createPage(int page) {
        // Chat and favorites are built only for a logged-in user; any other case, such as pageType
        // 3 while logged out, yields a new listing fragment with pageType reset to 0. Each
        // fallback replaces the listingFragment reference.
        if (page == PAGE_CHAT && userManager.isLoggedIn()) {
            return new ConversationHomeFragment();
        } else if (page == PAGE_FAVORITES && userManager.isLoggedIn()) {
            OlxIdFavoriteListingFragment favorites = OlxIdFavoriteListingFragment.newInstance(true);
            favorites.setListener(this);
            return favorites;
        }
        pageType = PAGE_HOME;
        listingFragment = OlxIdListingFragment.newInstance();
        listingFragment.setListener(this);
        return listingFragment;
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Fragments that the fragment manager recreates after a configuration change never pass
        // through createPage, so their listener and the listingFragment reference are restored
        // here.
        if (fragment instanceof OlxIdListingFragment) {
            listingFragment = (OlxIdListingFragment) fragment;
            listingFragment.setListener(this);
        } else if (fragment instanceof OlxIdFavoriteListingFragment) {
            ((OlxIdFavoriteListingFragment) fragment).setListener(this);
        }
    }

    void showPage(int page) {
        // While logged out, chat and favorites show a login prompt with a message for that page,
        // and the current page stays as it is.
        if ((page == PAGE_CHAT || page == PAGE_FAVORITES) && !userManager.isLoggedIn()) {
            showLoginDialog(page == PAGE_CHAT ? R.string.you_have_to_logged_in_to_chat
                    : R.string.you_have_to_login_to_access_favorite);
            return;
        }
        pageType = page;
        replaceFragmentDefault(createPage(page));
    }

    void onBottomTabSelected(int tabId) {
        if (tabId == R.id.tab_home) {
            // Home only acts when another page is showing; tapping it on the home page does not
            // reload the list.
            if (pageType != PAGE_HOME) showFilteredAds();
        } else if (tabId == R.id.tab_favorites) {
            showPage(PAGE_FAVORITES);
        } else if (tabId == R.id.tab_post) {
            // Asks for camera and storage access; the answer comes back through
            // onRequestPermissionsResult.
            CameraStoragePermissions.requestCameraAndStoragePermissions(this);
        } else if (tabId == R.id.tab_chat) {
            showPage(PAGE_CHAT);
        } else if (tabId == R.id.tab_myads) {
            // My ads opens its own activity instead of a page, and still needs a login.
            openIfLoggedIn(new Intent(this, OlxIdMyAdsListingActivity.class), R.string.you_have_to_logged_in_see_my_ads);
        }
    }

    private void setUpSideMenu() {
        // Labels come from R.array.main_side_menu; onSideMenuItemSelected maps positions in the
        // same order, so the two must change together.
        mDrawerList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.main_side_menu)));
        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The drawer closes first so it is not left open over the new page or activity.
                mDrawerLayout.closeDrawers();
                onSideMenuItemSelected(position);
            }
        });
    }

    /** Items in the order of R.array.main_side_menu. */
    void onSideMenuItemSelected(int position) {
        // Positions 0 to 6 each have a target; any other position, such as 7, opens the help page
        // in the web view.
        switch (position) {
            case 0: showFilteredAds(); break;
            case 1: openIfLoggedIn(new Intent(this, OlxIdMyAdsListingActivity.class), R.string.you_have_to_logged_in_see_my_ads); break;
            case 2: showPage(PAGE_FAVORITES); break;
            case 3: showPage(PAGE_CHAT); break;
            // The wallet is told it was opened from the side menu through the "frompage" extra.
            case 4: openIfLoggedIn(new Intent(this, OlxIdWalletActivity.class).putExtra("frompage", "sidemenu"), R.string.you_have_to_login_to_access_wallet_page); break;
            case 5: openIfLoggedIn(new Intent(this, NotificationHistoryActivity.class), R.string.you_have_to_login_to_access_this_page); break;
            case 6: startActivity(new Intent(this, OlxIdCategoryPreferenceActivity.class)); break;
            default: OlxIdWebViewActivity.startWithUrlAndUserAgent(this, getString(R.string.main_help_url), OlxIdApplication.userAgent);
        }
    }

    private void openIfLoggedIn(Intent intent, int messageRes) {
        if (userManager.isLoggedIn()) {
            startActivity(intent);
        } else {
            showLoginDialog(messageRes);
        }
    }

    /**
     * The positive button starts the login screen with no target activity; cancel only closes the
     * dialog.
     */
    private void showLoginDialog(int messageRes) {
        new MaterialDialog.Builder(this)
                .title(R.string.information)
                .content(messageRes)
                .positiveText(R.string.login)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        startLogin(null);
                    }
                })
                .negativeText(R.string.cancel)
                .show();
    }

    private void startLogin(String target) {
        Intent intent = new Intent(this, OlxIdLoginActivity.class);
        // The login screen is asked to return a result, which comes back under REQUEST_LOGIN.
        intent.putExtra("bundleIsShouldReturnResult", true);
        intent.putExtra("bundleTargetActivity", target);
        startActivityForResult(intent, REQUEST_LOGIN);
    }

    private void setUpSearch() {
        // The presenter's view and loader must be in place before the first query; the adapter's
        // listener routes suggestion taps to onItemClicked.
        suggestionsPresenter.attachView(this);
        suggestionsPresenter.initLoader(getSupportLoaderManager());
        suggestionsAdapter.setListener(this);
        svListingSearch.setHint(getString(R.string.main_search_hint));
        svListingSearch.setAdapter(suggestionsAdapter);
        svListingSearch.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Empty text sends no request and leaves the current suggestions in place.
        if (!TextUtils.isEmpty(newText)) {
            // Suggestions use a copy, so typing does not change the live filter: after typing
            // "abc", filterRequest.searchQuery still holds the previous query until a submit or a
            // suggestion tap.
            FilterRequestModel suggestionRequest = copyOf(filterRequest);
            suggestionRequest.searchQuery = newText;
            suggestionsPresenter.loadSuggestions(suggestionRequest);
        }
        return false;
    }

    private static FilterRequestModel copyOf(FilterRequestModel model) {
        // The model is written to a Parcel and read back, giving a separate object with the fields
        // its Parcelable writes. setDataPosition(0) rewinds before reading, and recycle in finally
        // releases the Parcel even if reading throws.
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(model, 0);
            parcel.setDataPosition(0);
            return parcel.readParcelable(FilterRequestModel.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        search(query);
        // Returning true marks the submit as handled here.
        return true;
    }

    @Override
    public void onItemClicked(SuggestionModel suggestion) {
        search(suggestion.keyword);
    }

    void search(String query) {
        // The query goes into the live filter but is not saved to preferences, so the next start
        // does not restore it.
        filterRequest.searchQuery = query;
        showFilteredAds();
    }

    /** The ad list, on the home page, for the current filter. */
    void showFilteredAds() {
        // Leaving another page builds a new listing fragment, and executePendingTransactions
        // commits the swap at once, so the fragment is attached before applyFilter is called on
        // it.
        if (pageType != PAGE_HOME) {
            showPage(PAGE_HOME);
            getSupportFragmentManager().executePendingTransactions();
        }
        listingFragment.applyFilter(filterRequest);
    }

    @Override
    public void showSuggestions(List<SuggestionModel> suggestions) {
        // The adapter's items are replaced by the presenter's latest result.
        suggestionsAdapter.setItems(suggestions);
    }

    @Override
    public void onRetryImage() {
    }

    void postPushToken(String token) {
        // A null or empty token returns before anything is posted.
        if (TextUtils.isEmpty(token)) return;
        // As the login screens fill it: the install's id, the platform, the token and its kind.
        postPushTokenRequest.device = FirebaseInstanceId.getInstance().getId();
        postPushTokenRequest.deviceType = "android";
        postPushTokenRequest.pushToken = token;
        postPushTokenRequest.userId = "gcm";
        // The same injected request object is reused, with its fields overwritten on each call.
        postPushTokenPresenter.postToken(postPushTokenRequest);
    }

    @Override
    public void onPostPushToken(PostPushTokenModel postPushTokenModel) {
    }

    /** The survey: its answer is the page at its url, opened in the web view. */
    @Override
    public void showModel(final NPSModel result) {
        // Stored before the empty check, so even a reply with no survey updates the value sent
        // next time.
        versionCodePref.set(result.serverMessage);
        // With both title and message empty, no dialog is shown.
        if (TextUtils.isEmpty(result.title) && TextUtils.isEmpty(result.message)) {
            return;
        }
        // The button text falls back to the OK string. A forced alert cannot be cancelled and has
        // no cancel button.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .title(result.title)
                .content(result.message)
                .positiveText(TextUtils.isEmpty(result.button) ? getString(R.string.ok) : result.button)
                .cancelable(!result.forceAlert)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // With an empty url, the button only closes the dialog.
                        if (!TextUtils.isEmpty(result.url)) {
                            OlxIdWebViewActivity.startWithUrlAndUserAgent(OlxIdMainActivity.this, result.url, OlxIdApplication.userAgent);
                        }
                    }
                });
        if (!result.forceAlert) {
            builder.negativeText(R.string.cancel);
        }
        builder.show();
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void onLocationRequested() {
        // The chosen location returns to onActivityResult under REQUEST_LOCATION.
        Intent intent = new Intent(this, OlxIdLocationSelectorActivity.class);
        startActivityForResult(intent, REQUEST_LOCATION);
    }

    /** A chat row: a selling one lists the ad's buyers, a buying or notices one opens its conversation. */
    public void onEventMainThread(ConversationItemClickedEvent event) {
        Conversation conversation = event.conversation;
        // Any position other than 1 opens the message list for the conversation, with the JID's
        // local part parsed as an integer id. Position 1 opens the list of the ad's buyers
        // instead.
        if (event.position != 1) {
            OlxIdMessageListActivity.start(this, Integer.valueOf(conversation.getJid().getLocalpart()), conversation.getAdId());
            return;
        }
        // The ad is rebuilt from the conversation's stored attributes to hand to the user list.
        olx.modules.messaging.data.model.response.AdItem item = new olx.modules.messaging.data.model.response.AdItem();
        item.id = conversation.getAttribute("id");
        item.title = conversation.getAttribute("title");
        item.price = conversation.getAttribute("price");
        item.photo.small = conversation.getAttribute("photo_small");
        item.photo.medium = conversation.getAttribute("photo_medium");
        item.photo.big = conversation.getAttribute("photo_big");
        // seller_id is read only when NumberUtils accepts it as a number; otherwise sellerId keeps
        // its default.
        if (NumberUtils.isNumber(conversation.getAttribute("seller_id"))) {
            item.sellerId = Integer.valueOf(conversation.getAttribute("seller_id"));
        }
        startActivity(new Intent(this, OlxIdUserListActivity.class).putExtra("adItem", item));
    }

    @Override
    public void onAdSelected(AdItem adItem) {
        // The listing's ad id is passed on as it is.
        OlxIdAdDetailActivity.launch(this, adItem.id);
    }

    @Override
    public void onAdSelected(olx.modules.favorites.data.model.response.listing.AdItem adItem) {
        // Favorites use a different AdItem, whose numeric adId is turned into the string id that
        // launch takes.
        OlxIdAdDetailActivity.launch(this, String.valueOf(adItem.adId));
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            Intent intent = new Intent(this, OlxIdFilterActivity.class);
            // The filter screen receives the current filter under the same "filterRequest" key
            // that onActivityResult reads back.
            intent.putExtra("filterRequest", filterRequest);
            startActivityForResult(intent, REQUEST_FILTER);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a missing data intent is ignored, and so is any login result.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == REQUEST_FILTER) {
            FilterRequestModel filter = data.getParcelableExtra("filterRequest");
            if (filter != null) {
                // A filter result replaces the whole model, is saved for the next start and is
                // shown at once; a null extra changes nothing.
                filterRequest = filter;
                saveLastLocation();
                showFilteredAds();
            }
        } else if (requestCode == REQUEST_LOCATION) {
            // The mode defaults to 1 if the extra is missing. Mode 1 takes the city fields; any
            // other mode takes radius and place, so a reply of mode 2 with radius 5000 sets radius
            // 5000 and the place and leaves the city fields as they were.
            filterRequest.locationSelectorType = data.getIntExtra(OlxIdLocationSelectorActivity.INTENT_ITEM, 1);
            if (filterRequest.locationSelectorType == 1) {
                LocationModel city = data.getParcelableExtra(OlxIdLocationSelectorActivity.INTENT_CITY);
                filterRequest.cityType = city.type;
                filterRequest.cityId = city.cityId;
                filterRequest.cityName = city.cityName;
                filterRequest.regionId = city.regionId;
                filterRequest.regionName = city.regionName;
            } else {
                filterRequest.radiusInMeters = data.getDoubleExtra(OlxIdLocationSelectorActivity.INTENT_RADIUS, 0);
                filterRequest.place = data.getParcelableExtra(OlxIdLocationSelectorActivity.INTENT_PLACE);
            }
            // Saved before showing, so the next start restores the same location.
            saveLastLocation();
            showFilteredAds();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper decides from the grant results what happens next.
        CameraStoragePermissions.handleRequestPermissionsResult(this, requestCode, grantResults);
    }

    void startPosting() {
        Intent intent = new Intent(this, OlxIdPostingActivity.class);
        // The posting screen opens straight to the camera and asks for the title in the image
        // editor.
        intent.putExtra("isShouldShowCamera", true);
        intent.putExtra("isShouldInputTitleInImageEditor", true);
        startActivity(intent);
    }

    void showRationale(final PermissionRequest request) {
        new MaterialDialog.Builder(this)
                .content(R.string.main_camera_rationale)
                .positiveText(R.string.ok)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // OK lets the pending permission request go ahead.
                        request.proceed();
                    }
                })
                .negativeText(R.string.cancel)
                .show();
    }

    /**
     * Loading and error callbacks from all three presenters show nothing on this screen.
     */
    @Override
    public void showLoading(BasePresenterImpl basePresenter) {
    }

    @Override
    public void hideLoading(BasePresenterImpl basePresenter) {
    }

    @Override
    public void showError(BasePresenterImpl basePresenter, Exception exception) {
    }

    @Override
    public void showHttpError(BasePresenterImpl basePresenter, RetrofitError httpError) {
    }

    @Override
    public void showNetworkError(BasePresenterImpl basePresenter, RetrofitError networkError) {
    }
}
