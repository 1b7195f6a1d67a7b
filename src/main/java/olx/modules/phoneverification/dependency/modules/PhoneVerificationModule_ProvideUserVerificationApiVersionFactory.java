/*
 * Exposes the module's stored API version string. get() returns it unchanged but throws a
 * NullPointerException when the module was constructed with a null version.
 */
package olx.modules.phoneverification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneVerificationModule_ProvideUserVerificationApiVersionFactory implements Factory<String> {
  private PhoneVerificationModule module;

  @Override 
  public String get() {
    // For example, a module built with a null version passes the constructor, but this call throws
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideUserVerificationApiVersion(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The null check on the module takes effect only with assertions enabled.
   */
  public PhoneVerificationModule_ProvideUserVerificationApiVersionFactory(
      PhoneVerificationModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<String> create(PhoneVerificationModule module) {
    return new PhoneVerificationModule_ProvideUserVerificationApiVersionFactory(module);
  }
}
