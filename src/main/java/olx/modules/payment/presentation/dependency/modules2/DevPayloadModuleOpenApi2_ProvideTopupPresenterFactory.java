/*
 * Supplies the DevPayloadPresenter by fetching a BaseLoader and passing it to the module's
 * providePayloadPresenter, so the presenter at the top of the dev payload chain pulls every
 * binding beneath it when first requested.
 */
package olx.modules.payment.presentation.dependency.modules2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.payment.presentation.presenter.DevPayloadPresenter;

public final class DevPayloadModuleOpenApi2_ProvideTopupPresenterFactory implements Factory {
  private final DevPayloadModuleOpenApi2 module;
  private final Provider<BaseLoader> loader;

  public DevPayloadModuleOpenApi2_ProvideTopupPresenterFactory(DevPayloadModuleOpenApi2 module, Provider<BaseLoader> loader) {
    assert module != null;
    this.module = module;
    assert loader != null;
    this.loader = loader;
  }

  @Override 
  public Object get() {
    return provideTopupPresenter();
  }

  public DevPayloadPresenter provideTopupPresenter() {  
    // The module method called is providePayloadPresenter; a null return becomes a
    // NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        module.providePayloadPresenter(loader.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DevPayloadPresenter> create(DevPayloadModuleOpenApi2 module, Provider<BaseLoader> loader) {  
    return new DevPayloadModuleOpenApi2_ProvideTopupPresenterFactory(module, loader);
  }
}
