/*
 * Supplies a RequestModel by calling the Google sign-in module's provideRequestModel(), which
 * takes no inputs; get() delegates there, and Preconditions.checkNotNull turns a null result into
 * a NullPointerException carrying the fixed message.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.RequestModel;

public final class GoogleSignInAuthenticationModule_ProvideRequestModelFactory implements Factory<RequestModel> {
  private final GoogleSignInAuthenticationModule module;

  public GoogleSignInAuthenticationModule_ProvideRequestModelFactory(GoogleSignInAuthenticationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RequestModel get() {
    return provideRequestModel();
  }

  /**
   * Nothing is cached here, so every call asks the module for a model again.
   */
  public RequestModel provideRequestModel() {
    return Preconditions.checkNotNull(
    module.provideRequestModel(),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestModel> create(GoogleSignInAuthenticationModule module) {
    return new GoogleSignInAuthenticationModule_ProvideRequestModelFactory(module);
  }
}
