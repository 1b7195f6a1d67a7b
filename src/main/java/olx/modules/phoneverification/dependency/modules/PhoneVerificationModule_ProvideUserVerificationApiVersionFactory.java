package olx.modules.phoneverification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A null API version makes get() throw NullPointerException instead of passing null to the data
 * stores.
 */
public final class PhoneVerificationModule_ProvideUserVerificationApiVersionFactory implements Factory<String> {
  private PhoneVerificationModule module;

  @Override 
  public String get() {
    return Preconditions.checkNotNull(
        module.provideUserVerificationApiVersion(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
