/*
 * Adapts GetInterestsModule.createInterestsDataMapper to Factory<ApiToDataMapper>. It has no
 * providers, and each get() asks the module for a new mapper, rejecting null.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class GetInterestsModule_ProvideGetInterestsDataMapperFactory implements Factory<ApiToDataMapper> {
  private final GetInterestsModule module;

  @Override
  public ApiToDataMapper get() {
    return provideInterestsDataMapper();
  }

  public GetInterestsModule_ProvideGetInterestsDataMapperFactory(GetInterestsModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * No dependencies are read, so this call costs only the module's constructor call plus the null
   * check.
   */
  public ApiToDataMapper provideInterestsDataMapper() {
    return Preconditions.checkNotNull(
        module.createInterestsDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(GetInterestsModule module) {
    return new GetInterestsModule_ProvideGetInterestsDataMapperFactory(module);
  }
}
