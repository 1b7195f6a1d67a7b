/*
 * Hosts a ViewPager with one child list fragment for each entry of LIST_TYPES, and a TabLayout
 * kept in step with it. bindPresenters attaches this view to the connection presenter, which
 * connects in onStart and disconnects in onStop; when it calls back showService, the account is
 * saved or re-enabled there. EventBus registration lasts from onCreate to onDestroy, and each
 * ConversationUnreadCountEvent updates unreadCounts, which tabTitle reads whenever a tab title is
 * built.
 */
package sea.olxsulley.messaging.presentation.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.messaging.presentation.dependency.MessageConfig;
import olx.modules.messaging.presentation.view.event.ConversationUnreadCountEvent;
import olx.modules.xmpp.data.entities.Account;
import olx.modules.xmpp.domain.services.XmppConnectionService;
import olx.modules.xmpp.presentation.presenter.XmppConnectionPresenter;
import olx.modules.xmpp.presentation.view.XmppConnectionView;
import olx.presentation.BaseFragment;
import olx.presentation.dependency.ComponentContainer;

import sea.olxsulley.OlxIdUserManager;
import sea.olxsulley.R;
import sea.olxsulley.dependency.components.messaging.OlxIdMessagingComponent;
import sea.olxsulley.qualifiers.UserManager;

/**
 * The chat home: the user's conversations in three tabs, buying, selling and with the bot. It
 * keeps the chat account connected with the signed-in user's id and token, and shows each tab's
 * unread count in its title.
 */
public class ConversationHomeFragment extends BaseFragment implements XmppConnectionView {

    /** Tab order by list type: buying (2), selling (1), bot (3). */
    private static final int[] LIST_TYPES = {2, 1, 3};

    @Inject @Named protected XmppConnectionPresenter connectionPresenter;
    @Inject @Named protected MessageConfig messageConfig;
    @Inject @Named protected Intent intent;
    @Inject @UserManager protected OlxIdUserManager userManager;
    @Inject protected XmppUtil xmppUtil;
    @Inject protected EventBus eventBus;

    /**
     * Set in onCreateView and null before that, which is why the unread handler checks it.
     */
    private TabLayout tabLayout;
    /**
     * One count for each tab, indexed by tab position rather than by list type. All counts start
     * at zero, so no number shows until an event arrives.
     */
    private final int[] unreadCounts = new int[LIST_TYPES.length];

    /**
     * @param messageType the list type of the tab to open first
     */
    public static ConversationHomeFragment newInstance(int messageType) {
        ConversationHomeFragment fragment = new ConversationHomeFragment();
        Bundle bundle = new Bundle();
        // Read back in onCreateView. A list type that matches no LIST_TYPES entry leaves the pager
        // on its first tab.
        bundle.putInt("messageType", messageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        ((ComponentContainer) getActivity().getApplication()).getComponent(OlxIdMessagingComponent.class).inject(this);
    }

    @Override
    protected void bindPresenters() {
        connectionPresenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the view exists, so events can arrive while tabLayout is
        // still null; onEventMainThread guards against that.
        eventBus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conversation_home, container, false);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.conversation_pager);
        tabLayout = (TabLayout) view.findViewById(R.id.conversation_tabs);
        // A limit equal to the page count keeps every tab's list fragment alive while the user
        // moves between tabs.
        viewPager.setOffscreenPageLimit(LIST_TYPES.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The switch goes by list type, not by position: position 0 maps to type 2 and so
                // to a buy list. Any type other than 1 or 2 falls to the bot list.
                switch (LIST_TYPES[position]) {
                    case 1:
                        return OlxIdSellGroupListFragment.newInstance();
                    case 2:
                        return OlxIdBuyGroupListFragment.newInstance();
                    default:
                        return OlxIdBotGroupListFragment.newInstance();
                }
            }

            @Override
            public int getCount() {
                return LIST_TYPES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles come from tabTitle, so they include the current unread count.
                return tabTitle(position);
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        // With no arguments, messageType is 0, which matches no entry, so the pager stays on
        // position 0. For example, messageType 1 matches LIST_TYPES[1], so the selling tab opens.
        int messageType = getArguments() != null ? getArguments().getInt("messageType") : 0;
        for (int i = 0; i < LIST_TYPES.length; i++) {
            if (LIST_TYPES[i] == messageType) {
                viewPager.setCurrentItem(i);
            }
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        connectionPresenter.connect(intent);
    }

    @Override
    public void onStop() {
        connectionPresenter.disconnect();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        eventBus.unregister(this);
        super.onDestroy();
    }

    /**
     * Logs the chat account in with the signed-in user's id and token, unless it already uses
     * them; an account that is off is switched on again.
     */
    @Override
    public void showService(XmppConnectionService service) {
        // Without both a user id and a token there is nothing to log in with, so the existing
        // account is left as it is.
        if (TextUtils.isEmpty(userManager.getUserId()) || TextUtils.isEmpty(userManager.getAccessToken())) {
            return;
        }
        Account account = service.getAccount();
        // The account's jid localpart must equal the user id and its password must equal the
        // access token. Any mismatch, or no account at all, saves a fresh account from the current
        // credentials.
        if (account == null || !userManager.getUserId().equals(account.getJid().getLocalpart())
                || !userManager.getAccessToken().equals(account.getPassword())) {
            connectionPresenter.saveAccount(userManager.getUserId(), userManager.getAccessToken());
        } else if (account.getStatus() == Account.State.DISABLED || account.getStatus() == Account.State.OFFLINE) {
            account.setOption(Account.OPTION_DISABLED, false);
            service.updateAccount(account);
        }
    }

    @Override
    public void showAccount(Account account) {
    }

    /**
     * Called by EventBus on the main thread. For example, listType 1 with unreadCount 4 matches
     * index 1, so the selling tab's title becomes its string followed by " (4)".
     */
    public void onEventMainThread(ConversationUnreadCountEvent event) {
        for (int i = 0; i < LIST_TYPES.length; i++) {
            // An event for an unknown list type, or one arriving before the view exists, changes
            // nothing, and its count is dropped rather than stored.
            if (LIST_TYPES[i] == event.listType && tabLayout != null && tabLayout.getTabAt(i) != null) {
                unreadCounts[i] = event.unreadCount;
                tabLayout.getTabAt(i).setText(tabTitle(i));
            }
        }
    }

    private String tabTitle(int position) {
        // Ordered by position to match LIST_TYPES, so a new tab order needs both arrays changed
        // together.
        int[] titles = {R.string.chat_tab_buying, R.string.chat_tab_selling, R.string.chat_tab_bot};
        String title = getString(titles[position]);
        // A count of zero or less shows the plain title.
        return unreadCounts[position] > 0 ? title + " (" + unreadCounts[position] + ")" : title;
    }
}
