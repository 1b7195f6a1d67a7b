package sea.olxsulley.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sea.olxsulley.ListingSession.waitUntil;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import olx.modules.xmpp.data.entities.Account;
import olx.modules.xmpp.domain.xmpp.XmppConnection;
import olx.modules.xmpp.domain.xmpp.jid.Jid;
import olx.modules.xmpp.domain.xmpp.stanzas.AbstractStanza;
import sea.olxsulley.OlxIdApplication;
import sea.olxsulley.R;
import sea.olxsulley.messaging.presentation.service.OlxIdXmppConnectionService;
import olx.modules.messaging.data.model.response.AdItem;
import sea.olxsulley.messaging.presentation.view.ConversationHomeFragment;
import sea.olxsulley.messaging.presentation.view.OlxIdBotGroupListFragment;
import sea.olxsulley.messaging.presentation.view.OlxIdBuyGroupListFragment;
import sea.olxsulley.messaging.presentation.view.OlxIdMessageListActivity;
import sea.olxsulley.messaging.presentation.view.OlxIdSellGroupListFragment;
import sea.olxsulley.messaging.presentation.view.OlxIdUserListActivity;
import sea.olxsulley.ListingSession;
import standin.ApiServer;
import standin.State;
import standin.chat.ChatServer;
import standin.routes.MessagingRoutes;

