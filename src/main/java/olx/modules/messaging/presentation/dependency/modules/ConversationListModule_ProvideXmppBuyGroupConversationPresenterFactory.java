/*
 * Supplies an XmppConversationPresenter built by
 * ConversationListModule.provideXmppBuyGroupConversationPresenter. The module, an AdListLoader
 * provider and a MessageConfig provider are stored once at construction. Every get resolves a
 * MessageConfig and calls the module again.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.messaging.domain.interactor.AdListLoader;
import olx.modules.messaging.presentation.dependency.MessageConfig;
import olx.modules.messaging.presentation.presenter.XmppConversationPresenter;

public final class ConversationListModule_ProvideXmppBuyGroupConversationPresenterFactory implements Factory<XmppConversationPresenter> {
  private final ConversationListModule module;
  /**
   * Passed to the module still wrapped as a Provider, so this class itself never asks it for an
   * AdListLoader.
   */
  private final Provider<AdListLoader> adListLoader;
  private final Provider<MessageConfig> messageConfig;
  @Override
  public XmppConversationPresenter get() {  return provideXmppBuyGroupConversationPresenter();  }

  public ConversationListModule_ProvideXmppBuyGroupConversationPresenterFactory(
      ConversationListModule module, Provider<AdListLoader> adListLoader,
      Provider<MessageConfig> messageConfig) {
    assert module != null;
    this.module = module;
    assert adListLoader != null;
    this.adListLoader = adListLoader;
    assert messageConfig != null;
    this.messageConfig = messageConfig;
  }

  /**
   * Resolves messageConfig per call but forwards adListLoader unresolved; no presenter is cached
   * here, and a null from the module is rejected with NullPointerException.
   */
  public XmppConversationPresenter provideXmppBuyGroupConversationPresenter() {
    return Preconditions.checkNotNull(
        module.provideXmppBuyGroupConversationPresenter(adListLoader, messageConfig.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; argument null checks happen only through its asserts.
   */
  public static Factory<XmppConversationPresenter> create(ConversationListModule module, 
      Provider<AdListLoader> adListLoader, Provider<MessageConfig> messageConfig) {  
    return new ConversationListModule_ProvideXmppBuyGroupConversationPresenterFactory(
        module, adListLoader, messageConfig);  
  }
}
