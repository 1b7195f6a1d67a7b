/*
 * Supplies an OpenApi2ViewProfileDataMapper by calling the module's provideEnteranceDataMapper,
 * which takes no inputs, so this factory holds only the module.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.profile.data.datasource.openapi2.viewprofile.OpenApi2ViewProfileDataMapper;

public final class ViewProfileModule_ProvideEnteranceDataMapperFactory
    implements Factory {
  private final ViewProfileModule module;

  @Override
  public Object get()
  {
    return provideEnteranceDataMapper();
  }

  public ViewProfileModule_ProvideEnteranceDataMapperFactory(
      ViewProfileModule module) {
    assert module != null;
    this.module = module;
  }

  public OpenApi2ViewProfileDataMapper provideEnteranceDataMapper() {
    // The module method creates a new mapper, so each call returns a different instance; a null
    // would become a NullPointerException.
    return Preconditions.checkNotNull(module.provideEnteranceDataMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenApi2ViewProfileDataMapper> create(
      ViewProfileModule module) {
    return new ViewProfileModule_ProvideEnteranceDataMapperFactory(module);
  }
}
