/*
 * Supplies the ApiToDataMapper from ImageUploadModule.provideDataMapper. Neither this factory nor
 * the module method caches one, so every get() yields a new OpenApi2ImageUploadDataMapper.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class ImageUploadModule_ProvideImageUploadDataMapperFactory implements Factory<ApiToDataMapper> {
  private final ImageUploadModule module;

  @Override public ApiToDataMapper get() {
    return provideDataMapper();
  }

  public ImageUploadModule_ProvideImageUploadDataMapperFactory(ImageUploadModule module) {
    assert module != null;
    this.module = module;
  }

  public ApiToDataMapper provideDataMapper() {
    // A subclass override of the protected module method that returns null is caught here as a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(ImageUploadModule module) {
    return new ImageUploadModule_ProvideImageUploadDataMapperFactory(module);
  }
}
