/*
 * Fills OlxIdUserListFragment's injectable fields from six providers. The first five go through
 * UserListFragment's injector helpers, which set the parent's connection presenter, intent,
 * adapter, user-list presenter and event bus. Only userManager, declared by OlxIdUserListFragment
 * itself, is assigned here directly. The constructor and create just keep the providers, and each
 * injectMembers call asks them again, so whether instances are shared depends on how the providers
 * are scoped.
 */
package sea.olxsulley.messaging.presentation.view;

import android.content.Intent;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.messaging.presentation.presenter.XmppUserListPresenter;
import olx.modules.messaging.presentation.view.adapters.ConversationListAdapter;
import olx.modules.messaging.presentation.view.fragments.UserListFragment_MembersInjector;
import olx.modules.xmpp.presentation.presenter.XmppConnectionPresenter;

import sea.olxsulley.OlxIdUserManager;

public final class OlxIdUserListFragment_MembersInjector implements MembersInjector<OlxIdUserListFragment> {
  private final Provider<XmppConnectionPresenter> xmppConnectionPresenterProvider;

  private final Provider<Intent> intentProvider;

  private final Provider<ConversationListAdapter> conversationListAdapterProvider;

  private final Provider<XmppUserListPresenter> xmppUserListPresenterProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<OlxIdUserManager> userManagerProvider;

  public OlxIdUserListFragment_MembersInjector(Provider<XmppConnectionPresenter> xmppConnectionPresenterProvider, Provider<Intent> intentProvider, Provider<ConversationListAdapter> conversationListAdapterProvider, Provider<XmppUserListPresenter> xmppUserListPresenterProvider, Provider<EventBus> eventBusProvider, Provider<OlxIdUserManager> userManagerProvider) {  
    // Each assert checks a provider only when assertions are enabled. With them off, a null
    // provider is stored and surfaces as a NullPointerException at the first injectMembers call.
    assert xmppConnectionPresenterProvider != null;
    this.xmppConnectionPresenterProvider = xmppConnectionPresenterProvider;
    assert intentProvider != null;
    this.intentProvider = intentProvider;
    assert conversationListAdapterProvider != null;
    this.conversationListAdapterProvider = conversationListAdapterProvider;
    assert xmppUserListPresenterProvider != null;
    this.xmppUserListPresenterProvider = xmppUserListPresenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<OlxIdUserListFragment> create(Provider<XmppConnectionPresenter> xmppConnectionPresenterProvider, Provider<Intent> intentProvider, Provider<ConversationListAdapter> conversationListAdapterProvider, Provider<XmppUserListPresenter> xmppUserListPresenterProvider, Provider<EventBus> eventBusProvider, Provider<OlxIdUserManager> userManagerProvider) {  
      return new OlxIdUserListFragment_MembersInjector(xmppConnectionPresenterProvider, intentProvider, conversationListAdapterProvider, xmppUserListPresenterProvider, eventBusProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(OlxIdUserListFragment instance) {  
    // Injecting into null is refused up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Going through the parent injector's static helpers lets each subclass injector reuse the
    // parent's field assignments instead of repeating them.
    UserListFragment_MembersInjector.injectConnectionPresenter(instance, xmppConnectionPresenterProvider);
    UserListFragment_MembersInjector.injectIntent(instance, intentProvider);
    UserListFragment_MembersInjector.injectAdapter(instance, conversationListAdapterProvider);
    UserListFragment_MembersInjector.injectUserListPresenter(instance, xmppUserListPresenterProvider);
    UserListFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    // userManager is protected and declared in this same package, so it can be assigned directly.
    instance.userManager = userManagerProvider.get();
  }
}
