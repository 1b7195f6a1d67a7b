/*
 * Supplies a ConversationUserProfilePresenter through
 * ConversationUserProfileModule.provideConversationUserProfilePresenter. It holds the module and a
 * ProfileListLoader provider. Each get resolves a loader and passes it to the module, which builds
 * a presenter with a new request model.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.messaging.domain.interactor.ProfileListLoader;
import olx.modules.messaging.presentation.presenter.ConversationUserProfilePresenter;

public final class ConversationUserProfileModule_ProvideConversationUserProfilePresenterFactory implements Factory<ConversationUserProfilePresenter> {
  private final ConversationUserProfileModule module;
  private final Provider<ProfileListLoader> profileListLoader;
  @Override
  public ConversationUserProfilePresenter get() {  return provideConversationUserProfilePresenter();  }

  public ConversationUserProfileModule_ProvideConversationUserProfilePresenterFactory(
      ConversationUserProfileModule module, Provider<ProfileListLoader> profileListLoader) {
    // Effective only when assertions are enabled; otherwise a null here surfaces as
    // NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert profileListLoader != null;
    this.profileListLoader = profileListLoader;
  }

  /**
   * The loader is resolved on every call, so whether the same loader is reused depends on that
   * provider's scoping, not on this class.
   */
  public ConversationUserProfilePresenter provideConversationUserProfilePresenter() {
    return Preconditions.checkNotNull(
        module.provideConversationUserProfilePresenter(profileListLoader.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConversationUserProfilePresenter> create(
      ConversationUserProfileModule module, Provider<ProfileListLoader> profileListLoader) {  
    return new ConversationUserProfileModule_ProvideConversationUserProfilePresenterFactory(
        module, profileListLoader);  
  }
}
