/*
 * Supplies the BaseViewHolderFactory that the module contributes to the integer-keyed view-holder
 * map under key 0.
 */
package sea.olxsulley.dependency.components.favorite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class OlxIdListingFavoriteModule_ProvideViewHolderFactory implements Factory<BaseViewHolderFactory> {
  private final OlxIdListingFavoriteModule module;

  public OlxIdListingFavoriteModule_ProvideViewHolderFactory(OlxIdListingFavoriteModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * Takes no inputs; each call returns a new OlxIdFavAdItemViewHolderFactory from the module, and
   * a null becomes a NullPointerException.
   */
  @Override
  public BaseViewHolderFactory get() {  
    return Preconditions.checkNotNull(
        module.provideViewHolder(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor.
   */
  public static Factory<BaseViewHolderFactory> create(OlxIdListingFavoriteModule module) {
    return new OlxIdListingFavoriteModule_ProvideViewHolderFactory(module);
  }
}
