/*
 * Binds to XmppConnectionService, registers itself as the service's listener, and reposts each
 * callback as an event object on the EventBus. It also creates, updates or deletes the service's
 * single account, using the hostname and port it was given. connect starts and binds the service.
 * onServiceConnected then stores the service, registers the listeners once and hands the service
 * to the view, so attachView must come first. The bound and subscribed flags keep registration and
 * unbinding from happening twice. Account updates also schedule a throttled view refresh through a
 * Handler.
 */
package olx.modules.xmpp.presentation.presenter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import de.greenrobot.event.EventBus;

import olx.modules.xmpp.data.entities.Account;
import olx.modules.xmpp.domain.services.XmppConnectionService;
import olx.modules.xmpp.domain.xmpp.OnUpdateBlocklist;
import olx.modules.xmpp.domain.xmpp.jid.InvalidJidException;
import olx.modules.xmpp.domain.xmpp.jid.Jid;
import olx.modules.xmpp.presentation.events.AccountListUpdateEvent;
import olx.modules.xmpp.presentation.events.BlockListUpdateEvent;
import olx.modules.xmpp.presentation.events.ConversationUpdateEvent;
import olx.modules.xmpp.presentation.events.ErrorConnectingAccountEvent;
import olx.modules.xmpp.presentation.events.RosterUpdateEvent;
import olx.modules.xmpp.presentation.events.ShowErrorEvent;
import olx.modules.xmpp.presentation.view.XmppConnectionView;

