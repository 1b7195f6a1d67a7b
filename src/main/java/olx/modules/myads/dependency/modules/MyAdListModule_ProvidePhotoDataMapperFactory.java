/*
 * Factory for the photo mapper. get() calls providePhotoDataMapper, which returns a new
 * OpenApi2PhotoDataMapper, and rejects null with a NullPointerException; the component's
 * DoubleCheck wrapper keeps one per fragment component.
 */
package olx.modules.myads.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class MyAdListModule_ProvidePhotoDataMapperFactory implements Factory<ApiToDataMapper> {
  private final MyAdListModule module;

  public MyAdListModule_ProvidePhotoDataMapperFactory(MyAdListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiToDataMapper get() {
    return Preconditions.checkNotNull(
        module.providePhotoDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiToDataMapper> create(MyAdListModule module) {
    return new MyAdListModule_ProvidePhotoDataMapperFactory(module);
  }
}
