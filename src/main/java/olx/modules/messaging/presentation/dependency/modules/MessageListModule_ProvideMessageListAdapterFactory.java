/*
 * Builds the message-list adapter from the module's provider method. On each request the factory
 * first resolves the map of view-holder factories keyed by Integer, then hands that map to the
 * module. A null adapter is rejected with a NullPointerException.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import olx.modules.messaging.presentation.view.adapters.MessageListAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class MessageListModule_ProvideMessageListAdapterFactory implements Factory {
  private final MessageListModule module;

  /**
   * Resolved lazily, once per adapter request rather than at construction, so the map reflects
   * whatever the provider yields at that moment.
   */
  private final Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactories;

  @Override
  public Object get() {
    return provideMessageListAdapter();
  }

  public MessageListModule_ProvideMessageListAdapterFactory(MessageListModule module,
      Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactories) {
    assert module != null;
    this.module = module;
    assert viewHolderFactories != null;
    this.viewHolderFactories = viewHolderFactories;
  }

  /**
   * Order matters: viewHolderFactories.get() runs before the module method. A failure inside the
   * provider surfaces before any adapter is built.
   */
  public MessageListAdapter provideMessageListAdapter() {
    return Preconditions.checkNotNull(
        module.provideMessageListAdapter(viewHolderFactories.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageListAdapter> create(MessageListModule module,
      Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactories) {
    return new MessageListModule_ProvideMessageListAdapterFactory(module, viewHolderFactories);
  }
}
