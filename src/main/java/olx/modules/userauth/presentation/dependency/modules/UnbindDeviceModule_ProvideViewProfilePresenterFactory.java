/*
 * Builds an UnbindDevicePresenter on request by pulling a BaseLoader from its provider and passing
 * it to UnbindDeviceModule.providePresenter, failing fast if that method returns null. Every get()
 * asks the module again, so this factory itself keeps no instance between calls.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.userauth.presentation.presenter.UnbindDevicePresenter;

public final class UnbindDeviceModule_ProvideViewProfilePresenterFactory implements Factory<UnbindDevicePresenter> {
  private final UnbindDeviceModule module;
  private final Provider<BaseLoader> loaderProvider;

  public UnbindDeviceModule_ProvideViewProfilePresenterFactory(UnbindDeviceModule module, Provider<BaseLoader> loaderProvider) {  
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  @Override 
  public UnbindDevicePresenter get() {
    return providePresenter();
  }

  /**
   * Fetches a loader from loaderProvider on each call; a null presenter from the module throws
   * NullPointerException with the message below instead of reaching the caller.
   */
  public UnbindDevicePresenter providePresenter() {  
    return Preconditions.checkNotNull(
        module.providePresenter(loaderProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnbindDevicePresenter> create(UnbindDeviceModule module, Provider<BaseLoader> loaderProvider) {  
    return new UnbindDeviceModule_ProvideViewProfilePresenterFactory(module, loaderProvider);
  }
}
