/*
 * Dagger factory that supplies the add-favorite data mapper. Each get() calls
 * AddFavoriteModule.provideAddFavoriteDataMapper again, so this factory caches nothing itself.
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.favorites.data.datasource.openapi2.addfavorite.OpenApi2AddFavoriteDataMapper;

public final class AddFavoriteModule_ProvideAddFavDataMapperFactory
        implements Factory<OpenApi2AddFavoriteDataMapper> {
    private final AddFavoriteModule module;

    public AddFavoriteModule_ProvideAddFavDataMapperFactory(AddFavoriteModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public OpenApi2AddFavoriteDataMapper get() {
        // checkNotNull throws a NullPointerException with this message if the module method ever
        // returns null.
        return Preconditions.checkNotNull(
                module.provideAddFavoriteDataMapper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OpenApi2AddFavoriteDataMapper> create(AddFavoriteModule module) {
        return new AddFavoriteModule_ProvideAddFavDataMapperFactory(module);
    }
}
