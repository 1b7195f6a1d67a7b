/*
 * Dagger factory that produces the DevPayloadPresenter by feeding the loader provider's value into
 * the module's presenter method.
 */
package olx.modules.payment.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.payment.presentation.presenter.DevPayloadPresenter;

public final class DevPayloadModule_ProvideTopupPresenterFactory implements Factory<DevPayloadPresenter> {
  private final DevPayloadModule module;
  private final Provider<BaseLoader> loaderProvider;

  public DevPayloadModule_ProvideTopupPresenterFactory(
      DevPayloadModule module,
      Provider<BaseLoader> loaderProvider) {  
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public DevPayloadPresenter get() {  
    // loaderProvider.get() runs first, so any error in building the loader, repository or store
    // factory appears before a presenter exists. A null presenter throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(loaderProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DevPayloadPresenter> create(
      DevPayloadModule module,
      Provider<BaseLoader> loaderProvider) {  
    return new DevPayloadModule_ProvideTopupPresenterFactory(module, loaderProvider);
  }
}
