/*
 * Runs one XMPP account as an Android service. onCreate restores the account from shared
 * preferences and the conversations from a JSON file, then connects through XmppConnection. The
 * connection thread calls back onStatusChanged and onStanza, which update the account status,
 * conversations and message states and then tell the one registered listener of each kind, so
 * those listeners run on that thread. Each change to the conversation list is followed by
 * saveConversations, which rewrites the whole file. createAccount, updateAccount and deleteAccount
 * each store the account, replace the session and then notify the account listener.
 */
package olx.modules.xmpp.domain.services;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import olx.modules.xmpp.data.entities.Account;
import olx.modules.xmpp.data.entities.Contact;
import olx.modules.xmpp.data.entities.Conversation;
import olx.modules.xmpp.data.entities.Extras;
import olx.modules.xmpp.data.entities.Message;
import olx.modules.xmpp.data.entities.MessageBody;
import olx.modules.xmpp.domain.xmpp.OnUpdateBlocklist;
import olx.modules.xmpp.domain.xmpp.XmppConnection;
import olx.modules.xmpp.domain.xmpp.chatstate.ChatState;
import olx.modules.xmpp.domain.xmpp.jid.InvalidJidException;
import olx.modules.xmpp.domain.xmpp.jid.Jid;
import olx.modules.xmpp.domain.xmpp.stanzas.AbstractStanza;
import olx.modules.xmpp.presentation.XmppConfig;

/**
 * Keeps the user's chat account connected, holds its conversations (one per contact and ad),
 * sends and receives messages and chat states, and tells the bound screens of each change.
 */
public class XmppConnectionService extends Service implements XmppConnection.Listener {

    /**
     * Namespace both of the receipt request added to each sent message and of the received element
     * that answers it.
     */
    private static final String RECEIPTS = "urn:xmpp:receipts";

    public interface OnAccountUpdate {
        void onAccountUpdate();
    }

    public interface OnConversationUpdate {
        void onConversationUpdate();
    }

    public interface OnErrorConnectingAccount {
        void onAccountConnectionError(int errorCode);
    }

    public interface OnRosterUpdate {
        void onRosterUpdate();
    }

    public interface OnShowErrorToast {
        void onShowError(int infoResId);
    }

    /**
     * Lets a screen bound in the same process reach this service instance through getService.
     */
    public class XmppConnectionBinder extends Binder {
        public XmppConnectionService getService() {
            return XmppConnectionService.this;
        }
    }

    protected XmppConfig xmppConfig;
    private final IBinder binder = new XmppConnectionBinder();
    /**
     * Copy-on-write, so the UI and the connection thread can iterate it while it changes without
     * an exception. Compound steps such as find-then-add still lock on the list itself. New
     * conversations go to index 0, so the newest come first.
     */
    private final List<Conversation> conversations = new CopyOnWriteArrayList<>();
    private NotificationService notificationService;
    private Account account;
    private XmppConnection connection;
    private OnAccountUpdate accountListener;
    private OnConversationUpdate conversationListener;
    private OnErrorConnectingAccount errorConnectingListener;
    private OnRosterUpdate rosterListener;
    private OnShowErrorToast showErrorListener;
    private OnUpdateBlocklist blocklistListener;
    // Each screen adds its listener when bound and removes one when unbound; the newest stays
    // while any screen is bound.
    private int accountCount, conversationCount, errorConnectingCount, rosterCount, showErrorCount, blocklistCount;

