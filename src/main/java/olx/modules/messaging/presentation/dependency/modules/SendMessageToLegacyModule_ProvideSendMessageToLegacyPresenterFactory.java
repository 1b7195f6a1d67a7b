/*
 * Builds the presenter for the legacy send flow. The module receives the loader Provider itself,
 * so no loader is created when the presenter is built. A null presenter is rejected with a
 * NullPointerException.
 */
package olx.modules.messaging.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.messaging.domain.interactor.SendMessageToLegacyLoader;
import olx.modules.messaging.presentation.presenter.SendMessageToLegacyPresenter;

public final class SendMessageToLegacyModule_ProvideSendMessageToLegacyPresenterFactory implements Factory {
  private final SendMessageToLegacyModule module;

  /**
   * Handed over untouched. Each get() the presenter later makes runs the loader binding again,
   * producing a new loader every time.
   */
  private final Provider<SendMessageToLegacyLoader> loader;

  @Override
  public Object get() {
    return providePresenter();
  }

  public SendMessageToLegacyModule_ProvideSendMessageToLegacyPresenterFactory(
      SendMessageToLegacyModule module, Provider<SendMessageToLegacyLoader> loader) {
    assert module != null;
    this.module = module;
    assert loader != null;
    this.loader = loader;
  }

  /**
   * Unlike the sibling factories, this one does not call get() on its dependency before invoking
   * the module.
   */
  public SendMessageToLegacyPresenter providePresenter() {
    return Preconditions.checkNotNull(
        module.presenter(loader),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendMessageToLegacyPresenter> create(SendMessageToLegacyModule module,
      Provider<SendMessageToLegacyLoader> loader) {
    return new SendMessageToLegacyModule_ProvideSendMessageToLegacyPresenterFactory(module, loader);
  }
}
