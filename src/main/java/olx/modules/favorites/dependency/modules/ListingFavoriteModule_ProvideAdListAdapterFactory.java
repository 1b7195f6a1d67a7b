/*
 * Dagger factory for the favorites list adapter. get() takes the view holder factory map from its
 * provider and passes it to ListingFavoriteModule.provideAdListAdapter, which returns a
 * FavAdListAdapter. The factory keeps no adapter of its own, so a new one is produced on each
 * get().
 */
package olx.modules.favorites.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class ListingFavoriteModule_ProvideAdListAdapterFactory
        implements Factory<BaseRecyclerViewAdapter> {
    private final ListingFavoriteModule module;
    private final Provider<Map<Integer, BaseViewHolderFactory>> viewHolderFactoriesProvider;

    public ListingFavoriteModule_ProvideAdListAdapterFactory(ListingFavoriteModule module,
                                                             Provider<Map<Integer,
                                                                     BaseViewHolderFactory>>
                                                                     viewHolderFactoriesProvider) {
        // The asserts take effect only with assertions enabled; otherwise a null provider fails
        // when get() reads the map.
        assert module != null;
        this.module = module;
        assert viewHolderFactoriesProvider != null;
        this.viewHolderFactoriesProvider = viewHolderFactoriesProvider;
    }

    @Override
    public BaseRecyclerViewAdapter get() {
        // The map is fetched on each get(), before the module method runs. A null adapter raises a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideAdListAdapter(viewHolderFactoriesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BaseRecyclerViewAdapter> create(ListingFavoriteModule module,
                                                          Provider<Map<Integer,
                                                                  BaseViewHolderFactory>>
                                                                  viewHolderFactoriesProvider) {
        return new ListingFavoriteModule_ProvideAdListAdapterFactory(module,
                viewHolderFactoriesProvider);
    }
}
