/*
 * Supplies the ApiToDataMapper from
 * VerifySMSTokenActivityModule.provideOpenApiVerifySMSTokenDataMapper() as a Dagger Factory. The
 * constructor or create() binds the module, and each get() call asks the module again.
 */
package olx.modules.phoneverification.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class VerifySMSTokenActivityModule_ProvideOpenApiVerifySMSTokenDataMapperFactory
    implements Factory<ApiToDataMapper> {
  private final VerifySMSTokenActivityModule module;

  public VerifySMSTokenActivityModule_ProvideOpenApiVerifySMSTokenDataMapperFactory(
      VerifySMSTokenActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiToDataMapper get() {
    // A null from the module becomes a NullPointerException with this message instead of being
    // passed on to the caller.
    return Preconditions.checkNotNull(
        module.provideOpenApiVerifySMSTokenDataMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(VerifySMSTokenActivityModule module) {
    return new VerifySMSTokenActivityModule_ProvideOpenApiVerifySMSTokenDataMapperFactory(module);
  }
}
