/*
 * Dagger members injector that fills the five @Inject fields of UserListFragment from providers.
 * create or the constructor stores one Provider per field; injectMembers then calls get on each
 * provider once and assigns the result, and the static inject methods each set a single field from
 * a given provider. Direct assignment works because the fields are protected and this class shares
 * their package.
 */
package olx.modules.messaging.presentation.view.fragments;

import android.content.Intent;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.messaging.presentation.presenter.XmppUserListPresenter;
import olx.modules.messaging.presentation.view.adapters.ConversationListAdapter;
import olx.modules.xmpp.presentation.presenter.XmppConnectionPresenter;

public final class UserListFragment_MembersInjector implements MembersInjector<UserListFragment> {
  private final Provider<XmppConnectionPresenter> connectionPresenterProvider;
  private final Provider<Intent> intentProvider;
  private final Provider<ConversationListAdapter> adapterProvider;
  private final Provider<XmppUserListPresenter> userListPresenterProvider;
  private final Provider<EventBus> eventBusProvider;

  public UserListFragment_MembersInjector(
      Provider<XmppConnectionPresenter> connectionPresenterProvider,
      Provider<Intent> intentProvider,
      Provider<ConversationListAdapter> adapterProvider,
      Provider<XmppUserListPresenter> userListPresenterProvider, Provider<EventBus> eventBusProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null provider is stored
    // and fails later at get.
    assert connectionPresenterProvider != null;
    this.connectionPresenterProvider = connectionPresenterProvider;
    assert intentProvider != null;
    this.intentProvider = intentProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert userListPresenterProvider != null;
    this.userListPresenterProvider = userListPresenterProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<UserListFragment> create(
      Provider<XmppConnectionPresenter> connectionPresenterProvider,
      Provider<Intent> intentProvider,
      Provider<ConversationListAdapter> adapterProvider,
      Provider<XmppUserListPresenter> userListPresenterProvider, Provider<EventBus> eventBusProvider) {
    return new UserListFragment_MembersInjector(
        connectionPresenterProvider, intentProvider, adapterProvider, userListPresenterProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(UserListFragment instance) {
    // A null fragment fails at once with a message instead of on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so unscoped bindings give each fragment its own instances.
    instance.connectionPresenter = connectionPresenterProvider.get();
    instance.intent = intentProvider.get();
    instance.adapter = adapterProvider.get();
    instance.userListPresenter = userListPresenterProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * Static setters let one field be injected without building the whole injector.
   */
  public static void injectConnectionPresenter(
      UserListFragment instance, Provider<XmppConnectionPresenter> connectionPresenterProvider) {
    instance.connectionPresenter = connectionPresenterProvider.get();
  }

  public static void injectIntent(UserListFragment instance, Provider<Intent> intentProvider) {
    instance.intent = intentProvider.get();
  }

  public static void injectAdapter(UserListFragment instance,
      Provider<ConversationListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectUserListPresenter(
      UserListFragment instance, Provider<XmppUserListPresenter> userListPresenterProvider) {
    instance.userListPresenter = userListPresenterProvider.get();
  }

  public static void injectEventBus(UserListFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
