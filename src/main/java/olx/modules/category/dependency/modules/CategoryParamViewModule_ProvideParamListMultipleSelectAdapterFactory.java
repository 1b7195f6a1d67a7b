/*
 * Wraps CategoryParamViewModule.provideParamListMultipleSelectAdapter as a Factory. get() pulls
 * the current map of view-holder factories from mapProvider, hands it to the module and returns
 * the adapter. The factory keeps no instance, so each get() returns whatever the module builds on
 * that call.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class CategoryParamViewModule_ProvideParamListMultipleSelectAdapterFactory
    implements Factory<BaseRecyclerViewAdapter> {
  private final CategoryParamViewModule module;

  private final Provider<Map<Integer, BaseViewHolderFactory>> mapProvider;

  public CategoryParamViewModule_ProvideParamListMultipleSelectAdapterFactory(
      CategoryParamViewModule module,
      Provider<Map<Integer, BaseViewHolderFactory>> mapProvider) {
    // The asserts fire only when Java assertions are enabled. Otherwise a null argument is stored
    // here and fails later in get() with a NullPointerException.
    assert module != null;
    this.module = module;
    assert mapProvider != null;
    this.mapProvider = mapProvider;
  }

  @Override
  public BaseRecyclerViewAdapter get() {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so callers never get a null adapter.
    return Preconditions.checkNotNull(
        module.provideParamListMultipleSelectAdapter(mapProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseRecyclerViewAdapter> create(
      CategoryParamViewModule module,
      Provider<Map<Integer, BaseViewHolderFactory>> mapProvider) {
    return new CategoryParamViewModule_ProvideParamListMultipleSelectAdapterFactory(
        module, mapProvider);
  }
}
