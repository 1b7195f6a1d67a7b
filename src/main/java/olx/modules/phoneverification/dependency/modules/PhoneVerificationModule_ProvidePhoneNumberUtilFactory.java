/*
 * Produces the phone-number utility on demand. get() asks the module for a new instance and fails
 * with a NullPointerException if the module returns null.
 */
package olx.modules.phoneverification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.norravia.android.util.PhoneNumberUtil;

public final class PhoneVerificationModule_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private PhoneVerificationModule module;

  @Override 
  public PhoneNumberUtil get() {
    return Preconditions.checkNotNull(
        module.providePhoneNumberUtil(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module null check runs only when assertions are enabled.
   */
  public PhoneVerificationModule_ProvidePhoneNumberUtilFactory(PhoneVerificationModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Gives the same instance the constructor would build, as Factory<PhoneNumberUtil>.
   */
  public static Factory<PhoneNumberUtil> create(PhoneVerificationModule module) {
    return new PhoneVerificationModule_ProvidePhoneNumberUtilFactory(module);
  }
}
