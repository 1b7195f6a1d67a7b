/*
 * Dagger members injector that fills ImagePreviewActivity's injected fields from three providers.
 * create wraps the constructor. injectMembers rejects a null target and sets the inherited
 * callback through BaseActivity_MembersInjector. It then assigns messageConfig and eventBus,
 * calling each provider once per injection.
 */
package olx.modules.messaging.presentation.view;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.messaging.presentation.dependency.MessageConfig;
import olx.presentation.ActivityCallback;
import olx.presentation.BaseActivity_MembersInjector;

public final class ImagePreviewActivity_MembersInjector implements MembersInjector<ImagePreviewActivity> {
  private final Provider<ActivityCallback> activityCallbackProvider;
  private final Provider<MessageConfig> messageConfigProvider;
  private final Provider<EventBus> eventBusProvider;

  /**
   * The asserts check the providers only when JVM assertions are enabled. Otherwise a null
   * provider is stored and fails later inside injectMembers.
   */
  public ImagePreviewActivity_MembersInjector(Provider<ActivityCallback> activityCallbackProvider, Provider<MessageConfig> messageConfigProvider, Provider<EventBus> eventBusProvider) {
    assert activityCallbackProvider != null;
    this.activityCallbackProvider = activityCallbackProvider;
    assert messageConfigProvider != null;
    this.messageConfigProvider = messageConfigProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ImagePreviewActivity> create(Provider<ActivityCallback> activityCallbackProvider, Provider<MessageConfig> messageConfigProvider, Provider<EventBus> eventBusProvider) {
    return new ImagePreviewActivity_MembersInjector(activityCallbackProvider, messageConfigProvider, eventBusProvider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(ImagePreviewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own fields.
    BaseActivity_MembersInjector.injectCallback(instance, activityCallbackProvider);
    // This writes the fields directly, so messageConfig and eventBus must stay non-private and in
    // this package.
    instance.messageConfig = messageConfigProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