public class DefaultXmppConnectionPresenter implements ServiceConnection, XmppConnectionService.OnAccountUpdate,
        XmppConnectionService.OnConversationUpdate, XmppConnectionService.OnErrorConnectingAccount,
        XmppConnectionService.OnRosterUpdate, XmppConnectionService.OnShowErrorToast, OnUpdateBlocklist, XmppConnectionPresenter {

    protected Context context;
    protected XmppConnectionView view;
    /**
     * True from onServiceConnected until unbindService or onServiceDisconnected; saveAccount and
     * unbinding check it.
     */
    protected boolean bound = false;
    /**
     * Records whether this presenter is registered with the service, so registerListeners runs
     * once per binding and unregisterListeners runs only after registering.
     */
    protected boolean subscribed = false;
    /**
     * Set in onServiceConnected and never cleared, so it still points at the service after
     * unbinding.
     */
    protected XmppConnectionService service;

    /**
     * Used as the JID domain and as the account's hostname and port in saveAccount.
     */
    private String hostname;
    private int port;

    private EventBus eventBus;

    /**
     * The value starts at 0, so the first diff equals the time since boot, which normally exceeds
     * 500 ms and makes the first refresh post at once.
     */
    private long lastRefreshTime = 0;

    /**
     * new Handler() attaches to the creating thread's Looper, so the presenter must be constructed
     * on a thread that has one, and refreshes run on that thread.
     */
    protected Handler handler = new Handler();

    protected Runnable refreshRunnable = new Runnable() {

        @Override
        public void run() {
            // Only an ONLINE account is shown; other states leave the view unchanged, but the
            // refresh time is still recorded.
            final Account account = service.getAccount();
            lastRefreshTime = SystemClock.elapsedRealtime();
            if (account != null) {
                switch (account.getStatus()) {
                    case ONLINE:
                        view.showAccount(account);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    public DefaultXmppConnectionPresenter(Context context, String hostname, int port, EventBus eventBus) {
        this.context = context;
        this.hostname = hostname;
        this.port = port;
        this.eventBus = eventBus;
    }

    @Override
    public void attachView(XmppConnectionView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void disconnect() {
        unbindService();
    }

    @Override
    public void destroy() {
        unbindService();
    }

    @Override
    public void connect(Intent intent) {
        if (!bound) {
            // The action is set on the caller's own intent, which is then used both to start and
            // to bind the service.
            intent.setAction("ui");
            // Starting as well as binding keeps the service running after this presenter unbinds.
            // BIND_AUTO_CREATE creates the service if needed, and the binder arrives later in
            // onServiceConnected, where the listeners are registered.
            context.startService(intent);
            context.bindService(intent, this,
                    Context.BIND_AUTO_CREATE);
            Log.d("xmpp", "bind service");
        } else {
            // Already bound, so this only re-registers if listeners are currently off.
            if (!subscribed) {
                registerListeners();
                subscribed = true;
            }
        }
    }

    @Override
    public void saveAccount(String username, String password) {
        // Does nothing unless bound, so calls made before onServiceConnected are silently dropped.
        if (this.bound) {
            String jidString = username + "@" + hostname;
            final Account account = service.getAccount();
            // A disabled account is only re-enabled; the username and password passed in are not
            // applied in this branch.
            if (account != null && account.getStatus() == Account.State.DISABLED) {
                // option 1: disabled
                account.setOption(Account.OPTION_DISABLED, false);
                service.updateAccount(account);
            } else {
                final Jid jid;
                try {
                    jid = Jid.fromString(jidString);
                } catch (InvalidJidException e) {
                    e.printStackTrace();
                    return;
                }
                // For an existing account, its address, server, port and password are overwritten
                // in place and the account is handed back to the service.
                if (account != null) {
                    account.setJid(jid);
                    account.setPort(port);
                    account.setHostname(hostname);
                    account.setPassword(password);
                    service.updateAccount(account);
                } else {
                    // A new account stores the bare JID, that is, the JID without a resource part.
                    Account newAccount = new Account(jid.toBareJid(), password);
                    newAccount.setPort(port);
                    newAccount.setHostname(hostname);
                    newAccount.setOption(0, true);
                    newAccount.setOption(3, true);
                    service.createAccount(newAccount);
                }
            }
        }
    }

    @Override
    public void deleteAccount() {
        // Checks the service reference rather than bound, and that reference survives unbinding.
        if (this.service != null) {
            final Account account = service.getAccount();
            if (account != null) {
                service.deleteAccount(account);
            }
        }
    }


    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The cast requires the bound service to return an XmppConnectionBinder; any other binder
        // type throws ClassCastException.
        this.service = ((XmppConnectionService.XmppConnectionBinder) binder).getService();
        this.bound = true;
        Log.d("xmpp", "service connected");
        if (!subscribed) {
            registerListeners();
            subscribed = true;
        }

        // view must already be set by attachView, because it is dereferenced here.
        this.view.showService(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only bound is cleared; subscribed and service keep their values, and unbindService then
        // does nothing because bound is false.
        this.bound = false;
        Log.d("xmpp", "service disconnected");
    }

    /**
     * Registers this object for six kinds of callback, each of which becomes an EventBus post
     * below.
     */
    protected void registerListeners() {
        this.service.addConversationUpdateListener(this);
        this.service.addAccountUpdateListener(this);
        this.service.addRosterUpdateListener(this);
        this.service.addBlocklistUpdateListener(this);
        this.service.addShowErrorListener(this);
        this.service.addErrorConnectingListener(this);
    }

    protected void unregisterListeners() {
        this.service.removeConversationUpdateListener();
        this.service.removeAccountUpdateListener();
        this.service.removeRosterUpdateListener();
        this.service.removeBlocklistUpdateListener();
        this.service.removeShowErrorListener();
        this.service.removeErrorConnectingListener();
    }

    @Override
    public void onAccountConnectionError(int errorCode) {
        eventBus.post(new ErrorConnectingAccountEvent(errorCode));
    }

    @Override
    public void onConversationUpdate() {
        eventBus.post(new ConversationUpdateEvent());
    }

    @Override
    public void onAccountUpdate() {
        // The time since the last refresh throttles only the view refresh; the event below is
        // posted at once every time.
        final long diff = SystemClock.elapsedRealtime() - lastRefreshTime;
        scheduleRefresh(diff);
        eventBus.post(new AccountListUpdateEvent());
    }

    @Override
    public void onRosterUpdate() {
        eventBus.post(new RosterUpdateEvent());
    }

    @Override
    public void onBlocklistUpdate(OnUpdateBlocklist.Status status) {
        eventBus.post(new BlockListUpdateEvent(status));
    }

    @Override
    public void onShowError(int infoResId) {
        // The event holds no data, so infoResId does not reach subscribers.
        eventBus.post(new ShowErrorEvent());
    }

    // Refreshes at most once every 500 ms
    protected void scheduleRefresh(long diff) {
        // Example: with the last refresh 200 ms ago, diff is 200 and the refresh runs after 300
        // ms. Removing the pending callback first merges a burst of updates into a single refresh.
        if (diff > 500L) {
            this.handler.removeCallbacks(refreshRunnable);
            this.handler.post(refreshRunnable);
        } else {
            this.handler.removeCallbacks(refreshRunnable);
            this.handler.postDelayed(refreshRunnable, 500L - diff);
        }
    }

    private void unbindService() {
        // Once bound is false, repeated calls do nothing, so destroy after disconnect does no
        // extra work.
        if (this.bound) {
            if (this.subscribed) {
                // Listeners are removed while still bound, so the service stops calling back into
                // this presenter before the connection is released.
                unregisterListeners();
                this.subscribed = false;
            }
            this.context.unbindService(this);
            this.bound = false;
        }
    }



}
