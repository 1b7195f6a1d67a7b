/*
 * Supplies the SMS token data mapper. get() delegates to provideDataMapper(), which asks the
 * module for a mapper and throws a NullPointerException with a fixed message if it returns null.
 */
package olx.modules.phoneverification.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class OpenApi2VerifySMSTokenActivityModule_ProvideOpenApiVerifySMSTokenDataMapperFactory implements Factory<ApiToDataMapper> {
  private final OpenApi2VerifySMSTokenActivityModule module;

  @Override
  public ApiToDataMapper get() {
    return provideDataMapper();
  }

  public OpenApi2VerifySMSTokenActivityModule_ProvideOpenApiVerifySMSTokenDataMapperFactory(OpenApi2VerifySMSTokenActivityModule module) {  
    // This assert applies only when assertions are enabled. Otherwise a null module is stored and
    // fails on the first get().
    assert module != null;
    this.module = module;
  }

    public ApiToDataMapper provideDataMapper() {
    return Preconditions.checkNotNull(module.provideDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(OpenApi2VerifySMSTokenActivityModule module) {
    return new OpenApi2VerifySMSTokenActivityModule_ProvideOpenApiVerifySMSTokenDataMapperFactory(module);
  }
}
