/*
 * Exercises the main screen, deep links, the web view, push messages and the Firebase token
 * refresh under Robolectric, against an ApiServer and a ChatServer started once per class and
 * named to the app through system properties. Before each test the app's injector is rebuilt with
 * a fixed ANDROID_ID. Most tests mark onboarding done, launch OlxIdMainActivity with the package's
 * launch intent, and then poll the view tree with showsText or inspect started intents, dialogs,
 * notifications and the server's State. Several tests launch twice within one test, so the second
 * start shows what the first one stored.
 */
package sea.olxsulley.main;

import static sea.olxsulley.ListingSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import olx.modules.geolocation.data.datasource.cache.LastLocationCacheableResponse;
import olx.modules.geolocation.data.models.response.Place;
import olx.modules.location.data.models.LocationModel;
import olx.modules.xmpp.data.entities.Account;
import olx.modules.xmpp.domain.xmpp.XmppConnection;
import olx.modules.xmpp.domain.xmpp.jid.Jid;
import olx.modules.xmpp.domain.xmpp.stanzas.AbstractStanza;

import sea.olxsulley.ListingSession;
import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.OlxIdMainActivity;
import sea.olxsulley.R;
import sea.olxsulley.addetail.OlxIdAdDetailActivity;
import sea.olxsulley.deeplink.presentation.view.OlxIdDeepLinkActivity;
import sea.olxsulley.entrance.presentation.OlxIdEntranceActivity;
import sea.olxsulley.filter.OlxIdFilterActivity;
import sea.olxsulley.geolocation.NearbyPlacesServiceTest;
import sea.olxsulley.geolocation.services.OlxIdLastLocationService;
import sea.olxsulley.location.OlxIdLocationSelectorActivity;
import sea.olxsulley.messaging.presentation.service.OlxIdXmppConnectionService;
import sea.olxsulley.messaging.presentation.view.OlxIdMessageListActivity;
import sea.olxsulley.notification.OlxIdFirebaseInstanceIDService;
import sea.olxsulley.notification.OlxIdFirebaseMessagingService;
import sea.olxsulley.posting.OlxIdPostingActivity;
import sea.olxsulley.webview.OlxIdWebViewActivity;
import sea.olxsulley.webview.OlxIdWebViewFragment;
import standin.ApiServer;
import standin.State;
import standin.chat.ChatServer;
import standin.routes.EntranceRoutes;