    /**
     * Returns null here, which is why every use of notificationService checks for null; a subclass
     * overrides it to supply notifications.
     */
    protected NotificationService createNotificationService() {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A config set before onCreate is kept; only a missing one gets the default.
        if (xmppConfig == null) {
            xmppConfig = XmppConfig.createDefault();
        }
        notificationService = createNotificationService();
        // Without a stored account nothing is loaded or connected until createAccount is called.
        account = loadAccount();
        if (account != null) {
            // Conversations are read before connecting, so their unsent messages are there to
            // resend when the session reaches ONLINE.
            loadConversations();
            reconnect();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY the system may restart the service with a null intent, hence the null
        // check.
        if (intent != null && NotificationService.ACTION_CLEAR_NOTIFICATION.equals(intent.getAction())
                && notificationService != null) {
            notificationService.clear();
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Ends the stream with the server; the stored account and conversations stay on disk.
        disconnect();
        super.onDestroy();
    }

    public NotificationService getNotificationService() {
        return notificationService;
    }

    public XmppConnection getConnection() {
        return connection;
    }

    public Account getAccount() {
        return account;
    }

    public void createAccount(Account account) {
        // The account must not be null, because reconnect reads its status. The old session is
        // closed and the old conversations are dropped and overwritten on disk before the new
        // account connects.
        disconnect();
        conversations.clear();
        this.account = account;
        saveAccount();
        saveConversations();
        reconnect();
        onAccountUpdate();
    }

    /** Saves the account and connects it again, unless it is disabled. */
    public void updateAccount(Account account) {
        this.account = account;
        saveAccount();
        reconnect();
        onAccountUpdate();
    }

    public void deleteAccount(Account account) {
        // Compared by identity: only the exact current account object is deleted, and any other is
        // ignored.
        if (account == this.account) {
            disconnect();
            this.account = null;
            conversations.clear();
            // With account null, saveAccount leaves the preferences empty, so loadAccount returns
            // null on the next start.
            saveAccount();
            saveConversations();
            if (notificationService != null) {
                notificationService.clear();
            }
            onAccountUpdate();
        }
    }

    public List<Conversation> getConversations() {
        // A copy, so callers can change the returned list without touching the service's list.
        return new ArrayList<>(conversations);
    }

    /** The conversations about one ad. */
    public List<Conversation> getConversations(int adId) {
        List<Conversation> result = new ArrayList<>();
        for (Conversation conversation : conversations) {
            // adId 0 also matches conversations opened by received messages that named no ad; with
            // no match the result is empty.
            if (conversation.getAdId() == adId) {
                result.add(conversation);
            }
        }
        return result;
    }

    /** The conversation with the contact about the ad, created when there is none. */
    public Conversation findOrCreateConversation(Account account, Jid jid, boolean muc, Extras extras, int adId) {
        // Locking the list makes the search and the add one step, so two threads asking for the
        // same contact and ad get a single conversation.
        synchronized (conversations) {
            for (Conversation conversation : conversations) {
                // Matches on account identity, on the bare form of the given address and on the
                // ad, so one contact has separate conversations for ads 12 and 34.
                if (conversation.getAccount() == account && conversation.getJid().equals(jid.toBareJid())
                        && conversation.getAdId() == adId) {
                    return conversation;
                }
            }
            Conversation conversation = new Conversation(account, jid, extras, adId);
            conversations.add(0, conversation);
            return conversation;
        }
    }

    /** Stores the conversation as it is now. */
    public void updateConversation(Conversation conversation) {
        // Writes the whole list again, including this conversation.
        saveConversations();
    }

    /** Leaves the conversation: it is kept only if it holds messages. */
    public void closeConversation(Conversation conversation) {
        // An empty conversation leaves the list; one with messages stays and still appears in
        // getConversations.
        if (conversation.countMessages() == 0) {
            conversations.remove(conversation);
        }
        if (notificationService != null) {
            notificationService.clear(conversation);
        }
        saveConversations();
    }

    public void addContact(Contact contact) {
        // Nothing here stores the contact or writes to the server; it sets the roster flag and
        // tells the roster listener.
        contact.setShowInRoster(true);
        if (rosterListener != null) {
            rosterListener.onRosterUpdate();
        }
    }

    /**
     * Adds the message to its conversation, which a closed conversation rejoins, and sends it when
     * online; else it waits.
     */
    public void sendMessage(Message message) {
        Conversation conversation = message.getConversation();
        // Looking up the uuid first lets onStatusChanged pass messages that are already in the
        // conversation without adding them twice.
        if (conversation.findMessage(message.getUuid()) == null) {
            conversation.add(message);
        }
        // A conversation removed by closeConversation is put back at the front when a message is
        // sent in it.
        if (!conversations.contains(conversation)) {
            conversations.add(0, conversation);
        }
        // Offline, the message keeps its status and is only stored; onStatusChanged later passes
        // every message from getUnsentMessages back here.
        if (account != null && account.getStatus() == Account.State.ONLINE) {
            // The uuid becomes the stanza id, which the peer echoes in its receipt so that
            // onStanza can find this message again.
            AbstractStanza packet = new AbstractStanza("message").setAttribute("type", "chat")
                    .setAttribute("to", conversation.getJid().toString()).setAttribute("id", message.getUuid());
            packet.addChild(new AbstractStanza("body").setContent(message.getBody()));
            packet.addChild(conversation.getOutgoingChatState().toElement());
            packet.addChild("request", RECEIPTS);
            // STATUS_UNSEND when the write fails or the session is already closed, because send
            // then returns false.
            message.setStatus(connection.send(packet) ? Message.STATUS_SEND : Message.STATUS_UNSEND);
        }
        saveConversations();
        onConversationUpdate();
    }

    public void sendChatState(Conversation conversation) {
        // Only the chat state element goes out, with no body or id, and nothing is stored; offline
        // the state is not sent at all.
        if (connection != null && account.getStatus() == Account.State.ONLINE) {
            AbstractStanza packet = new AbstractStanza("message").setAttribute("type", "chat")
                    .setAttribute("to", conversation.getJid().toString());
            packet.addChild(conversation.getOutgoingChatState().toElement());
            connection.send(packet);
        }
    }

    @Override
    public void onStatusChanged(XmppConnection connection, Account.State state) {
        // Callbacks from a connection that reconnect has already replaced are dropped, so they
        // cannot overwrite the current status.
        if (connection != this.connection) {
            return;
        }
        account.setStatus(state);
        if (state == Account.State.ONLINE) {
            for (Conversation conversation : conversations) {
                // sendMessage saves and notifies once per resent message, so 3 unsent messages
                // mean 3 writes of the file.
                for (Message message : conversation.getUnsentMessages()) {
                    sendMessage(message);
                }
            }
        } else if (state == Account.State.UNAUTHORIZED || state == Account.State.SERVER_NOT_FOUND) {
            if (errorConnectingListener != null) {
                // The state's ordinal is the error code, so reordering Account.State changes the
                // codes that listeners see.
                errorConnectingListener.onAccountConnectionError(state.ordinal());
            }
        }
        onAccountUpdate();
    }

    @Override
    public void onStanza(XmppConnection connection, AbstractStanza stanza) {
        // Only message stanzas with a sender are handled; presence, iq and messages without a
        // sender are ignored.
        if (!"message".equals(stanza.getName()) || stanza.getAttribute("from") == null) {
            return;
        }
        Jid from;
        try {
            from = Jid.fromString(stanza.getAttribute("from"));
        } catch (InvalidJidException e) {
            // A sender address that does not parse drops the stanza without any notice.
            return;
        }
        // Every handled message marks its sender as present at the current time.
        account.getRoster().getContact(from).setPresence(true, System.currentTimeMillis());
        AbstractStanza received = stanza.findChild("received");
        // A receipt marks every message with the echoed id, in any conversation, and adds no
        // message.
        if (received != null) {
            for (Conversation conversation : conversations) {
                Message message = conversation.findMessage(received.getAttribute("id"));
                if (message != null) {
                    message.setStatus(Message.STATUS_SEND_RECEIVED);
                }
            }
            onConversationUpdate();
            return;
        }
        ChatState state = ChatState.parse(stanza);
        AbstractStanza bodyElement = stanza.findChild("body");
        // Without a body, a chat state alone updates every conversation with that contact,
        // whatever its ad; a stanza with neither changes nothing.
        if (bodyElement == null || bodyElement.getContent() == null) {
            if (state != null) {
                for (Conversation conversation : conversations) {
                    if (conversation.getJid().equals(from.toBareJid())) {
                        conversation.setIncomingChatState(state);
                    }
                }
                onConversationUpdate();
            }
            return;
        }
        String body = bodyElement.getContent();
        // The body is read as JSON only to find the ad and the send time; the temporary Message
        // has no conversation.
        MessageBody parsed = new Message(null, body, Message.STATUS_RECEIVED, 0).getJSONBody();
        int adId = 0;
        // At most nine digits, so parseInt cannot overflow: 999999999 fits an int, while
        // "12345678901" fails the match and leaves adId 0.
        if (parsed != null && parsed.adId != null && parsed.adId.matches("\\d{1,9}")) {
            adId = Integer.parseInt(parsed.adId);
        }
        Conversation conversation = findOrCreateConversation(account, from, false, new Extras(), adId);
        if (state != null) {
            conversation.setIncomingChatState(state);
        }
        Message message = new Message(conversation, body, Message.STATUS_RECEIVED,
                parsed != null && parsed.time > 0 ? parsed.time : System.currentTimeMillis());
        conversation.add(message);
        // A receipt goes out only when the sender asked for one and gave an id to echo; it is
        // addressed to the full sender address, resource included.
        if (stanza.findChild("request") != null && stanza.getAttribute("id") != null) {
            AbstractStanza receipt = new AbstractStanza("message").setAttribute("to", stanza.getAttribute("from"));
            receipt.addChild("received", RECEIPTS).setAttribute("id", stanza.getAttribute("id"));
            connection.send(receipt);
        }
        saveConversations();
        if (notificationService != null) {
            notificationService.push(message);
        }
        onConversationUpdate();
    }

    private void reconnect() {
        // Disconnecting first keeps at most one session running; a disabled account is then left
        // without a connection.
        disconnect();
        if (account.getStatus() != Account.State.DISABLED) {
            // The config timeout is in seconds; XmppConnection turns it into milliseconds.
            connection = new XmppConnection(account, this, xmppConfig.getConnectTimeout());
            connection.connect();
        }
    }

    private void disconnect() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
            if (account != null) {
                // Set here because a session closed through disconnect reports no status of its
                // own.
                account.setStatus(Account.State.OFFLINE);
            }
        }
    }

