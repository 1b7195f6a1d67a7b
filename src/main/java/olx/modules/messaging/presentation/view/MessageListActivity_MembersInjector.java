/*
 * Dagger members injector for MessageListActivity. create wraps the constructor. injectMembers
 * rejects a null target, injects the inherited BaseActivity callback first, then sets eventBus
 * from its provider.
 */
package olx.modules.messaging.presentation.view;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;

public final class MessageListActivity_MembersInjector implements MembersInjector<MessageListActivity> {
  private final Provider<ActivityCallback> activityCallbackProvider;
  private final Provider<EventBus> eventBusProvider;

  /**
   * These null checks run only with JVM assertions enabled. Without them a null provider is stored
   * and fails later in injectMembers.
   */
  public MessageListActivity_MembersInjector(Provider<ActivityCallback> activityCallbackProvider, Provider<EventBus> eventBusProvider) {
    assert activityCallbackProvider != null;
    this.activityCallbackProvider = activityCallbackProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<MessageListActivity> create(Provider<ActivityCallback> activityCallbackProvider, Provider<EventBus> eventBusProvider) {
    return new MessageListActivity_MembersInjector(activityCallbackProvider, eventBusProvider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(MessageListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited callback is set before the subclass field.
    BaseActivity_MembersInjector.injectCallback(instance, activityCallbackProvider);
    // This is a direct field write, so eventBus must stay non-private and in this package.
    instance.eventBus = eventBusProvider.get();
  }
}
