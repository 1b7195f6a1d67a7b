/*
 * Supplies an OpenApi2UpdatePasswordDataMapper by calling the module's provideDataMapper, which
 * takes no inputs, so this factory holds only the module. get and provideDataMapper return the
 * same result.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.profile.data.datasource.openapi2.updatepassword.OpenApi2UpdatePasswordDataMapper;

public final class UpdatePasswordModule_ProvideDataMapperFactory
    implements Factory {
  private final UpdatePasswordModule module;

  @Override
  public Object get()
  {
    return provideDataMapper();
  }

  public UpdatePasswordModule_ProvideDataMapperFactory(
      UpdatePasswordModule module) {
    assert module != null;
    this.module = module;
  }

  public OpenApi2UpdatePasswordDataMapper provideDataMapper() {
    // The module method builds a new mapper, so each call here returns a different instance.
    // checkNotNull turns a null into NullPointerException.
    return Preconditions.checkNotNull(module.provideDataMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenApi2UpdatePasswordDataMapper> create(
      UpdatePasswordModule module) {
    return new UpdatePasswordModule_ProvideDataMapperFactory(module);
  }
}
