/*
 * Turns CategoryViewModule.provideCategoryListAdapter into a Factory. get() fetches the
 * view-holder factory map from mapProvider, passes it to the module and returns the adapter. Since
 * nothing is stored, every get() produces whatever the module returns on that call.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class CategoryViewModule_ProvideCategoryListAdapterFactory
    implements Factory<BaseRecyclerViewAdapter> {
  private final CategoryViewModule module;

  /**
   * Provider for the int-keyed map that includes the key-0 entry contributed by the same module.
   */
  private final Provider<Map<Integer, BaseViewHolderFactory>> mapProvider;

  public CategoryViewModule_ProvideCategoryListAdapterFactory(
      CategoryViewModule module,
      Provider<Map<Integer, BaseViewHolderFactory>> mapProvider) {
    // Null checks apply only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert mapProvider != null;
    this.mapProvider = mapProvider;
  }

  @Override
  public BaseRecyclerViewAdapter get() {
    // checkNotNull makes a null adapter fail here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCategoryListAdapter(mapProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseRecyclerViewAdapter> create(
      CategoryViewModule module,
      Provider<Map<Integer, BaseViewHolderFactory>> mapProvider) {
    return new CategoryViewModule_ProvideCategoryListAdapterFactory(module, mapProvider);
  }
}
