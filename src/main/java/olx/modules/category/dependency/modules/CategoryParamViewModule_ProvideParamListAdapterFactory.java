/*
 * Wraps provideParamListAdapter as a Dagger Factory. Each get() takes the integer-keyed map of
 * view holder factories from its provider and has the module build a new ParamListAdapter over it.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class CategoryParamViewModule_ProvideParamListAdapterFactory implements Factory<BaseRecyclerViewAdapter> {
  private final CategoryParamViewModule module;
  /**
   * The map provider delivers the contributions keyed 0 and 1 from CategoryParamViewModule. An
   * empty or partial map is passed on without any check here.
   */
  private final Provider<Map<Integer,BaseViewHolderFactory>> viewHolderFactoriesProvider;

  public CategoryParamViewModule_ProvideParamListAdapterFactory(CategoryParamViewModule module, Provider<Map<Integer,BaseViewHolderFactory>> viewHolderFactoriesProvider) {  
    assert module != null;
    this.module = module;
    assert viewHolderFactoriesProvider != null;
    this.viewHolderFactoriesProvider = viewHolderFactoriesProvider;
  }

  @Override 
  public BaseRecyclerViewAdapter get() {  
    // The map is fetched fresh on each call, so each new adapter receives whatever entries the
    // provider holds at that moment.
    return Preconditions.checkNotNull(
        module.provideParamListAdapter(viewHolderFactoriesProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseRecyclerViewAdapter> create(CategoryParamViewModule module, Provider<Map<Integer,BaseViewHolderFactory>> viewHolderFactoriesProvider) {  
    return new CategoryParamViewModule_ProvideParamListAdapterFactory(module, viewHolderFactoriesProvider);
  }
}
