/*
 * Supplies the token module's RequestModel, which the module builds as a new
 * I2TokenAuthenticationRequestModel on each call; get() delegates to provideRequestModel(), which
 * rejects a null with the fixed message.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.RequestModel;

public final class I2TokenAuthenticationModule_ProvideRequestModelFactory implements Factory<RequestModel> {
  private final I2TokenAuthenticationModule module;

  public I2TokenAuthenticationModule_ProvideRequestModelFactory(I2TokenAuthenticationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RequestModel get() {
    return provideRequestModel();
  }

  public RequestModel provideRequestModel() {
    return Preconditions.checkNotNull(
    module.provideRequestModel(),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes only the module, because provideRequestModel() has no dependencies to inject.
   */
  public static Factory<RequestModel> create(I2TokenAuthenticationModule module) {
    return new I2TokenAuthenticationModule_ProvideRequestModelFactory(module);
  }
}
