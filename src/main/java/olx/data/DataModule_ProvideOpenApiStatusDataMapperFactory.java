/*
 * Dagger factory whose get calls DataModule.provideOpenApiStatusDataMapper. Each call produces a
 * new StatusDataMapper typed as ApiToDataMapper, and a null result is rejected.
 */
package olx.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class DataModule_ProvideOpenApiStatusDataMapperFactory
    implements Factory<ApiToDataMapper> {
  private DataModule module;

  public DataModule_ProvideOpenApiStatusDataMapperFactory(DataModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiToDataMapper get() {
    // No provider inputs are needed, so the result depends only on the module.
    return Preconditions.checkNotNull(
        module.provideOpenApiStatusDataMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(DataModule module) {
    return new DataModule_ProvideOpenApiStatusDataMapperFactory(module);
  }
}
