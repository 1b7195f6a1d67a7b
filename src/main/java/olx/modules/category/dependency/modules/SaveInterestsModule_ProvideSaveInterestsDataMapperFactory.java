/*
 * Supplies an ApiToDataMapper by calling SaveInterestsModule.createSaveInterestsDataMapper, which
 * takes no dependencies, so the factory holds only the module; each get() calls the module again
 * and turns a null result into a NullPointerException.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class SaveInterestsModule_ProvideSaveInterestsDataMapperFactory implements Factory<ApiToDataMapper> {
  private final SaveInterestsModule module;
  
  public SaveInterestsModule_ProvideSaveInterestsDataMapperFactory(SaveInterestsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiToDataMapper get() {  
    return Preconditions.checkNotNull(
        module.createSaveInterestsDataMapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(SaveInterestsModule module) {  
    return new SaveInterestsModule_ProvideSaveInterestsDataMapperFactory(module);
  }
}
