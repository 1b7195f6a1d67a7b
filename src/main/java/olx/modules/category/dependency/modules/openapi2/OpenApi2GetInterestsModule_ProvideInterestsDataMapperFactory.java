/*
 * Dagger factory with no dependencies besides the module. It returns the interests response mapper
 * from OpenApi2GetInterestsModule.provideInterestsDataMapper.
 */
package olx.modules.category.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class OpenApi2GetInterestsModule_ProvideInterestsDataMapperFactory implements Factory {
  private OpenApi2GetInterestsModule module;

  public OpenApi2GetInterestsModule_ProvideInterestsDataMapperFactory(OpenApi2GetInterestsModule module) {
    assert module != null;
    this.module = module;
  }
  
  @Override
  public Object get() {
    return createInterestsDataMapper();
  }
  
  public ApiToDataMapper createInterestsDataMapper() {
    // The module creates a new OpenApi2GetInterestsDataMapper with new, so each call yields a
    // fresh mapper and checkNotNull cannot fail for this module.
    return Preconditions.checkNotNull(this.module.provideInterestsDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(OpenApi2GetInterestsModule module) {
    return new OpenApi2GetInterestsModule_ProvideInterestsDataMapperFactory(module);
  }
}