    private File conversationsFile() {
        return new File(getFilesDir(), "conversations.json");
    }

    /**
     * Locks the service, not the list, so two callers never write the file at once. Each call
     * rewrites the whole file, and a failure is only logged.
     */
    private synchronized void saveConversations() {
        try {
            JSONArray list = new JSONArray();
            for (Conversation conversation : conversations) {
                list.put(conversation.toJson());
            }
            FileUtils.writeStringToFile(conversationsFile(), list.toString(), "UTF-8");
        } catch (JSONException | IOException e) {
            Log.w("xmpp", "Conversations not stored", e);
        }
    }

    private void loadConversations() {
        try {
            if (conversationsFile().exists()) {
                JSONArray list = new JSONArray(FileUtils.readFileToString(conversationsFile(), "UTF-8"));
                for (int i = 0; i < list.length(); i++) {
                    // Entries are appended in file order; a bad entry stops the reading but keeps
                    // the conversations read before it.
                    conversations.add(Conversation.fromJson(account, list.getJSONObject(i)));
                }
            }
        } catch (JSONException | IOException | InvalidJidException e) {
            Log.w("xmpp", "Stored conversations not read", e);
        }
    }

    private SharedPreferences preferences() {
        return getSharedPreferences("xmpp_account", MODE_PRIVATE);
    }

