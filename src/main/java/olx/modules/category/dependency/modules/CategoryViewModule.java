/*
 * Declares the bindings for the category list: one view-holder factory contributed into an
 * integer-keyed map, and an adapter built over that whole map.
 */
package olx.modules.category.dependency.modules;

import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

import java.util.Map;

import javax.inject.Named;

import olx.modules.category.presentation.view.CategoryItemViewHolderFactory;
import olx.modules.category.presentation.view.CategoryListAdapter;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

@dagger.Module
public class CategoryViewModule {

    /**
     * Each call wraps the injected map in a new CategoryListAdapter. No scope annotation is
     * present, so reuse is not declared here.
     */
    @Provides
    @Named
    protected BaseRecyclerViewAdapter provideCategoryListAdapter(Map<Integer, BaseViewHolderFactory> viewHolderFactory) {
        return new CategoryListAdapter(viewHolderFactory);
    }

    @Provides @IntoMap @IntKey(0)
    protected BaseViewHolderFactory provideViewHolder() {
        return new CategoryItemViewHolderFactory();
    }
}
