/*
 * Fills the five dependency fields of a ConversationListFragment from Dagger providers. The
 * providers are stored once, through the constructor or create, and each injectMembers call then
 * pulls a value from every provider and writes it straight into the fragment, so those fragment
 * fields cannot be private. The static inject methods set one field each, for callers that need
 * only part of the wiring. Nothing is cached here: every injection asks the providers again.
 */
package olx.modules.messaging.presentation.view.fragments;

import android.content.Intent;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.messaging.presentation.presenter.XmppConversationPresenter;
import olx.modules.messaging.presentation.view.adapters.ConversationListAdapter;
import olx.modules.xmpp.presentation.presenter.XmppConnectionPresenter;

public final class ConversationListFragment_MembersInjector implements MembersInjector<ConversationListFragment> {
  private final Provider<XmppConnectionPresenter> connectionPresenterProvider;
  private final Provider<Intent> intentProvider;
  private final Provider<ConversationListAdapter> adapterProvider;
  private final Provider<XmppConversationPresenter> conversationPresenterProvider;
  private final Provider<EventBus> eventBusProvider;

  public ConversationListFragment_MembersInjector(
      Provider<XmppConnectionPresenter> connectionPresenterProvider,
      Provider<Intent> intentProvider,
      Provider<ConversationListAdapter> adapterProvider,
      Provider<XmppConversationPresenter> conversationPresenterProvider,
      Provider<EventBus> eventBusProvider) {  
    // These null checks are asserts, so they only run when the JVM has assertions enabled;
    // otherwise a null provider is stored and fails with a NullPointerException at injection time.
    assert connectionPresenterProvider != null;
    this.connectionPresenterProvider = connectionPresenterProvider;  
    assert intentProvider != null;
    this.intentProvider = intentProvider;  
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;  
    assert conversationPresenterProvider != null;
    this.conversationPresenterProvider = conversationPresenterProvider;  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory returning exactly what the constructor builds, with no checks of its own.
   */
  public static MembersInjector<ConversationListFragment> create(
      Provider<XmppConnectionPresenter> connectionPresenterProvider,
      Provider<Intent> intentProvider,
      Provider<ConversationListAdapter> adapterProvider,
      Provider<XmppConversationPresenter> conversationPresenterProvider,
      Provider<EventBus> eventBusProvider) {  
    return new ConversationListFragment_MembersInjector(connectionPresenterProvider, intentProvider, adapterProvider, conversationPresenterProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ConversationListFragment instance) {  
    // A null fragment is rejected before any provider is called, so no get() runs for a failed
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.connectionPresenter = connectionPresenterProvider.get();  
    // The Intent provider feeds the field named intent, and the adapter provider on the next line
    // feeds conversationAdapter; the names differ, so match by type when renaming.
    instance.intent = intentProvider.get();  
    instance.conversationAdapter = adapterProvider.get();  
    instance.conversationPresenter = conversationPresenterProvider.get();  
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers skip the null check on the instance, so a null fragment
   * fails with a plain NullPointerException on assignment.
   */
  public static void injectConnectionPresenter(ConversationListFragment instance, Provider<XmppConnectionPresenter> connectionPresenterProvider) {
    instance.connectionPresenter = connectionPresenterProvider.get();
  }

  public static void injectIntent(ConversationListFragment instance, Provider<Intent> intentProvider) {
    instance.intent = intentProvider.get();
  }

  public static void injectAdapter(ConversationListFragment instance, Provider<ConversationListAdapter> adapterProvider) {
    instance.conversationAdapter = adapterProvider.get();
  }

  public static void injectConversationPresenter(ConversationListFragment instance, Provider<XmppConversationPresenter> conversationPresenterProvider) {
    instance.conversationPresenter = conversationPresenterProvider.get();
  }

  public static void injectEventBus(ConversationListFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
