/*
 * Builds and runs field injection for ConversationHomeFragment. The constructor, reached through
 * create, stores one provider for each injected field, and injectMembers calls get() on every
 * provider on every call, writing each result straight into the fragment's protected fields.
 * Nothing is cached between calls, so whether two fragments share an object depends on the
 * providers.
 */
package sea.olxsulley.messaging.presentation.view;

import android.content.Intent;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.messaging.presentation.dependency.MessageConfig;
import olx.modules.xmpp.presentation.presenter.XmppConnectionPresenter;

import sea.olxsulley.OlxIdUserManager;

/**
 * Fills the fields of ConversationHomeFragment, in the order they are declared.
 */
public final class ConversationHomeFragment_MembersInjector implements MembersInjector<ConversationHomeFragment> {
  private final Provider<XmppConnectionPresenter> connectionPresenterProvider;
  private final Provider<MessageConfig> messageConfigProvider;
  private final Provider<Intent> intentProvider;
  private final Provider<OlxIdUserManager> userManagerProvider;
  private final Provider<XmppUtil> xmppUtilProvider;
  private final Provider<EventBus> eventBusProvider;

  public ConversationHomeFragment_MembersInjector(
      Provider<XmppConnectionPresenter> connectionPresenterProvider,
      Provider<MessageConfig> messageConfigProvider,
      Provider<Intent> intentProvider,
      Provider<OlxIdUserManager> userManagerProvider,
      Provider<XmppUtil> xmppUtilProvider,
      Provider<EventBus> eventBusProvider) {
    // These asserts fire only when assertions are enabled; otherwise a null provider shows up
    // later as a NullPointerException in injectMembers.
    assert connectionPresenterProvider != null;
    this.connectionPresenterProvider = connectionPresenterProvider;
    assert messageConfigProvider != null;
    this.messageConfigProvider = messageConfigProvider;
    assert intentProvider != null;
    this.intentProvider = intentProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert xmppUtilProvider != null;
    this.xmppUtilProvider = xmppUtilProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * A static factory that only forwards to the constructor, so its argument order must match the
   * constructor's.
   */
  public static MembersInjector<ConversationHomeFragment> create(
      Provider<XmppConnectionPresenter> connectionPresenterProvider,
      Provider<MessageConfig> messageConfigProvider,
      Provider<Intent> intentProvider,
      Provider<OlxIdUserManager> userManagerProvider,
      Provider<XmppUtil> xmppUtilProvider,
      Provider<EventBus> eventBusProvider) {
    return new ConversationHomeFragment_MembersInjector(connectionPresenterProvider, messageConfigProvider,
        intentProvider, userManagerProvider, xmppUtilProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ConversationHomeFragment instance) {
    // Null is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment works because the fields are protected and this class is in the same
    // package.
    instance.connectionPresenter = connectionPresenterProvider.get();
    instance.messageConfig = messageConfigProvider.get();
    instance.intent = intentProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.xmppUtil = xmppUtilProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
