/*
 * Factory with no inputs: every get() asks the Facebook module for its request model and throws
 * NullPointerException if the module returns null. The module creates a new
 * FacebookAuthenticationRequestModel on each call, so this factory does no caching of its own.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.RequestModel;

public final class FacebookAuthenticationModule_ProvideRequestModelFactory
    implements Factory<RequestModel> {
  private final FacebookAuthenticationModule module;

  /**
   * A null module passes unnoticed when assertions are off and fails on the first get().
   */
  public FacebookAuthenticationModule_ProvideRequestModelFactory(
      FacebookAuthenticationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public RequestModel get() {  
    return Preconditions.checkNotNull(
        module.provideRequestModel(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestModel> create(FacebookAuthenticationModule module) {  
    return new FacebookAuthenticationModule_ProvideRequestModelFactory(module);
  }
}
