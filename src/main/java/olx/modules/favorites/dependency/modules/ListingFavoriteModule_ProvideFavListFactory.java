/*
 * Supplies the mapper that turns listing-favorite API responses into data objects, as a Dagger
 * Factory. Each get() asks the injected ApiToDataMapper provider for a mapper, passes it to
 * ListingFavoriteModule.provideListingDataMapper and returns the result.
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.favorites.data.datasource.openapi2.adlist.OpenApi2ListingFavoriteDataMapper;

public final class ListingFavoriteModule_ProvideFavListFactory implements Factory {

    private final ListingFavoriteModule module;

    private final Provider<ApiToDataMapper> mapperProvider;

    @Override
    public Object get() {
        return provideFavList();
    }

    public ListingFavoriteModule_ProvideFavListFactory(ListingFavoriteModule module, Provider<ApiToDataMapper> mapperProvider) {
        assert module != null;
        this.module = module;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    /**
     * A null from the module method becomes a NullPointerException with the message below, so it
     * never reaches an injection site. The mapper provider is queried on every call, so whether
     * mappers are shared depends on that provider's own scope.
     */
    public OpenApi2ListingFavoriteDataMapper provideFavList() {
        return Preconditions.checkNotNull(
                module.provideListingDataMapper(mapperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<OpenApi2ListingFavoriteDataMapper> create(ListingFavoriteModule module,
            Provider<ApiToDataMapper> mapperProvider
    ) {
        return new ListingFavoriteModule_ProvideFavListFactory(module, mapperProvider);
    }
}