    private void saveAccount() {
        // clear() comes first so a null account leaves no keys behind and loadAccount then returns
        // null; apply writes in the background.
        SharedPreferences.Editor editor = preferences().edit().clear();
        if (account != null) {
            editor.putString("jid", account.getJid().toString()).putString("password", account.getPassword())
                    .putString("hostname", account.getHostname()).putInt("port", account.getPort())
                    .putInt("options", account.getOptions());
        }
        editor.apply();
    }

    private Account loadAccount() {
        SharedPreferences preferences = preferences();
        // The jid key marks a stored account; without it nothing else is read.
        if (!preferences.contains("jid")) {
            return null;
        }
        try {
            Account saved = new Account(Jid.fromString(preferences.getString("jid", null)),
                    preferences.getString("password", null));
            saved.setHostname(preferences.getString("hostname", null));
            // A missing hostname is read as null and a missing port as 0.
            saved.setPort(preferences.getInt("port", 0));
            int options = preferences.getInt("options", 0);
            // Each of the 32 bits is one option: options 5 (binary 101) turns options 0 and 2 on
            // and all the others off.
            for (int option = 0; option < 32; option++) {
                saved.setOption(option, (options & (1 << option)) != 0);
            }
            return saved;
        } catch (InvalidJidException e) {
            // A stored address that no longer parses is treated as no account.
            return null;
        }
    }

    private void onAccountUpdate() {
        // Only the last registered listener of each kind is told.
        if (accountListener != null) {
            accountListener.onAccountUpdate();
        }
    }

    private void onConversationUpdate() {
        if (conversationListener != null) {
            conversationListener.onConversationUpdate();
        }
    }

    public synchronized void addAccountUpdateListener(OnAccountUpdate listener) {
        accountListener = listener;
        accountCount++;
    }

    public synchronized void removeAccountUpdateListener() {
        // The count never stays below 0: a remove at 0 resets it, so one later add followed by one
        // remove clears the listener again.
        if (--accountCount <= 0) {
            accountListener = null;
            accountCount = 0;
        }
    }

    public synchronized void addConversationUpdateListener(OnConversationUpdate listener) {
        conversationListener = listener;
        conversationCount++;
    }

    public synchronized void removeConversationUpdateListener() {
        if (--conversationCount <= 0) {
            conversationListener = null;
            conversationCount = 0;
        }
    }

    public synchronized void addErrorConnectingListener(OnErrorConnectingAccount listener) {
        errorConnectingListener = listener;
        errorConnectingCount++;
    }

    public synchronized void removeErrorConnectingListener() {
        if (--errorConnectingCount <= 0) {
            errorConnectingListener = null;
            errorConnectingCount = 0;
        }
    }

    public synchronized void addRosterUpdateListener(OnRosterUpdate listener) {
        rosterListener = listener;
        rosterCount++;
    }

    public synchronized void removeRosterUpdateListener() {
        if (--rosterCount <= 0) {
            rosterListener = null;
            rosterCount = 0;
        }
    }

    public synchronized void addShowErrorListener(OnShowErrorToast listener) {
        showErrorListener = listener;
        showErrorCount++;
    }

    public synchronized void removeShowErrorListener() {
        if (--showErrorCount <= 0) {
            showErrorListener = null;
            showErrorCount = 0;
        }
    }

    public synchronized void addBlocklistUpdateListener(OnUpdateBlocklist listener) {
        blocklistListener = listener;
        blocklistCount++;
    }

    public synchronized void removeBlocklistUpdateListener() {
        if (--blocklistCount <= 0) {
            blocklistListener = null;
            blocklistCount = 0;
        }
    }
}
