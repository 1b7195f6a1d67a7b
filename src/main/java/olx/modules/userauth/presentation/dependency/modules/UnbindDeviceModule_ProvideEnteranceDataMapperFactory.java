/*
 * Supplies an UnbindDeviceDataMapper by calling the unbind module's provideDataMapper(), which
 * returns a new mapper on each call; get() delegates there, and a null return becomes a
 * NullPointerException with the fixed message.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.userauth.data.datasource.openapi2.unbinddevice.UnbindDeviceDataMapper;

public final class UnbindDeviceModule_ProvideEnteranceDataMapperFactory implements Factory<UnbindDeviceDataMapper> {
  private final UnbindDeviceModule module;

  public UnbindDeviceModule_ProvideEnteranceDataMapperFactory(UnbindDeviceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UnbindDeviceDataMapper get() {
    return provideDataMapper();
  }

  public UnbindDeviceDataMapper provideDataMapper() {
    return Preconditions.checkNotNull(
    module.provideDataMapper(),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Needs only the module, since the mapper is built with no injected inputs.
   */
  public static Factory<UnbindDeviceDataMapper> create(UnbindDeviceModule module) {
    return new UnbindDeviceModule_ProvideEnteranceDataMapperFactory(module);
  }
}
