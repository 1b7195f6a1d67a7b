/*
 * Supplies a ConversationListAdapter to Dagger by forwarding to
 * ConversationListModule.provideConversationAdapter. The constructor (or create) stores the module
 * and a provider of the view-holder factory map. Each get call resolves that map and asks the
 * module for an adapter.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import olx.modules.messaging.presentation.view.adapters.ConversationListAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class ConversationListModule_ProvideConversationAdapterFactory implements Factory<ConversationListAdapter> {
  private final ConversationListModule module;
  private final Provider<Map<Integer,BaseViewHolderFactory>> viewHolderFactories;
  @Override
  public ConversationListAdapter get() {  return provideConversationAdapter();  }

  public ConversationListModule_ProvideConversationAdapterFactory(ConversationListModule module,
      Provider<Map<Integer,BaseViewHolderFactory>> viewHolderFactories) {
    // These assert checks run only when Java assertions are enabled; otherwise a null argument is
    // stored as is and fails with a NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert viewHolderFactories != null;
    this.viewHolderFactories = viewHolderFactories;
  }

  /**
   * The map is read from its provider on every call and no adapter is kept here, so each call
   * builds through the module again. A null from the module becomes a NullPointerException with
   * the message below.
   */
  public ConversationListAdapter provideConversationAdapter() {
    return Preconditions.checkNotNull(
        module.provideConversationAdapter(viewHolderFactories.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConversationListAdapter> create(ConversationListModule module, 
      Provider<Map<Integer,BaseViewHolderFactory>> viewHolderFactories) {  
    return new ConversationListModule_ProvideConversationAdapterFactory(module, viewHolderFactories);  
  }
}
