/*
 * Wraps `provideCategoryListAdapter` as a `Factory<BaseRecyclerViewAdapter>`. It holds the
 * category view module and a provider of the view-holder map. Each `get()` fetches the map and
 * asks the module for a new `OlxIdCategoryListAdapter`.
 */
package sea.olxsulley.dependency.modules.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class OlxIdCategoryViewModule_ProvideCategoryListAdapterFactory implements Factory<BaseRecyclerViewAdapter> {
  private final OlxIdCategoryViewModule module;
  private final Provider<Map<Integer, BaseViewHolderFactory>> viewHoldersProvider;

  public OlxIdCategoryViewModule_ProvideCategoryListAdapterFactory(OlxIdCategoryViewModule module, Provider<Map<Integer, BaseViewHolderFactory>> viewHoldersProvider) {
    assert module != null;
    this.module = module;
    assert viewHoldersProvider != null;
    this.viewHoldersProvider = viewHoldersProvider;
  }

  /**
   * The map is fetched on every call, so each adapter is built from the provider's current map. A
   * null adapter from the module is turned into `NullPointerException`.
   */
  @Override public BaseRecyclerViewAdapter get() {  
    return Preconditions.checkNotNull(
        module.provideCategoryListAdapter(viewHoldersProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseRecyclerViewAdapter> create(OlxIdCategoryViewModule module, Provider<Map<Integer, BaseViewHolderFactory>> viewHoldersProvider) {  
    return new OlxIdCategoryViewModule_ProvideCategoryListAdapterFactory(module, viewHoldersProvider);
  }
}