/**
 * The chat screens and service as the app starts them, against the stand-in API and chat servers.
 * The other user is a second chat client, as on their phone.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    /**
     * Shared by every test; its state (accounts, tokens, images, stored messages) carries over
     * from one test to the next.
     */
    private static ApiServer server;
    /**
     * Started on port 0, so the system picks a free port; port() reports the port actually bound.
     */
    private static ChatServer chat;
    private State.Account seller;
    private State.Account buyer;
    /**
     * Set by signIn and ended after each test; stays null in a test that never signs in.
     */
    private OlxIdXmppConnectionService service;

    @BeforeClass
    public static void startServers() throws Exception {
        server = ListingSession.startServer();
        // Login check: the token is looked up by the password and the login passes only when it
        // exists and its account id, as a string, equals the user name. For example user "7" with
        // a token of account 7 passes, the same token under user "8" fails, and an unknown token
        // gives null and fails.
        chat = new ChatServer("127.0.0.1", (user, password) -> {
            State.Token token = server.state.token(password);
            return token != null && String.valueOf(token.account.id).equals(user);
        }).start(0);
        // Published before any test signs in; the unreachable-server test overrides it and puts it
        // back.
        System.setProperty("olx.chat.port", String.valueOf(chat.port()));
    }

    @AfterClass
    public static void stopServers() throws Exception {
        // Cleared first, so nothing run later in the same JVM picks up a port whose server is
        // about to stop.
        System.clearProperty("olx.chat.port");
        ListingSession.stopServer(server);
        chat.stop();
    }

    @Before
    public void accounts() {
        // Account 1 must already be in the server's state; the tests treat it as the owner of ad
        // 5001.
        seller = server.state.accounts.get(1L);
        buyer = server.state.accountByEmail("buyer@example.com");
        // The state outlives each test, so the buyer is created on the first run only and found by
        // email afterwards; the display name is set only at creation.
        if (buyer == null) {
            buyer = server.state.addAccount("buyer@example.com", "secret2");
            buyer.name = "Budi";
        }
    }

    @org.junit.After
    public void stopService() {
        if (service != null) {
            // Ends the service that signIn built, so each test starts with a fresh one.
            service.onDestroy();
        }
    }

    /** Signs the app's user in, and has the system bind the app's chat service. */
    private void signIn(State.Account account) {
        OlxIdApplication app = ListingSession.signIn(server, account);
        // create() runs the service's onCreate; the instance is kept so tests can read its account
        // and conversations.
        service = Robolectric.buildService(OlxIdXmppConnectionService.class).create().get();
        // Any bindService call for this component then gets this instance's binder, so the screens
        // the test opens talk to the same service the test inspects.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, OlxIdXmppConnectionService.class), service.onBind(null));
    }

    /** The other user's phone: a chat session of their own. */
    private static final class Peer implements XmppConnection.Listener {
        /**
         * Filled from the connection's callbacks and drained by the test; the blocking queues hand
         * items safely between those threads.
         */
        final BlockingQueue<AbstractStanza> received = new LinkedBlockingQueue<>();
        final BlockingQueue<Account.State> states = new LinkedBlockingQueue<>();
        final XmppConnection connection;

        Peer(State.Account account) throws Exception {
            Account chatAccount = new Account(Jid.fromString(account.id + "@127.0.0.1"),
                    server.state.grant(account, "password", "android").accessToken);
            chatAccount.setHostname("127.0.0.1");
            chatAccount.setPort(chat.port());
            connection = new XmppConnection(chatAccount, this, 5);
            connection.connect();
            Account.State state;
            // Blocks until ONLINE, giving each status up to 5 s. CONNECTING is skipped; anything
            // else, including null after a timeout, fails. For example CONNECTING, CONNECTING,
            // ONLINE returns, while CONNECTING followed by 5 s of silence throws "peer not online:
            // null".
            while ((state = states.poll(5, TimeUnit.SECONDS)) != Account.State.ONLINE) {
                if (state != Account.State.CONNECTING) throw new AssertionError("peer not online: " + state);
            }
        }

        /** The next message with a body, while the app runs; chat states alone are passed over. */
        AbstractStanza nextMessage() throws InterruptedException {
            // Up to 500 rounds, each idling the main looper so the app's queued work runs and then
            // polling for 10 ms, which comes to about 5 s plus the looper work. Stanzas without a
            // body are taken off the queue and dropped.
            for (int i = 0; i < 500; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                AbstractStanza stanza = received.poll(10, TimeUnit.MILLISECONDS);
                if (stanza != null && stanza.findChild("body") != null) {
                    return stanza;
                }
            }
            // Null means nothing with a body arrived in time; the empty-message test relies on
            // this.
            return null;
        }

        void say(long to, String text) {
            // A chat message addressed to the recipient's bare JID, without a resource.
            AbstractStanza message = new AbstractStanza("message").setAttribute("type", "chat")
                    .setAttribute("to", to + "@127.0.0.1");
            // The body is a JSON object with type text, ad_id 5001, the message and the current
            // time in milliseconds. The text is inserted as it is, so it must hold no quote or
            // backslash for the body to stay valid JSON.
            message.addChild(new AbstractStanza("body").setContent("{\"type\":\"text\",\"ad_id\":\"5001\",\"message\":\""
                    + text + "\",\"time\":" + System.currentTimeMillis() + "}"));
            connection.send(message);
        }

        @Override
        public void onStatusChanged(XmppConnection connection, Account.State state) {
            states.add(state);
        }

        @Override
        public void onStanza(XmppConnection connection, AbstractStanza stanza) {
            received.add(stanza);
        }
    }

    /** The texts of the list's rows under the id, laid out as on a phone. */
    static String rowText(RecyclerView list, int row, int id) {
        // Measures and lays out the list at a fixed 480 by 2000 px, because RecyclerView creates
        // no child views until it is laid out. Row is an index among the laid-out children, which
        // matches the adapter position only while every row fits on screen, as with the short
        // lists here.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        View child = list.getChildAt(row);
        // Null when the row has not been laid out.
        return child == null ? null : ((TextView) child.findViewById(id)).getText().toString();
    }

    @Test
    public void aConversationSendsAndReceivesTextMessages() throws Exception {
        signIn(buyer);
        Peer sellerPhone = new Peer(seller);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OlxIdMessageListActivity.class)
                .putExtra("userId", (int) seller.id).putExtra("adId", 5001).putExtra("showReplyField", true);
        final OlxIdMessageListActivity activity =
                Robolectric.buildActivity(OlxIdMessageListActivity.class, intent).setup().get();

        // The other user's profile and the ad are read by ids; the account goes online.
        waitUntil(() -> "Demo User".equals(String.valueOf(activity.getSupportActionBar().getTitle()))
                && service.getAccount() != null && service.getAccount().getStatus() == Account.State.ONLINE);

        ((TextView) activity.findViewById(R.id.message)).setText("Is it still available?");
        activity.findViewById(R.id.send_text_button).performClick();

        AbstractStanza got = sellerPhone.nextMessage();
        // The sender's full JID carries the resource "mobile", the one the app connects with.
        assertEquals(buyer.id + "@127.0.0.1/mobile", got.getAttribute("from"));
        assertTrue(got.findChild("body").getContent().contains("Is it still available?"));
        // The server keeps a copy of the message too.
        waitUntil(() -> MessagingRoutes.MESSAGES.get(server.state) != null && "Is it still available?".equals(
                MessagingRoutes.MESSAGES.get(server.state).get(MessagingRoutes.MESSAGES.get(server.state).size() - 1).get("message")));

        sellerPhone.say(buyer.id, "Yes, come and see it");
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.chat_room_message_list);
        // Two rows: the sent message first, then the reply.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Is it still available?", rowText(list, 0, R.id.text_message));
        assertEquals("Yes, come and see it", rowText(list, 1, R.id.text_message));
        // Closes the peer's session so it does not outlive the test.
        sellerPhone.connection.disconnect();
    }

    /** The list of the home screen's tab whose fragment is of the class. */
    private static RecyclerView tabList(ConversationHomeFragment home, Class<?> tab) {
        // A tab's fragment has no view until it has been created and attached, so this gives null
        // until then and callers wait on it.
        for (android.support.v4.app.Fragment fragment : home.getChildFragmentManager().getFragments()) {
            if (tab.isInstance(fragment) && fragment.getView() != null) {
                return (RecyclerView) fragment.getView().findViewById(R.id.conversation_list);
            }
        }
        return null;
    }

    @Test
    public void conversationsAreGroupedAndShowTheOtherUsersProfile() throws Exception {
        // The buyer's message exists before the seller's app is even running.
        Peer buyerPhone = new Peer(buyer);
        buyerPhone.say(seller.id, "Can I see it tomorrow?");
        signIn(seller);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final ConversationHomeFragment home = ConversationHomeFragment.newInstance(1);
        // commitNow attaches the home fragment at once, so its child fragments can be looked for
        // straight away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        // The buyer wrote about the seller's own ad: the thread is under selling, with the ad read
        // by its id, and not under buying.
        waitUntil(() -> tabList(home, OlxIdSellGroupListFragment.class) != null
                && tabList(home, OlxIdSellGroupListFragment.class).getAdapter().getItemCount() == 1);
        RecyclerView selling = tabList(home, OlxIdSellGroupListFragment.class);
        assertEquals("Family car, one owner", rowText(selling, 0, R.id.conversation_name));
        assertEquals("Can I see it tomorrow?", rowText(selling, 0, R.id.conversation_lastmsg));
        // The same thread must not show up under buying.
        assertEquals(0, tabList(home, OlxIdBuyGroupListFragment.class).getAdapter().getItemCount());

        // The users who wrote about that ad, with their profiles read by ids.
        AdItem ad = new AdItem();
        // The id matches the ad_id that Peer writes into every message body.
        ad.id = "5001";
        ad.title = "Family car, one owner";
        ad.price = "150000000";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OlxIdUserListActivity.class).putExtra("adItem", ad);
        OlxIdUserListActivity users = Robolectric.buildActivity(OlxIdUserListActivity.class, intent).setup().get();
        final RecyclerView list = (RecyclerView) users.findViewById(R.id.rvUserList);
        // Waits for the name as well as the count, because the profile is read separately from the
        // thread.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && "Budi".equals(rowText(list, 0, R.id.conversation_name)));
        assertEquals("Can I see it tomorrow?", rowText(list, 0, R.id.conversation_lastmsg));
        buyerPhone.connection.disconnect();
    }

    @Test
    public void theServiceReceivesChatStatesAndNotifiesAMessageThatOpensItsConversation() throws Exception {
        Peer buyerPhone = new Peer(buyer);
        buyerPhone.say(seller.id, "Can I see it tomorrow?");
        signIn(seller);
        org.robolectric.android.controller.ActivityController<AppCompatActivity> host =
                Robolectric.buildActivity(AppCompatActivity.class).setup();
        final ConversationHomeFragment home = ConversationHomeFragment.newInstance(1);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        waitUntil(() -> tabList(home, OlxIdSellGroupListFragment.class) != null
                && tabList(home, OlxIdSellGroupListFragment.class).getAdapter().getItemCount() == 1);
        // Tearing the host down leaves only the service running when the chat state and the next
        // message arrive.
        host.pause().stop().destroy();

        AbstractStanza typing = new AbstractStanza("message").setAttribute("type", "chat")
                .setAttribute("to", seller.id + "@127.0.0.1");
        // A composing chat state in the chatstates namespace, with no body, so Peer.nextMessage
        // would pass over such stanzas.
        typing.addChild("composing", "http://jabber.org/protocol/chatstates");
        buyerPhone.connection.send(typing);
        // The first conversation the service holds for ad 5001 must show the buyer as typing.
        waitUntil(() -> service.getConversations(5001).get(0).getIncomingChatState()
                == olx.modules.xmpp.domain.xmpp.chatstate.ChatState.COMPOSING);

        buyerPhone.say(seller.id, "Still there?");
        final android.app.NotificationManager notifications = (android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // The newest message is the ticker; the text begins with the first one not yet seen.
        waitUntil(() -> shadowOf(notifications).getNotification(12594) != null && String.valueOf(
                shadowOf(notifications).getNotification(12594).tickerText).endsWith("Still there?"));
        // The content text starts with the app's user label and a colon, followed by the first
        // message not yet seen, not the newest one.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.olx_user) + ": Can I see it tomorrow?", String.valueOf(
                shadowOf(shadowOf(notifications).getNotification(12594)).getContentText()));

        android.app.Notification notification = shadowOf(notifications).getNotification(12594);
        // A PendingIntent built from a back stack of intents holds several saved intents and a
        // plain one holds a single intent; both cases are put into one list.
        java.util.List<Intent> stack = shadowOf(notification.contentIntent).getSavedIntents() == null
                ? java.util.Arrays.asList(shadowOf(notification.contentIntent).getSavedIntent())
                : java.util.Arrays.asList(shadowOf(notification.contentIntent).getSavedIntents());
        // The last intent of a stack is the screen that opens on top.
        Intent chat = stack.get(stack.size() - 1);
        assertEquals(OlxIdMessageListActivity.class.getName(), chat.getComponent().getClassName());
        // The notification opens the conversation with the buyer about ad 5001.
        assertEquals((int) buyer.id, chat.getIntExtra("userId", 0));
        assertEquals(5001, chat.getIntExtra("adId", 0));
        buyerPhone.connection.disconnect();
    }

    /** Opens the conversation with the seller about ad 5001, as the buyer, once the account is online. */
    private OlxIdMessageListActivity openConversationWithSeller() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OlxIdMessageListActivity.class)
                .putExtra("userId", (int) seller.id).putExtra("adId", 5001).putExtra("showReplyField", true);
        OlxIdMessageListActivity activity = Robolectric.buildActivity(OlxIdMessageListActivity.class, intent).setup().get();
        // Waits only for the account to be online, not for the profile or the ad.
        waitUntil(() -> service.getAccount() != null && service.getAccount().getStatus() == Account.State.ONLINE);
        return activity;
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        signIn(buyer);
        Peer sellerPhone = new Peer(seller);
        OlxIdMessageListActivity activity = openConversationWithSeller();

        // The text field is still empty when send is tapped.
        activity.findViewById(R.id.send_text_button).performClick();

        // The peer waits its full polling time, about 5 s, and receives nothing.
        assertEquals(null, sellerPhone.nextMessage());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.chat_room_message_list)).getAdapter().getItemCount());
        sellerPhone.connection.disconnect();
    }

    @Test
    public void theChatServerRefusesATokenThatWasRevoked() throws Exception {
        signIn(buyer);
        // Every token of the buyer is revoked after the app has signed in, so the token the app
        // holds fails the chat server's check.
        server.state.revokeAll(buyer);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OlxIdMessageListActivity.class)
                .putExtra("userId", (int) seller.id).putExtra("adId", 5001).putExtra("showReplyField", true);
        Robolectric.buildActivity(OlxIdMessageListActivity.class, intent).setup();

        // The refused login shows as UNAUTHORIZED on the service's account.
        waitUntil(() -> service.getAccount() != null && service.getAccount().getStatus() == Account.State.UNAUTHORIZED);
    }

    @Test
    public void theConversationSaysWhenTheChatServerCannotBeReached() throws Exception {
        int closedPort;
        // Binding to port 0 takes a free port, and closing the socket at the end of the block
        // leaves nothing listening there, so connecting to it is refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Set before signIn so that this connection attempt uses the closed port.
        System.setProperty("olx.chat.port", String.valueOf(closedPort));
        try {
            signIn(buyer);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OlxIdMessageListActivity.class)
                    .putExtra("userId", (int) seller.id).putExtra("adId", 5001).putExtra("showReplyField", true);
            final OlxIdMessageListActivity activity = Robolectric.buildActivity(OlxIdMessageListActivity.class, intent).setup().get();

            waitUntil(() -> {
                View snackbar = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
                return snackbar != null && activity.getString(R.string.problem_connecting_account)
                        .equals(((TextView) snackbar).getText().toString());
            });
        } finally {
            // Put back in finally so later tests reach the chat server even when this test fails.
            System.setProperty("olx.chat.port", String.valueOf(chat.port()));
        }
    }

    @Test
    public void aConversationNeedsTheOtherUserAndTheAd() {
        signIn(buyer);
        // Only the user id is given; the ad id is left out.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OlxIdMessageListActivity.class).putExtra("userId", (int) seller.id);
        OlxIdMessageListActivity activity = Robolectric.buildActivity(OlxIdMessageListActivity.class, intent).setup().get();

        // The activity finishes during setup and explains why in a toast.
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.invalid_conversation_params), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anImageIsUploadedToTheThreadSentAndPreviewed() throws Exception {
        signIn(buyer);
        Peer sellerPhone = new Peer(seller);
        OlxIdMessageListActivity activity = openConversationWithSeller();
        // Grants the permissions the photo flow asks for, so no permission prompt gets in the way.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        // A 64 by 48 px JPEG written to the cache directory, read back through a file URI.
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "car.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Counted before the upload, so the check below holds whatever images earlier tests left.
        int imagesBefore = server.state.images.size();

        // The photo button opens the dialog; the gallery picks the photo.
        activity.findViewById(R.id.send_image_button).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnGallery).performClick();
        // The gallery button starts a GET_CONTENT request for a result.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Returns the photo's URI as the picked item, as the gallery would.
        shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(photo)));

        // Uploaded to the server, then sent with its URLs.
        AbstractStanza got = sellerPhone.nextMessage();
        String body = got.findChild("body").getContent();
        assertTrue(body, body.contains("\"type\":\"image\""));
        assertEquals(imagesBefore + 1, server.state.images.size());
        // The body links to the image on the API server.
        assertTrue(body, body.contains(server.url() + "/images/"));

        // Tapping the sent image opens its preview.
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.chat_room_message_list);
        waitUntil(() -> list.getAdapter().getItemCount() >= 1);
        // Called only to lay out the list, so that child views exist to click; the text it returns
        // is not used.
        rowText(list, 0, R.id.message_status);
        // The last laid-out row, the newest message.
        list.getChildAt(list.getChildCount() - 1).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(olx.modules.messaging.presentation.view.ImagePreviewActivity.class.getName(),
                preview.getComponent().getClassName());
        assertTrue(preview.getStringExtra("imageUrl").startsWith(server.url() + "/images/"));
        sellerPhone.connection.disconnect();
    }

    @Test
    public void threadsWithTheNoticesAccountAreListedApart() throws Exception {
        // The notices account's id comes from the app's resources, so the server account must use
        // that same id.
        int botId = RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.chat_bot_user_id);
        State.Account bot = server.state.accounts.get((long) botId);
        // Created on the first run only; it is put straight into the accounts map under its id,
        // since the server state outlives the test.
        if (bot == null) {
            bot = new State.Account(botId, "notices@example.com", "secret4");
            server.state.accounts.put(bot.id, bot);
        }
        Peer notices = new Peer(bot);
        notices.say(seller.id, "Your ad is now online");
        signIn(seller);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final ConversationHomeFragment home = ConversationHomeFragment.newInstance(3);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        waitUntil(() -> tabList(home, OlxIdBotGroupListFragment.class) != null
                && tabList(home, OlxIdBotGroupListFragment.class).getAdapter().getItemCount() == 1);
        assertEquals("Your ad is now online", rowText(tabList(home, OlxIdBotGroupListFragment.class), 0, R.id.conversation_lastmsg));
        // A thread from the notices account is kept out of the selling tab.
        assertEquals(0, tabList(home, OlxIdSellGroupListFragment.class).getAdapter().getItemCount());
        notices.connection.disconnect();
    }
}
