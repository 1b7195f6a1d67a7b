/*
 * Hands Dagger the RequestModel for deauthentication by calling the module's provideRequestModel
 * on every get(), with no providers of its own.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.RequestModel;

public final class UserDeauthenticationModule_ProvideRequestModelFactory
    implements Factory<RequestModel> {
  private final UserDeauthenticationModule module;

  public UserDeauthenticationModule_ProvideRequestModelFactory(
      UserDeauthenticationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RequestModel get() {
    // A null from the module becomes a NullPointerException here, so injection fails at lookup
    // instead of passing null onward.
    return Preconditions.checkNotNull(
        module.provideRequestModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestModel> create(UserDeauthenticationModule module) {
    return new UserDeauthenticationModule_ProvideRequestModelFactory(module);
  }
}
