/*
 * Supplies the ApiToDataMapper bound in ImageDeleteModule. Neither this factory nor the module
 * method caches it, so every get() yields a new OpenApi2ImageDeleteDataMapper.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class ImageDeleteModule_ProvideImageDeleteDataMapperFactory implements Factory<ApiToDataMapper> {
  private final ImageDeleteModule module;

  @Override public ApiToDataMapper get() {
    return provideDataMapper();
  }

  public ImageDeleteModule_ProvideImageDeleteDataMapperFactory(ImageDeleteModule module) {
    assert module != null;
    this.module = module;
  }

  public ApiToDataMapper provideDataMapper() {
    // The module method is protected and overridable. A null from an override is rejected here
    // with a NullPointerException.
    return Preconditions.checkNotNull(module.provideDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(ImageDeleteModule module) {
    return new ImageDeleteModule_ProvideImageDeleteDataMapperFactory(module);
  }
}
