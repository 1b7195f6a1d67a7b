/*
 * Supplies the favorites list adapter by calling provideAdListAdapter on the held module with the
 * current view-holder factory map, and turns a null result into an error.
 */
package sea.olxsulley.dependency.components.favorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class OlxIdListingFavoriteModule_ProvideAdListAdapterFactory implements Factory<BaseRecyclerViewAdapter> {
  private final OlxIdListingFavoriteModule module;

  private final Provider<Map<Integer, BaseViewHolderFactory>> mapProvider;

  /**
   * The asserts reject null only when the JVM runs with assertions enabled; otherwise a null is
   * stored and fails later in get().
   */
  public OlxIdListingFavoriteModule_ProvideAdListAdapterFactory(OlxIdListingFavoriteModule module, Provider<Map<Integer, BaseViewHolderFactory>> mapProvider) {  
    assert module != null;
    this.module = module;
    assert mapProvider != null;
    this.mapProvider = mapProvider;
  }

  /**
   * Reads the map provider again on each call, so each call gets a new FavAdListAdapter;
   * checkNotNull throws NullPointerException with the given message if the module returns null.
   */
  @Override
  public BaseRecyclerViewAdapter get() {  
    return Preconditions.checkNotNull(
        module.provideAdListAdapter(mapProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, typed as the Factory interface.
   */
  public static Factory<BaseRecyclerViewAdapter> create(OlxIdListingFavoriteModule module, Provider<Map<Integer, BaseViewHolderFactory>> mapProvider) {
    return new OlxIdListingFavoriteModule_ProvideAdListAdapterFactory(module, mapProvider);
  }
}
