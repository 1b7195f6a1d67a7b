/*
 * Dagger factory for ConversationAdvertPresenter. Each get first obtains an AdListLoader from its
 * provider and then has the module build a presenter around it. Because nothing is cached, every
 * call yields a new presenter with its own MessageRequestModel.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.messaging.domain.interactor.AdListLoader;
import olx.modules.messaging.presentation.presenter.ConversationAdvertPresenter;

public final class ConversationAdvertModule_ProvideConversationAdvertPresenterFactory implements Factory<ConversationAdvertPresenter> {
  private final ConversationAdvertModule module;
  private final Provider<AdListLoader> adListLoaderProvider;

  /**
   * The null asserts apply only when the JVM runs with assertions on.
   */
  public ConversationAdvertModule_ProvideConversationAdvertPresenterFactory(ConversationAdvertModule module, Provider<AdListLoader> adListLoaderProvider) {
    assert module != null;
    this.module = module;
    assert adListLoaderProvider != null;
    this.adListLoaderProvider = adListLoaderProvider;
  }

  @Override
  public ConversationAdvertPresenter get() {  
    // If the module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideConversationAdvertPresenter(adListLoaderProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConversationAdvertPresenter> create(ConversationAdvertModule module, Provider<AdListLoader> adListLoaderProvider) {  
    return new ConversationAdvertModule_ProvideConversationAdvertPresenterFactory(module, adListLoaderProvider);
  }
}
