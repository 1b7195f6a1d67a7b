/*
 * Dagger factory with no provider dependencies. It returns the save-interests response mapper from
 * OpenApi2SaveInterestsModule.provideSaveInterestsDataMapper.
 */
package olx.modules.category.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class OpenApi2SaveInterestsModule_ProvideSaveInterestsDataMapperFactory implements Factory {
  private OpenApi2SaveInterestsModule module;

  public OpenApi2SaveInterestsModule_ProvideSaveInterestsDataMapperFactory(OpenApi2SaveInterestsModule module) {
    assert module != null;
    this.module = module;
  }
  
  @Override
  public Object get() {
    return createSaveInterestsDataMapper();
  }
  
  public ApiToDataMapper createSaveInterestsDataMapper() {
    // The module creates a new OpenApi2SaveInterestsDataMapper on each call, so the null check
    // never triggers for this module, and every get() returns a distinct mapper.
    return Preconditions.checkNotNull(this.module.provideSaveInterestsDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(OpenApi2SaveInterestsModule module) {
    return new OpenApi2SaveInterestsModule_ProvideSaveInterestsDataMapperFactory(module);
  }
}
