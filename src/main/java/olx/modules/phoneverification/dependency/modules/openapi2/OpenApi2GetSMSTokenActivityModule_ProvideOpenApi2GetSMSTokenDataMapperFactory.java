/*
 * Exposes OpenApi2GetSMSTokenActivityModule.provideDataMapper() as a Factory for ApiToDataMapper.
 * It needs nothing beyond the module, and each get() returns a new OpenApi2GetSMSTokenDataMapper
 * from the module.
 */
package olx.modules.phoneverification.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class OpenApi2GetSMSTokenActivityModule_ProvideOpenApi2GetSMSTokenDataMapperFactory
    implements Factory<ApiToDataMapper> {
  private final OpenApi2GetSMSTokenActivityModule module;

  public OpenApi2GetSMSTokenActivityModule_ProvideOpenApi2GetSMSTokenDataMapperFactory(
      OpenApi2GetSMSTokenActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiToDataMapper get() {
    // If the module returned null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideDataMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(OpenApi2GetSMSTokenActivityModule module) {
    return new OpenApi2GetSMSTokenActivityModule_ProvideOpenApi2GetSMSTokenDataMapperFactory(
        module);
  }
}