/**
 * The main screen, deep links, the web view and push messages, started as the app starts them,
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
    /**
     * Shared by every test in the class; the chat server's login check reads its token state.
     */
    static ApiServer server;
    static ChatServer chat;

    @BeforeClass
    public static void startServer() throws Exception {
        // 0 asks for any free port; url() and port() then report the port actually taken.
        server = new ApiServer().start(0);
        // These property names are how the app is pointed at the servers; they are cleared again
        // in stopServer.
        System.setProperty("olx.api.endpoint", server.url());
        System.setProperty("olx.tracking.endpoint", server.url() + "/");
        // Accepts a chat login only if the password is a token the API server knows and the user
        // name is that token's account id as a string, for example account 1 logging in as "1"
        // with one of its own tokens.
        chat = new ChatServer("127.0.0.1", (user, password) -> server.state.token(password) != null
                && String.valueOf(server.state.token(password).account.id).equals(user)).start(0);
        System.setProperty("olx.chat.port", String.valueOf(chat.port()));
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // Properties are cleared before the servers stop, so nothing later picks up a dead
        // endpoint.
        System.clearProperty("olx.api.endpoint");
        System.clearProperty("olx.tracking.endpoint");
        System.clearProperty("olx.chat.port");
        server.stop();
        chat.stop();
    }

    @Before
    public void startTheApp() {
        OlxIdApplication app = (OlxIdApplication) RuntimeEnvironment.getApplication();
        // Set before initInjector, so the rebuilt graph reads this device id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // Rebuilt for every test, so each test starts from a fresh object graph.
        app.initInjector();
    }

    static void onboarded() {
        Context app = RuntimeEnvironment.getApplication();
        // The app's named preferences with the onboarding flag set, written with commit so the
        // write is finished before the next launch reads it. Without it the start opens the
        // entrance screen, as the first-run test expects.
        app.getSharedPreferences(app.getString(R.string.preferences_name), 0).edit()
                .putBoolean("prefs.onboarding.activity", true).commit();
    }

    static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // The package manager's launch intent, so the activity starts as it would from the
        // launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(OlxIdMainActivity.class, launch).setup().get();
    }

    static boolean tokenRegistered(String token) {
        // Scans every registered device for this push token, whichever account it belongs to;
        // token must not be null.
        for (Map<String, Object> device : EntranceRoutes.devices(server.state).values()) {
            if (token.equals(device.get("push_token"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aFirstRunOpensTheEntranceAndRegistersThePushToken() throws Exception {
        // A known token, so the wait below can look for exactly this value.
        FirebaseInstanceId.getInstance().setToken("fcm-first-run");
        Activity main = launch();
        boolean entrance = false;
        // Drains every activity the start launched; the entrance screen may come among others, so
        // matches are OR-ed together rather than read from the first intent.
        for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
            entrance |= next.getComponent() != null
                    && OlxIdEntranceActivity.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue(entrance);
        // The push token is registered even on a first run.
        waitUntil(() -> tokenRegistered("fcm-first-run"));
    }

    @Test
    public void theStartRegistersThePushTokenAndTheSurveyIsAskedOnceAndOpenedWhenAnswered() throws Exception {
        onboarded();
        final String token = FirebaseInstanceId.getInstance().getToken();
        final Activity main = launch();
        // Both conditions are polled together, because the survey dialog and the token
        // registration arrive independently.
        waitUntil(() -> tokenRegistered(token) && ShadowDialog.getLatestDialog() instanceof MaterialDialog);

        MaterialDialog survey = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("How do you like the app?", survey.getTitleView().getText().toString());
        survey.getActionButton(DialogAction.POSITIVE).performClick();
        Intent answer = shadowOf(main).getNextStartedActivity();
        assertEquals(OlxIdWebViewActivity.class.getName(), answer.getComponent().getClassName());
        // The survey answer opens the web view on the server's survey page, number 1.
        assertEquals(server.url() + "/survey/1", answer.getStringExtra("intentUrl"));

        Context app = RuntimeEnvironment.getApplication();
        // Survey number 1 is stored as answered, which keeps it from being asked on the next
        // start.
        assertEquals(1, app.getSharedPreferences(app.getString(R.string.preferences_name), 0)
                .getInt("prefs.nps.servermessagenumber", 0));
        // Clears the recorded dialogs, so only those shown by the second start are checked below.
        ShadowDialog.reset();
        launch();
        // Fifty rounds of idling with 10 ms sleeps give the second start about half a second for
        // background replies and their dialogs.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Neither the survey again nor an empty one; only the location prompt has a view of its own.
            assertFalse(dialog instanceof MaterialDialog && ((MaterialDialog) dialog).getCustomView() == null);
        }
    }

    static boolean showsText(android.view.View view, String text) {
        // Unlike shows in OlxIdLoginActivityTest, this needs an exact text match, so a longer text
        // that contains the expected one does not count.
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (showsText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aSignedInUserSeesTheirNameInTheSideMenuAndOpensItsScreens() throws Exception {
        onboarded();
        // Signs in as account 1, whose display name the side menu must show.
        ListingSession.signIn(server, server.state.accounts.get(1L));
        final OlxIdMainActivity main = (OlxIdMainActivity) launch();
        waitUntil(() -> showsText(main.findViewById(R.id.sidemenu_profile), "Demo User"));
        // Empties the queue of started activities, so the next one read is the one the menu click
        // starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the start's own requests, such as the location permission
        }
        ((ListView) main.findViewById(R.id.navigation_list)).performItemClick(null, 5, 5);
        Intent history = shadowOf(main).getNextStartedActivity();
        assertEquals(olx.modules.historynotification.presentation.view.NotificationHistoryActivity.class.getName(),
                history.getComponent().getClassName());
    }

    @Test
    public void theHomePageListsTheServersAds() throws Exception {
        onboarded();
        final Activity main = launch();
        waitUntil(() -> showsText(main.getWindow().getDecorView(), "Family car, one owner"));
    }

    @Test
    public void aSearchListsTheMatchingAds() throws Exception {
        onboarded();
        final Activity main = launch();
        waitUntil(() -> showsText(main.getWindow().getDecorView(), "Family car, one owner"));
        com.lapism.searchview.SearchView search = (com.lapism.searchview.SearchView) main.findViewById(R.id.search_view);
        android.widget.EditText field = null;
        // Only the search view's direct children are searched; if none is an EditText, field stays
        // null and setText throws.
        for (int i = 0; i < search.getChildCount() && field == null; i++) {
            if (search.getChildAt(i) instanceof android.widget.EditText) {
                field = (android.widget.EditText) search.getChildAt(i);
            }
        }
        field.setText("phone");
        // Submitting through the editor action with IME_ACTION_SEARCH starts the search.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The search has run only when the non-matching ad is gone and the matching one is shown.
        waitUntil(() -> !showsText(main.getWindow().getDecorView(), "Family car, one owner")
                && showsText(main.getWindow().getDecorView(), "Phone, new in box"));
    }

    @Test
    public void aCityChosenForTheListNarrowsItAndIsKeptForTheNextStart() throws Exception {
        onboarded();
        final Activity main = launch();
        waitUntil(() -> showsText(main.getWindow().getDecorView(), "Family car, one owner"));
        // The distance control opens the location selector for a result.
        main.findViewById(R.id.distance).performClick();
        Intent selector = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(OlxIdLocationSelectorActivity.class.getName(), selector.getComponent().getClassName());
        LocationModel bandung = new LocationModel();
        // A city choice in region 2, city 201. INTENT_ITEM 1 below selects the city mode of the
        // selector's result.
        bandung.type = 2;
        bandung.regionId = 2;
        bandung.regionName = "Jawa Barat";
        bandung.cityId = 201;
        bandung.cityName = "Bandung";
        shadowOf(main).receiveResult(selector, Activity.RESULT_OK, new Intent()
                .putExtra(OlxIdLocationSelectorActivity.INTENT_ITEM, 1).putExtra(OlxIdLocationSelectorActivity.INTENT_CITY, bandung));
        // Bandung's list holds "Phone, new in box" and not the Jakarta ad.
        waitUntil(() -> !showsText(main.getWindow().getDecorView(), "Family car, one owner")
                && showsText(main.getWindow().getDecorView(), "Phone, new in box"));

        // A new launch in the same app must read the kept city: its header shows ad_list_by_city
        // formatted with "Bandung".
        final Activity next = launch();
        waitUntil(() -> showsText(next.getWindow().getDecorView(), next.getString(R.string.ad_list_by_city, "Bandung"))
                && showsText(next.getWindow().getDecorView(), "Phone, new in box")
                && !showsText(next.getWindow().getDecorView(), "Family car, one owner"));
    }

    /** Runs the last-location service as the list's start asks for it, until it has told its listeners. */
    static void lastLocation() throws Exception {
        // Flags 0 and start id 1, as one start request would pass.
        ServiceController<OlxIdLastLocationService> last =
                Robolectric.buildService(OlxIdLastLocationService.class).create().startCommand(0, 1);
        // The service stops itself once it has delivered its result, so its stopped state marks
        // the end of its work.
        waitUntil(() -> shadowOf(last.get()).isStoppedBySelf());
        // Destroyed so the next call builds a fresh service.
        last.destroy();
    }

    @Test
    public void aStartInMapModeListsTheAdsAroundTheDevicesFixOrAllAreasWithLocationOff() throws Exception {
        onboarded();
        // A fresh install: no fix kept from another test.
        Field fix = LastLocationCacheableResponse.class.getDeclaredField("lastLocation");
        fix.setAccessible(true);
        fix.set(null, null);
        OlxIdApplication app = (OlxIdApplication) RuntimeEnvironment.getApplication();
        // Permissions granted so the start asks for a location rather than stopping at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Both providers off: no fix is available, so the list covers all areas.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        final Activity off = launch();
        lastLocation();
        waitUntil(() -> showsText(off.getWindow().getDecorView(), off.getString(R.string.ads_in_all_countries))
                && showsText(off.getWindow().getDecorView(), "Family car, one owner")
                && showsText(off.getWindow().getDecorView(), "Phone, new in box"));
        // A map radius chosen in the selector; the next start keeps the mode and the radius.
        off.findViewById(R.id.distance).performClick();
        Intent selector = shadowOf(off).getNextStartedActivityForResult().intent;
        Place bogor = new Place();
        // Bogor's coordinates, matching the fix that locationOnInBogor sets below.
        bogor.name = "Bogor";
        bogor.coordinates.latitude = -6.5971;
        bogor.coordinates.longitude = 106.806;
        // INTENT_ITEM 0 selects the map mode. A radius of 40000.0 is later shown by
        // ad_list_distance as 40, so it is in metres. The Parcelable cast picks the putExtra
        // overload for a Parcelable.
        shadowOf(off).receiveResult(selector, Activity.RESULT_OK, new Intent().putExtra(OlxIdLocationSelectorActivity.INTENT_ITEM, 0)
                .putExtra(OlxIdLocationSelectorActivity.INTENT_RADIUS, 40000.0).putExtra(OlxIdLocationSelectorActivity.INTENT_PLACE, (Parcelable) bogor));

        // Location on, the fix in Bogor: Jakarta Selatan's ad is within 40 km, Jakarta Pusat's and Bandung's are not.
        NearbyPlacesServiceTest.locationOnInBogor(app);
        final Activity on = launch();
        lastLocation();
        // The header's distance must read 40, the radius chosen above.
        waitUntil(() -> showsText(on.getWindow().getDecorView(), on.getString(R.string.ad_list_distance, 40))
                && showsText(on.getWindow().getDecorView(), "Family car, one owner")
                && !showsText(on.getWindow().getDecorView(), "Phone, new in box")
                && !showsText(on.getWindow().getDecorView(), "Used phone, small scratch"));

        // A start with location off reads the stored fix (Bogor); after a fix in Bandung with location
        // on, the next start with location off lists the ads around Bandung.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // A start with location off, whose service run reads the stored Bogor fix.
        launch();
        lastLocation();
        // Moves the device fix to Bandung's coordinates with location on; the next service run
        // stores this fix.
        NearbyPlacesServiceTest.locationOnAt(app, -6.9175, 107.6191);
        lastLocation();
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With location off again, the list is built around the stored Bandung fix, which takes in
        // Bandung's ad and leaves out Jakarta Selatan's.
        final Activity moved = launch();
        lastLocation();
        waitUntil(() -> showsText(moved.getWindow().getDecorView(), "Phone, new in box")
                && !showsText(moved.getWindow().getDecorView(), "Family car, one owner"));
    }

    @Test
    public void theListTypeChosenInTheFilterIsKeptForTheNextStart() throws Exception {
        onboarded();
        Activity main = launch();
        // The filter is opened from the menu item and started for a result.
        shadowOf(main).clickMenuItem(R.id.action_filter);
        Intent toFilter = shadowOf(main).getNextStartedActivityForResult().intent;
        // The filter screen is built from the intent the main screen started, so it sees the same
        // extras.
        OlxIdFilterActivity filter = Robolectric.buildActivity(OlxIdFilterActivity.class, toFilter).setup().get();
        ((RadioButton) filter.findViewById(R.id.rbList)).setChecked(true);
        filter.findViewById(R.id.btnSearch).performClick();
        // Hands the filter's own result back, as the system would on its return.
        shadowOf(main).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());

        // A second launch: a linear layout manager shows that the list type chosen in the filter
        // was kept.
        RecyclerView ads = (RecyclerView) launch().findViewById(R.id.recycler_view_ad_list);
        assertTrue(ads.getLayoutManager() instanceof LinearLayoutManager);
    }

    @Test
    public void aChatRowOpensItsConversationAndHomeListsTheAdsAgain() throws Exception {
        State.Account seller = server.state.accounts.get(1L);
        State.Account buyer = server.state.addAccount("buyer@example.com", "secret2");
        Account sellerChat = new Account(Jid.fromString(seller.id + "@127.0.0.1"),
                server.state.grant(seller, "password", "android").accessToken);
        sellerChat.setHostname("127.0.0.1");
        sellerChat.setPort(chat.port());
        // Counted down once the connection reports ONLINE, so the message is sent only on a live
        // session.
        final CountDownLatch online = new CountDownLatch(1);
        XmppConnection sellerPhone = new XmppConnection(sellerChat, new XmppConnection.Listener() {
            @Override
            public void onStatusChanged(XmppConnection connection, Account.State state) {
                if (state == Account.State.ONLINE) online.countDown();
            }

            @Override
            public void onStanza(XmppConnection connection, AbstractStanza stanza) {
            }
        }, 5);
        sellerPhone.connect();
        // Fails the test if the seller is not online within five seconds.
        assertTrue(online.await(5, TimeUnit.SECONDS));
        AbstractStanza message = new AbstractStanza("message").setAttribute("type", "chat").setAttribute("to", buyer.id + "@127.0.0.1");
        // The body is JSON that names ad 5001 and the text; its time is the current clock.
        message.addChild(new AbstractStanza("body").setContent("{\"type\":\"text\",\"ad_id\":\"5001\",\"message\":\"Still for sale\",\"time\":"
                + System.currentTimeMillis() + "}"));
        sellerPhone.send(message);

        // The buyer signs in only after the message is sent, so it is waiting on the server when
        // the buyer's chat connects.
        OlxIdApplication app = ListingSession.signIn(server, buyer);
        OlxIdXmppConnectionService service = Robolectric.buildService(OlxIdXmppConnectionService.class).create().get();
        // Binds the chat service the main screen connects to, as in bindChatService in
        // OlxIdLoginActivityTest.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, OlxIdXmppConnectionService.class), service.onBind(null));
        onboarded();
        final OlxIdMainActivity main = (OlxIdMainActivity) launch();
        main.findViewById(R.id.tab_chat).performClick();
        // The conversation list shows the seller's message once the buyer's chat session has
        // received it.
        waitUntil(() -> showsText(main.getWindow().getDecorView(), "Still for sale"));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the start's own requests
        }
        ((RecyclerView) main.findViewById(R.id.conversation_list)).getChildAt(0).performClick();
        Intent conversation = shadowOf(main).getNextStartedActivity();
        assertEquals(OlxIdMessageListActivity.class.getName(), conversation.getComponent().getClassName());
        // The conversation opens with the seller's id as an int and ad 5001, taken from the
        // message body.
        assertEquals((int) seller.id, conversation.getIntExtra("userId", 0));
        assertEquals(5001, conversation.getIntExtra("adId", 0));

        main.findViewById(R.id.tab_home).performClick();
        waitUntil(() -> showsText(main.getWindow().getDecorView(), "Family car, one owner"));
        // Stops the chat service and the seller's connection so neither outlives the test.
        service.onDestroy();
        sellerPhone.disconnect();
    }

    @Test
    public void menuItemsAskForALoginFirstAndSellStartsPostingWithThePermissions() {
        onboarded();
        OlxIdMainActivity main = (OlxIdMainActivity) launch();
        ListView menu = (ListView) main.findViewById(R.id.navigation_list);
        String[] items = main.getResources().getStringArray(R.array.main_side_menu);
        // Confirms that position 5 is the notification entry before clicking it.
        assertEquals(main.getString(R.string.group_notification_default), items[5]);
        // Not signed in: the click shows a login prompt instead of opening the screen.
        menu.performItemClick(null, 5, 5);
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login instanceof MaterialDialog);
        assertEquals(main.getString(R.string.you_have_to_login_to_access_this_page),
                ((MaterialDialog) login).getContentView().getText().toString());
        ((MaterialDialog) login).getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertEquals(sea.olxsulley.login.presentation.OlxIdLoginActivity.class.getName(),
                toLogin.getComponent().getClassName());

        // Camera and storage permissions granted so that Sell starts posting directly, with the
        // camera flag set.
        shadowOf(main.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        main.findViewById(R.id.tab_post).performClick();
        Intent posting = shadowOf(main).getNextStartedActivity();
        assertEquals(OlxIdPostingActivity.class.getName(), posting.getComponent().getClassName());
        assertTrue(posting.getBooleanExtra("isShouldShowCamera", false));
    }

    static Intent openLink(String link) {
        // Builds the deep-link activity for the URI and returns the first activity it started, or
        // null if it started none.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        OlxIdDeepLinkActivity activity = Robolectric.buildActivity(OlxIdDeepLinkActivity.class, intent).setup().get();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aDeepLinkOpensTheScreenItNamesAndAnUnknownOneTheWebView() {
        Intent ad = openLink("https://classifieds.example/iklan/mobil-keluarga-5001");
        assertEquals(OlxIdAdDetailActivity.class.getName(), ad.getComponent().getClassName());
        // The slug from the link is passed unchanged as the ad id extra.
        assertEquals("mobil-keluarga-5001", ad.getStringExtra("extra_ad_id"));

        Intent page = openLink("https://blog.classifieds.example/tips");
        assertEquals(OlxIdWebViewActivity.class.getName(), page.getComponent().getClassName());
        // A link the app does not route opens in the web view with the link as its URL.
        assertEquals("https://blog.classifieds.example/tips", page.getStringExtra("intentUrl"));

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://classifieds.example/"));
        OlxIdDeepLinkActivity root = Robolectric.buildActivity(OlxIdDeepLinkActivity.class, intent).setup().get();
        // The site root starts no screen of its own; the parent intent shows that up-navigation
        // leads to the main screen.
        assertEquals(OlxIdMainActivity.class.getName(), android.support.v4.app.NavUtils.getParentActivityIntent(root).getComponent().getClassName());
    }

    @Test
    public void aLinkToAnAccountPageAsksForALoginFirst() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://classifieds.example/favorite"));
        OlxIdDeepLinkActivity activity = Robolectric.buildActivity(OlxIdDeepLinkActivity.class, intent).setup().get();
        boolean asked = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Looks through every shown dialog for the favourites login prompt, OR-ing the matches
            // together.
            asked |= dialog instanceof MaterialDialog && activity.getString(R.string.you_have_to_login_to_access_favorite)
                    .equals(((MaterialDialog) dialog).getContentView().getText().toString());
        }
        assertTrue(asked);
        // No screen is started before the login is answered.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theWebViewOpensThePageWithTheAppsUserAgent() {
        Context app = RuntimeEnvironment.getApplication();
        // URL and user agent passed as extras, as the survey answer passes them.
        Intent intent = new Intent(app, OlxIdWebViewActivity.class)
                .putExtra("intentUrl", server.url() + "/survey/1").putExtra("intentUserAgent", "olxid-android/1");
        OlxIdWebViewActivity activity = Robolectric.buildActivity(OlxIdWebViewActivity.class, intent).setup().get();
        WebView page = (WebView) activity.findViewById(R.id.webview);
        assertEquals(server.url() + "/survey/1", shadowOf(page).getLastLoadedUrl());
        // The user agent string is taken from the extra.
        assertEquals("olxid-android/1", page.getSettings().getUserAgentString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.rootContainer) instanceof OlxIdWebViewFragment);
    }

    @Test
    public void aPushWithALinkShowsANotificationThatOpensTheLink() {
        OlxIdFirebaseMessagingService service = Robolectric.buildService(OlxIdFirebaseMessagingService.class).create().get();
        // A data-only message carrying a URL and a text.
        service.onMessageReceived(new RemoteMessage.Builder("app")
                .addData("url", "olxid://classifieds.example/iklanku")
                .addData("message", "Your ad ends tomorrow").build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is posted.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        android.app.Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Your ad ends tomorrow", shadowOf(shown).getContentText().toString());
        // The notification's pending intent opens the deep-link activity with the pushed URL as
        // its data.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(OlxIdDeepLinkActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("olxid://classifieds.example/iklanku", opens.getDataString());
    }

    @Test
    public void aRenewedTokenIsRegisteredByTheRunningMainScreen() throws Exception {
        onboarded();
        launch();
        // The new token is set before the refresh callback runs, so the refresh reports this
        // value.
        FirebaseInstanceId.getInstance().setToken("fcm-renewed");
        Robolectric.buildService(OlxIdFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        waitUntil(() -> tokenRegistered("fcm-renewed"));
        // A token never issued is not registered, so the check above does not pass for any token.
        assertFalse(tokenRegistered("fcm-never-issued"));
    }
}
