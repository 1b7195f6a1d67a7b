/*
 * Supplies the photo ApiToDataMapper by calling the module's no-argument providePhotoDataMapper
 * and failing if it returns null.
 */
package sea.olxsulley.dependency.components.favorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class OlxIdListingFavoriteModule_ProvidePhotoDataMapperFactory implements Factory<ApiToDataMapper> {
  private final OlxIdListingFavoriteModule module;

  public OlxIdListingFavoriteModule_ProvidePhotoDataMapperFactory(OlxIdListingFavoriteModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Has no dependencies to resolve, and each call returns a new OpenApi2PhotoDataMapper built by
   * the module.
   */
  @Override
  public ApiToDataMapper get() {  
    return Preconditions.checkNotNull(
        module.providePhotoDataMapper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor.
   */
  public static Factory<ApiToDataMapper> create(OlxIdListingFavoriteModule module) {
    return new OlxIdListingFavoriteModule_ProvidePhotoDataMapperFactory(module);
  }
}
