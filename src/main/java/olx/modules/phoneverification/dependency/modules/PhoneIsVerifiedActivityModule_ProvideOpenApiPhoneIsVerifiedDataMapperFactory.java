/*
 * Produces the verification-status response mapper. get() asks the module for a new mapper and
 * uses checkNotNull so a null never reaches the caller.
 */
package olx.modules.phoneverification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class PhoneIsVerifiedActivityModule_ProvideOpenApiPhoneIsVerifiedDataMapperFactory implements Factory<ApiToDataMapper> {
  private PhoneIsVerifiedActivityModule module;

  @Override 
  public ApiToDataMapper get() {
    // A null from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOpenApiPhoneIsVerifiedDataMapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The null check on the module takes effect only when assertions are enabled. Otherwise a null
   * module fails on the first get().
   */
  public PhoneIsVerifiedActivityModule_ProvideOpenApiPhoneIsVerifiedDataMapperFactory(
      PhoneIsVerifiedActivityModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the same instance the constructor would build, typed as Factory<ApiToDataMapper>.
   */
  public static Factory<ApiToDataMapper> create(PhoneIsVerifiedActivityModule module) {
    return new PhoneIsVerifiedActivityModule_ProvideOpenApiPhoneIsVerifiedDataMapperFactory(module);
  }
}
