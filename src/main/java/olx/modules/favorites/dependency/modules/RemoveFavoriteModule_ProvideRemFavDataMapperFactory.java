/*
 * Adapts RemoveFavoriteModule.provideRemoveFavoriteDataMapper to the Factory interface. Each get()
 * asks the module for the response mapper and throws if it returns null.
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.favorites.data.datasource.openapi2.removefavorite.OpenApi2RemoveFavoriteDataMapper;

public final class RemoveFavoriteModule_ProvideRemFavDataMapperFactory implements Factory {

    private final RemoveFavoriteModule module;

    @Override
    public Object get() {
        return provideRemFavDataMapper();
    }

    public RemoveFavoriteModule_ProvideRemFavDataMapperFactory(RemoveFavoriteModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * No providers are involved, so nothing can fail before the module call. The only error path
     * is a null result, which raises a NullPointerException with the message below.
     */
    public OpenApi2RemoveFavoriteDataMapper provideRemFavDataMapper() {
        return Preconditions.checkNotNull(
                module.provideRemoveFavoriteDataMapper(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static Factory<OpenApi2RemoveFavoriteDataMapper> create(RemoveFavoriteModule module) {
        return new RemoveFavoriteModule_ProvideRemFavDataMapperFactory(module);
    }
}
