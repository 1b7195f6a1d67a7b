/*
 * Supplies the per-item ad-list ApiToDataMapper by pulling a mapper and a FavoriteConfig from
 * their providers and passing both to provideAdListItemDataMapper on the held module.
 */
package sea.olxsulley.dependency.components.favorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.favorites.dependency.FavoriteConfig;

public final class OlxIdListingFavoriteModule_ProvideAdListItemDataMapperFactory implements Factory<ApiToDataMapper> {
  private final OlxIdListingFavoriteModule module;

  private final Provider<ApiToDataMapper> apiToDataMapperProvider;

  private final Provider<FavoriteConfig> favoriteConfigProvider;

  /**
   * Both providers are stored without being called, so nothing is resolved until get(); the
   * asserts run only with assertions enabled.
   */
  public OlxIdListingFavoriteModule_ProvideAdListItemDataMapperFactory(OlxIdListingFavoriteModule module, Provider<ApiToDataMapper> apiToDataMapperProvider, Provider<FavoriteConfig> favoriteConfigProvider) {  
    assert module != null;
    this.module = module;
    assert apiToDataMapperProvider != null;
    this.apiToDataMapperProvider = apiToDataMapperProvider;
    assert favoriteConfigProvider != null;
    this.favoriteConfigProvider = favoriteConfigProvider;
  }

  /**
   * On each call the mapper provider is resolved before the config provider, as Java evaluates
   * arguments left to right, and nothing is cached; a null from the module raises
   * NullPointerException with the stated message.
   */
  @Override
  public ApiToDataMapper get() {  
    return Preconditions.checkNotNull(
        module.provideAdListItemDataMapper(apiToDataMapperProvider.get(), favoriteConfigProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, but returned as the Factory interface.
   */
  public static Factory<ApiToDataMapper> create(OlxIdListingFavoriteModule module, Provider<ApiToDataMapper> apiToDataMapperProvider, Provider<FavoriteConfig> favoriteConfigProvider) {
    return new OlxIdListingFavoriteModule_ProvideAdListItemDataMapperFactory(module, apiToDataMapperProvider, favoriteConfigProvider);
  }
}
