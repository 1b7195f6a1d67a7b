/*
 * Wraps ListingFavoriteModule.provideViewHolderFactory as a dependency-free Factory that returns
 * the module's BaseViewHolderFactory, failing on null.
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class ListingFavoriteModule_ProvideViewHolderFactory
        implements Factory {

    private final ListingFavoriteModule module;

    @Override
    public Object get() {
        return provideViewHolder();
    }

    public ListingFavoriteModule_ProvideViewHolderFactory(ListingFavoriteModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Each call goes to the module again, and a null result throws a NullPointerException with the
     * message shown, instead of being returned.
     */
    public BaseViewHolderFactory provideViewHolder() {
        return Preconditions.checkNotNull(module.provideViewHolderFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseViewHolderFactory> create(ListingFavoriteModule module) {
        return new ListingFavoriteModule_ProvideViewHolderFactory(module);
    }
}
