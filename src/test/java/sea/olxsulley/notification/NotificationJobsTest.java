/*
 * Tests notification history, Urban Airship and Firebase pushes, the notification database, the
 * install referrer and event tracking, all against one API server shared by the class. startServer
 * also sets the olx.tracking.endpoint property so the tracking client sends to that server, and
 * stopServer clears the property. Tracking is checked in two places: storedTracks reads the tracks
 * the client keeps in its local SQLite table, and tracked and timesTracked read the events the
 * server recorded, matched by their eN key. Several tests call initInjector again to restart the
 * tracking client so that it sends what it keeps, and ListingSession.waitUntil polls each
 * asynchronous result.
 */
package sea.olxsulley.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sea.olxsulley.ListingSession.waitUntil;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import de.greenrobot.event.EventBus;

import olx.presentation.TrackEvent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;


import android.content.ComponentName;
import android.support.v4.app.FragmentActivity;

import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.historynotification.R;
import olx.modules.notification.data.responses.NotificationItem;
import olx.modules.notification.presentation.NotificationManagerActivity;
import olx.modules.urbanairship.UrbanAirshipNotificationItem;
import olx.modules.xmpp.data.entities.Account;
import sea.olxsulley.addetail.OlxIdAdDetailActivity;
import sea.olxsulley.listing.OlxIdListingFragment;
import sea.olxsulley.messaging.presentation.service.OlxIdXmppConnectionService;
import sea.olxsulley.messaging.presentation.view.OlxIdMessageListActivity;
import standin.chat.ChatServer;
import olx.modules.historynotification.presentation.view.NotificationHistoryActivity;
import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.ListingSession;
import sea.olxsulley.deeplink.presentation.view.OlxIdDeepLinkActivity;
import standin.ApiServer;
import standin.State;
import standin.routes.NotificationRoutes;

