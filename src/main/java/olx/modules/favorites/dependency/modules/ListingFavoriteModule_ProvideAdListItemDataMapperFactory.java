/*
 * Dagger factory for the ad list item mapper. get() reads an ApiToDataMapper, used as the photo
 * mapper, and a FavoriteConfig from their providers. It passes both to
 * ListingFavoriteModule.provideAdListItemDataMapper, which builds an OpenApi2AdListItemDataMapper.
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.favorites.dependency.FavoriteConfig;

public final class ListingFavoriteModule_ProvideAdListItemDataMapperFactory
        implements Factory<ApiToDataMapper> {
    private final ListingFavoriteModule module;
    /**
     * Supplies the inner mapper that becomes the item mapper's photo mapper.
     */
    private final Provider<ApiToDataMapper> apiToDataMapperProvider;
    private final Provider<FavoriteConfig> configProvider;

    public ListingFavoriteModule_ProvideAdListItemDataMapperFactory(
            ListingFavoriteModule module,
            Provider<ApiToDataMapper> apiToDataMapperProvider,
            Provider<FavoriteConfig> configProvider) {
        // The asserts only check with assertions enabled; a null provider otherwise fails at the
        // first get().
        assert module != null;
        this.module = module;
        assert apiToDataMapperProvider != null;
        this.apiToDataMapperProvider = apiToDataMapperProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    @Override
    public ApiToDataMapper get() {
        // Both providers are read on each call, mapper first and config second, matching the
        // module method's parameter order. A null result raises a NullPointerException with the
        // message below.
        return Preconditions.checkNotNull(
                module.provideAdListItemDataMapper(
                        apiToDataMapperProvider.get(), configProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiToDataMapper> create(
            ListingFavoriteModule module,
            Provider<ApiToDataMapper> apiToDataMapperProvider,
            Provider<FavoriteConfig> configProvider) {
        return new ListingFavoriteModule_ProvideAdListItemDataMapperFactory(module,
                apiToDataMapperProvider, configProvider);
    }
}
