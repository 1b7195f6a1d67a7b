/*
 * Supplies the BaseViewHolderFactory from ConversationListModule.provideViewHolder to Dagger. No
 * other dependency is needed, so the only state is the module, and each get calls the module
 * again.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class ConversationListModule_ProvideViewHolderFactory implements Factory<BaseViewHolderFactory> {
  private final ConversationListModule module;
  @Override
  public BaseViewHolderFactory get() {  return provideViewHolder();  }

  public ConversationListModule_ProvideViewHolderFactory(ConversationListModule module) {  
    assert module != null;  
    this.module = module;  
  }

  /**
   * Preconditions.checkNotNull turns a null return from the module into a NullPointerException
   * with the given message.
   */
  public BaseViewHolderFactory provideViewHolder() {
    return Preconditions.checkNotNull(
        module.provideViewHolder(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseViewHolderFactory> create(ConversationListModule module) {  
    return new ConversationListModule_ProvideViewHolderFactory(module);  
  }
}