/**
 * Notifications, NPS and tracking, each started as the app starts it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {
    /**
     * Static because the class-level setup and the static helpers below all read it.
     */
    static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ListingSession.startServer();
        // The trailing slash is part of the endpoint the tracking client is given, and the
        // endpoint is restored in this same form at the end of the outage test.
        System.setProperty("olx.tracking.endpoint", server.url() + "/");
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("olx.tracking.endpoint");
        ListingSession.stopServer(server);
    }

    static String rowText(RecyclerView list, int row, int id) {
        // The row index is a laid-out child of the list, not an adapter position, so only rows
        // already on screen can be read.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void historyShowsTheAccountsNotificationsFromTheServer() throws Exception {
        State.Account account = server.state.accounts.get(1L);
        // Both notifications concern ad 5001, and the asserts below expect them as a single row
        // titled with the ad and showing the later message.
        NotificationRoutes.notify(server.state, account.id, server.state.ads.get(5001L), "Someone saved your ad");
        NotificationRoutes.notify(server.state, account.id, server.state.ads.get(5001L), "Someone asked about your ad");
        ListingSession.signIn(server, account);

        Activity activity = Robolectric.buildActivity(NotificationHistoryActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView_notification);
        waitUntil(() -> list.getChildCount() > 0);

        assertEquals(1, list.getChildCount());
        assertEquals("Family car, one owner", rowText(list, 0, R.id.notification_title));
        assertEquals("Someone asked about your ad", rowText(list, 0, R.id.notification_detail));
    }

    /** Whether the collector got the event, with each of the given key and value pairs. */
    static boolean tracked(String eventName, String... keysAndValues) {
        for (java.util.Map<String, String> event : server.state.trackedEvents()) {
            // Each recorded event is a map of keys to values, with the event name under eN.
            boolean matches = eventName.equals(event.get("eN"));
            // Reads the arguments in pairs, so tracked("search", "searchString", "tracked",
            // "pageNumber", "1") needs eN=search, searchString=tracked and pageNumber=1. A missing
            // key gives null and fails the match, and an odd count of arguments throws on the last
            // key.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                matches &= keysAndValues[i + 1].equals(event.get(keysAndValues[i]));
            }
            if (matches) {
                return true;
            }
        }
        return false;
    }

    /** The tracks the tracking client keeps until it sends a batch. */
    static String storedTracks() {
        // Opens the same database file the tracking client writes, in private mode 0.
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("hydraDB.sqlite", 0, null);
        StringBuilder tracks = new StringBuilder();
        Cursor cursor;
        try {
            cursor = db.rawQuery("SELECT track FROM hydra_tracks", null);
        } catch (android.database.sqlite.SQLiteException notYetCreated) {
            return ""; // the tracking client makes its table on its first track
        }
        while (cursor.moveToNext()) {
            // Puts one track per line; callers look for substrings such as "eN=pushRcv".
            tracks.append(cursor.getString(0)).append('\n');
        }
        cursor.close();
        return tracks.toString();
    }

    @Test
    public void anUrbanAirshipPushIsShownStoredTrackedAndOpensItsLink() throws Exception {
        OlxIdApplication app = (OlxIdApplication) RuntimeEnvironment.getApplication();
        app.initInjector();
        Bundle push = new Bundle();
        push.putString("com.urbanairship.push.PUSH_ID", "push-7");
        push.putString("com.urbanairship.push.TITLE", "Good news");
        push.putString("com.urbanairship.push.ALERT", "Your ad is now live");
        // The action payload carries the link that the stored details and the opened intent are
        // checked against below.
        push.putString("com.urbanairship.actions", "{\"^d\":\"olxid://classifieds.example/iklanku\"}");
        UAirship.shared().getPushManager().deliverPush(app, new PushMessage(push));

        final SQLiteDatabase db = app.openOrCreateDatabase("notification.db", 0, null);
        // Storing is asynchronous, so the test polls until the row with this message appears.
        waitUntil(() -> {
            Cursor cursor = db.rawQuery("SELECT message, type, details FROM notification", null);
            try {
                return cursor.moveToFirst() && "Your ad is now live".equals(cursor.getString(0));
            } finally {
                cursor.close();
            }
        });
        Cursor cursor = db.rawQuery("SELECT type, details FROM notification", null);
        cursor.moveToFirst();
        assertEquals("UrbanAirship", cursor.getString(0));
        // The stored details keep the push's link as action=link.
        assertTrue(cursor.getString(1).contains("action=olxid://classifieds.example/iklanku"));
        cursor.close();
        waitUntil(() -> storedTracks().contains("eN=pushRcv"));

        ShadowNotificationManager shade = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        Notification shown = shade.getAllNotifications().get(0);
        assertEquals("Good news", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your ad is now live", shown.extras.getString(Notification.EXTRA_TEXT));
        // The content intent may resolve to an activity without naming it, so the started intent
        // is resolved through the package manager rather than compared by component.
        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(OlxIdDeepLinkActivity.class.getName(),
                app.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
        waitUntil(() -> storedTracks().contains("eN=pushOpn"));

        // The same push is delivered again marked silent, and the shade still holds only one
        // notification afterwards.
        push.putString("silent", "true");
        UAirship.shared().getPushManager().deliverPush(app, new PushMessage(push));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shade.size());
    }

    /** The message stored under the key, when exactly one row holds it. */
    static String onlyMessageUnderKey(SQLiteDatabase db, String key) {
        // The key is passed as a bound argument, so the quote in "ad's-5001" stays data and does
        // not end the SQL string.
        Cursor cursor = db.rawQuery("SELECT message FROM notification WHERE key = ?", new String[]{key});
        try {
            // Returns null unless exactly one row has the key, so the wait at the post below
            // passes only once the second post has replaced the first row instead of adding
            // another.
            return cursor.getCount() == 1 && cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    @Test
    public void aKeyedNotificationWhoseKeyHasAQuoteReplacesItsEarlierRow() throws Exception {
        OlxIdApplication app = (OlxIdApplication) RuntimeEnvironment.getApplication();
        app.initInjector();
        olx.modules.notification.data.NotificationManager manager = app.getNotificationComponent().getNotificationManager();
        final SQLiteDatabase db = app.openOrCreateDatabase("notification.db", 0, null);
        for (final String message : new String[]{"Your ad is live", "Your ad's price dropped"}) {
            NotificationItem item = new UrbanAirshipNotificationItem();
            item.title = "Your ads";
            item.key = "ad's-5001";
            item.message = message;
            item.date = new java.util.Date();
            manager.post(item);
            waitUntil(() -> message.equals(onlyMessageUnderKey(db, "ad's-5001")));
        }
    }

    @Test
    public void aNotificationHandedToTheManagerActivityIsDeleted() throws Exception {
        OlxIdApplication app = (OlxIdApplication) RuntimeEnvironment.getApplication();
        app.initInjector();
        NotificationItem item = new UrbanAirshipNotificationItem();
        item.title = "Your ads";
        item.message = "Your ad expires soon";
        item.date = new java.util.Date();
        app.getNotificationComponent().getNotificationManager().post(item);
        final SQLiteDatabase db = app.openOrCreateDatabase("notification.db", 0, null);
        // Waits until the post has been stored as the table's single row.
        waitUntil(() -> DatabaseUtils.queryNumEntries(db, "notification") == 1);

        Robolectric.buildActivity(NotificationManagerActivity.class,
                new Intent(app, NotificationManagerActivity.class).putExtra("EXTRA_NOTIFICATION_ITEM", item)).create();
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "notification"));
    }

    @Test
    public void theInstallReferrerIsKeptAndTracked() throws Exception {
        OlxIdApplication app = (OlxIdApplication) RuntimeEnvironment.getApplication();
        app.initInjector();
        // setPackage limits the broadcast to the app's own receivers.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName())
                .putExtra("referrer", "utm_source=newsletter&utm_campaign=spring"));
        shadowOf(Looper.getMainLooper()).idle();

        android.content.SharedPreferences preferences =
                app.getSharedPreferences(app.getString(sea.olxsulley.R.string.preferences_name), 0);
        // The referrer's utm_source and utm_campaign values are stored under separate preference
        // keys.
        assertEquals("newsletter", preferences.getString("prefs.referrer.utmsource", null));
        assertEquals("spring", preferences.getString("prefs.referrer.campaign", null));
        waitUntil(() -> storedTracks().contains("eN=install"));
    }

    @Test
    public void aLegacyPushIsShownToItsSignedInReceiverAndOneWithoutItsDetailsIsDropped() throws Exception {
        State.Account account = server.state.accounts.get(1L);
        OlxIdApplication app = ListingSession.signIn(server, account);
        // The service is created directly and onMessageReceived is called on the test thread, so
        // the shade can be checked with no wait.
        OlxIdFirebaseMessagingService service = Robolectric.buildService(OlxIdFirebaseMessagingService.class).create().get();
        // This message has no data and so no receiver_id; the single notification asserted below
        // shows that it was dropped.
        service.onMessageReceived(new RemoteMessage.Builder("app")
                .addData("message", "{\"alert\":\"Your ad is approved\",\"type\":\"url\"}").build());
        service.onMessageReceived(new RemoteMessage.Builder("app")
                .addData("message", "{\"alert\":\"Someone saved your ad\",\"type\":\"url\",\"data\":{\"receiver_id\":"
                        + account.id + "}}").build());

        ShadowNotificationManager shade = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(1, shade.size());
        assertEquals("Someone saved your ad", shade.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void anAccountWithNoNotificationsSeesTheEmptyHistory() throws Exception {
        // A new account that has no notifications.
        ListingSession.signIn(server, server.state.addAccount("new.member@example.com", "secret123"));
        final Activity activity = Robolectric.buildActivity(NotificationHistoryActivity.class).setup().get();
        waitUntil(() -> activity.findViewById(R.id.layout_no_result).getVisibility() == android.view.View.VISIBLE);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerView_notification)).getChildCount());
    }

    @Test
    public void tracksAreKeptWhileTheCollectorCannotBeReachedAndSentLater() throws Exception {
        // Binding port 0 takes a free port, and closing the socket leaves that port with nothing
        // listening, so sends to it fail.
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        int port = closed.getLocalPort();
        closed.close();
        OlxIdApplication app = (OlxIdApplication) RuntimeEnvironment.getApplication();
        // The server-side count before the outage, used to tell a later send apart from earlier
        // ones.
        final int sentBefore = timesTracked("deep_link_launch");
        System.setProperty("olx.tracking.endpoint", "http://127.0.0.1:" + port + "/");
        try {
            app.initInjector();
            // The posted event is kept locally under the name deep_link_launch, which is what the
            // waits below look for.
            EventBus.getDefault().post(new TrackEvent(app, "deep_link", "trackerDeepLinkLoaded", 2));
            waitUntil(() -> storedTracks().contains("eN=deep_link_launch"));
            app.initInjector(); // this start's batch fails
            // About half a second of idling gives the failing batch time to run.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue(storedTracks().contains("eN=deep_link_launch"));
            // The track stays in the local store and the server has no new one while the endpoint
            // cannot be reached.
            assertEquals(sentBefore, timesTracked("deep_link_launch"));
        } finally {
            // Restored in finally so the later steps and tests send to the real server again.
            System.setProperty("olx.tracking.endpoint", server.url() + "/");
        }
        app.initInjector();
        // Earlier tests' applications stay subscribed to the process-wide event bus, so one post
        // may be tracked more than once here; what counts is that it arrives after the outage.
        waitUntil(() -> timesTracked("deep_link_launch") > sentBefore);
        // Once the batch has been sent, the track is removed from the local store.
        waitUntil(() -> !storedTracks().contains("eN=deep_link_launch"));
    }

    @Test
    public void aListLoadALoadMoreAnAdOpenedAndAChatReplyAreTrackedToTheCollector() throws Exception {
        for (int i = 0; i < 21; i++) { // more than the 20 ads of a page
            long id = server.state.nextId();
            // Each copy of ad 5001 gets a fresh id and a title that contains "tracked", so the
            // search below finds it.
            server.state.ads.put(id, server.state.ads.get(5001L).deepCopy().put("id", id).put("title", "Tracked car " + i));
        }
        // The chat server accepts a login whose password is a token the API server has issued, and
        // it listens on a free port.
        ChatServer chat = new ChatServer("127.0.0.1", (user, password) -> server.state.token(password) != null).start(0);
        System.setProperty("olx.chat.port", String.valueOf(chat.port()));
        OlxIdApplication app = ListingSession.signIn(server, server.state.addAccount("tracked.buyer@example.com", "secret123"));
        OlxIdXmppConnectionService service = Robolectric.buildService(OlxIdXmppConnectionService.class).create().get();
        // Binding to the service returns this instance's binder, so the conversation uses the same
        // service that the test checks and destroys.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, OlxIdXmppConnectionService.class), service.onBind(null));
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            OlxIdListingFragment listing = OlxIdListingFragment.newInstance();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, listing).commitNow();
            FilterRequestModel filter = new FilterRequestModel();
            filter.searchQuery = "tracked";
            filter.locationSelectorType = 1;
            listing.applyFilter(filter);

            Robolectric.buildActivity(OlxIdAdDetailActivity.class,
                    new Intent(app, OlxIdAdDetailActivity.class).putExtra("extra_ad_id", "5001")).setup();

            final OlxIdMessageListActivity conversation = Robolectric.buildActivity(OlxIdMessageListActivity.class,
                    new Intent(app, OlxIdMessageListActivity.class).putExtra("userId", 1).putExtra("adId", 5001)
                            .putExtra("showReplyField", true)).setup().get();
            // Waits for the conversation's title to load and the chat account to be online before
            // the reply is typed and sent.
            waitUntil(() -> "Demo User".equals(String.valueOf(conversation.getSupportActionBar().getTitle()))
                    && service.getAccount() != null && service.getAccount().getStatus() == Account.State.ONLINE);
            ((TextView) conversation.findViewById(sea.olxsulley.R.id.message)).setText("Is it still available?");
            conversation.findViewById(sea.olxsulley.R.id.send_text_button).performClick();

            // The tracks are first seen in the local store, before the restart on the next line
            // sends them.
            waitUntil(() -> storedTracks().contains("pageNumber=2") && storedTracks().contains("eN=browse_ad")
                    && storedTracks().contains("eN=reply_success"));
            app.initInjector(); // a new start of the tracking client sends what it keeps
            waitUntil(() -> tracked("search", "searchString", "tracked", "pageNumber", "1")
                    && tracked("search", "searchString", "tracked", "pageNumber", "2")
                    && tracked("browse_ad", "adId", "5001", "cL1Id", "1", "cL2Id", "11")
                    && tracked("reply_success", "adId", "5001"));
        } finally {
            // Cleanup runs in finally so a failure does not leave the service, the chat server or
            // the port property behind.
            service.onDestroy();
            chat.stop();
            System.clearProperty("olx.chat.port");
        }
    }

    /**
     * Counts every server-recorded event with this name, duplicates included.
     */
    static int timesTracked(String eventName) {
        int times = 0;
        for (java.util.Map<String, String> event : server.state.trackedEvents()) {
            if (eventName.equals(event.get("eN"))) {
                times++;
            }
        }
        return times;
    }
}
