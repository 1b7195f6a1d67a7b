/*
 * Supplies the phone-is-verified data mapper to Dagger. get() delegates to provideDataMapper(),
 * which asks the held module for a mapper and throws a NullPointerException with a fixed message
 * if the module returns null.
 */
package olx.modules.phoneverification.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class OpenApi2PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedDataMapperFactory implements Factory<ApiToDataMapper> {
  private OpenApi2PhoneIsVerifiedActivityModule module;

  @Override
  public ApiToDataMapper get() {
    return provideDataMapper();
  }

    public ApiToDataMapper provideDataMapper() {
    return Preconditions.checkNotNull(module.provideDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public OpenApi2PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedDataMapperFactory(
      OpenApi2PhoneIsVerifiedActivityModule module) {
    // This check runs only when the JVM has assertions enabled. Without it, a null module fails
    // later, in provideDataMapper().
    assert module != null;
    this.module = module;
  }

  public static Factory<ApiToDataMapper> create(OpenApi2PhoneIsVerifiedActivityModule module) {
    return new OpenApi2PhoneIsVerifiedActivityModule_ProvidePhoneIsVerifiedDataMapperFactory(
        module);
  }
}
