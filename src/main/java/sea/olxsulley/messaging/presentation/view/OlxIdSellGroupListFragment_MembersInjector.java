/*
 * Dagger member injector for OlxIdSellGroupListFragment. It stores six providers in constructor
 * order. injectMembers passes five of them to the conversation list base fragment's generated
 * helpers, then sets namedConversationPresenter directly from the last provider. Because every
 * call asks the providers afresh, whether two fragments share a presenter depends on how the
 * component scopes the bindings.
 */
package sea.olxsulley.messaging.presentation.view;

import android.content.Intent;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.messaging.presentation.presenter.XmppConversationPresenter;
import olx.modules.messaging.presentation.view.adapters.ConversationListAdapter;
import olx.modules.messaging.presentation.view.fragments.ConversationListFragment_MembersInjector;
import olx.modules.xmpp.presentation.presenter.XmppConnectionPresenter;

public final class OlxIdSellGroupListFragment_MembersInjector
    implements MembersInjector<OlxIdSellGroupListFragment> {
  /**
   * Becomes the base fragment's connection presenter through injectConnectionPresenter.
   */
  private final Provider<XmppConnectionPresenter> xmppConnectionPresenterProvider;
  private final Provider<Intent> intentProvider;
  /**
   * Becomes the base fragment's list adapter through injectAdapter.
   */
  private final Provider<ConversationListAdapter> conversationListAdapterProvider;
  /**
   * There are two providers of the same presenter type. This one fills the base class field and
   * the last one fills namedConversationPresenter, so the two fields may hold different instances.
   */
  private final Provider<XmppConversationPresenter> conversationPresenterProvider;
  private final Provider<EventBus> eventBusProvider;
  /**
   * Fills the subclass field directly, since the base injector does not know it.
   */
  private final Provider<XmppConversationPresenter> namedConversationPresenterProvider;

  public OlxIdSellGroupListFragment_MembersInjector(
      Provider<XmppConnectionPresenter> xmppConnectionPresenterProvider,
      Provider<Intent> intentProvider,
      Provider<ConversationListAdapter> conversationListAdapterProvider,
      Provider<XmppConversationPresenter> conversationPresenterProvider,
      Provider<EventBus> eventBusProvider,
      Provider<XmppConversationPresenter> namedConversationPresenterProvider) {
    // The asserts reject null providers only when Java assertions are enabled.
    assert xmppConnectionPresenterProvider != null;
    this.xmppConnectionPresenterProvider = xmppConnectionPresenterProvider;
    assert intentProvider != null;
    this.intentProvider = intentProvider;
    assert conversationListAdapterProvider != null;
    this.conversationListAdapterProvider = conversationListAdapterProvider;
    assert conversationPresenterProvider != null;
    this.conversationPresenterProvider = conversationPresenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert namedConversationPresenterProvider != null;
    this.namedConversationPresenterProvider = namedConversationPresenterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; swapping the two presenter
   * providers here would swap which field each one fills.
   */
  public static MembersInjector<OlxIdSellGroupListFragment> create(
      Provider<XmppConnectionPresenter> xmppConnectionPresenterProvider,
      Provider<Intent> intentProvider,
      Provider<ConversationListAdapter> conversationListAdapterProvider,
      Provider<XmppConversationPresenter> conversationPresenterProvider,
      Provider<EventBus> eventBusProvider,
      Provider<XmppConversationPresenter> namedConversationPresenterProvider) {
    return new OlxIdSellGroupListFragment_MembersInjector(
        xmppConnectionPresenterProvider,
        intentProvider,
        conversationListAdapterProvider,
        conversationPresenterProvider,
        eventBusProvider,
        namedConversationPresenterProvider);
  }

  @Override
  public void injectMembers(OlxIdSellGroupListFragment instance) {
    // A null fragment fails at once with a message, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go first, in the same order as the constructor's parameters.
    ConversationListFragment_MembersInjector.injectConnectionPresenter(instance, xmppConnectionPresenterProvider);
    ConversationListFragment_MembersInjector.injectIntent(instance, intentProvider);
    ConversationListFragment_MembersInjector.injectAdapter(instance, conversationListAdapterProvider);
    // Fills the base class's presenter field from the first presenter provider.
    ConversationListFragment_MembersInjector.injectConversationPresenter(instance, conversationPresenterProvider);
    ConversationListFragment_MembersInjector.injectEventBus(instance, eventBusProvider);
    // The named presenter is fetched separately and last, so it may be a different instance from
    // the one in the base class field.
    instance.namedConversationPresenter = namedConversationPresenterProvider.get();
  }
}
