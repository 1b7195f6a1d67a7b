/*
 * Factory with no inputs: every get() asks the email module for its request model and throws
 * NullPointerException if the module returns null. Only the module is held, and the module builds
 * a new EmailAuthenticationRequestModel on each call.
 */
package olx.modules.userauth.presentation.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.RequestModel;

public final class EmailAuthenticationModule_ProvideRequestModelFactory
    implements Factory<RequestModel> {
  private final EmailAuthenticationModule module;

  /**
   * With assertions off, a null module is accepted here and fails on the first get().
   */
  public EmailAuthenticationModule_ProvideRequestModelFactory(
      EmailAuthenticationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public RequestModel get() {  
    return Preconditions.checkNotNull(
        module.provideRequestModel(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestModel> create(EmailAuthenticationModule module) {  
    return new EmailAuthenticationModule_ProvideRequestModelFactory(module);
  }
}
