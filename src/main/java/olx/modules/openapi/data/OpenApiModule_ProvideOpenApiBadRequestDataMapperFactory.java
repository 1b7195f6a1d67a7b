/*
 * Dagger factory for the openapi bad-request mapper binding. Each get() calls
 * OpenApiModule.provideOpenApiBadRequestDataMapper, which creates a new
 * OpenApiBadRequestDataMapper, and checkNotNull turns a null result into a NullPointerException.
 */
package olx.modules.openapi.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory implements Factory<ApiToDataMapper> {
  private final OpenApiModule module;

  public OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory(OpenApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiToDataMapper get() {  
    return Preconditions.checkNotNull(
        module.provideOpenApiBadRequestDataMapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(OpenApiModule module) {  
    return new OpenApiModule_ProvideOpenApiBadRequestDataMapperFactory(module);
  }
}
