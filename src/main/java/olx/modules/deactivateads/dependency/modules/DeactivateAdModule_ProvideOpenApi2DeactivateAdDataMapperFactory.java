/*
 * Adapts DeactivateAdModule.provideDataMapper to Dagger's Factory interface. The factory needs
 * only the module, since the mapper has no dependencies, and get() returns a new mapper on every
 * call.
 */
package olx.modules.deactivateads.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class DeactivateAdModule_ProvideOpenApi2DeactivateAdDataMapperFactory implements Factory<ApiToDataMapper> {
  private final DeactivateAdModule module;

  public DeactivateAdModule_ProvideOpenApi2DeactivateAdDataMapperFactory(DeactivateAdModule module) {
    // The null check runs only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiToDataMapper get() {
    // A null mapper throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(
        module.provideDataMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, typed as Factory<ApiToDataMapper>.
   */
  public static Factory<ApiToDataMapper> create(DeactivateAdModule module) {
    return new DeactivateAdModule_ProvideOpenApi2DeactivateAdDataMapperFactory(module);
  }
}
