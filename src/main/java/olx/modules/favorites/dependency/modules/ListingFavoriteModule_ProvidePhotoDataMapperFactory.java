/*
 * Exposes ListingFavoriteModule.providePhotoDataMapper as a Factory with no dependencies. Each
 * get() simply calls the module method and rejects a null mapper.
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.data.responses.mappers.ApiToDataMapper;

public final class ListingFavoriteModule_ProvidePhotoDataMapperFactory
        implements Factory {

    private final ListingFavoriteModule module;

    @Override
    public Object get() {
        return providePhotoDataMapper();
    }

    public ListingFavoriteModule_ProvidePhotoDataMapperFactory(ListingFavoriteModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Every call reaches the module method again. Whether the same mapper comes back depends
     * entirely on that method.
     */
    public ApiToDataMapper providePhotoDataMapper() {
        return Preconditions.checkNotNull(
                module.providePhotoDataMapper(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<ApiToDataMapper> create(ListingFavoriteModule module) {
        return new ListingFavoriteModule_ProvidePhotoDataMapperFactory(module);
    }
}
