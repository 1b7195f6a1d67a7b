/*
 * Category picker used inside the filter screen, built on FilterCategoryFragment. newInstance
 * packs an optional parent category and pre-selected ids into the arguments. openChildCategories
 * opens one nested level per tap, each as a child fragment in R.id.categoryChildContainer with a
 * back-stack entry, so back returns to the parent level. Each level passes the same listener and
 * list type down to the next, and registers itself as the selection listener of the level below.
 */
package sea.olxsulley.filter;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.io.Serializable;
import java.util.List;

import olx.modules.category.data.models.response.CategoryModel;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoryModule;
import olx.modules.filter.presentation.view.FilterCategoryFragment;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.R;
import sea.olxsulley.dependency.components.filter.OlxIdFilterComponent;

public class OlxIdFilterCategoryFragment extends FilterCategoryFragment {

    /**
     * Kept here because openChildCategories must hand the same listener to each new child level.
     */
    private FilterCategoryFragment.Listener listener;

    /**
     * Root-level fragment: no parent category and no pre-selection, so the argument bundle is
     * empty.
     */
    public static OlxIdFilterCategoryFragment createEmpty() {
        return OlxIdFilterCategoryFragment.newInstance(null, null);
    }

    /**
     * Keys are only written for non-null values, so readers must treat an absent "category" or
     * "preSelectedCategories" as the root or an empty selection. The list is cast to Serializable,
     * which throws ClassCastException if its implementation is not serializable.
     */
    public static OlxIdFilterCategoryFragment newInstance(CategoryModel parentCategory, List<Integer> preSelectedCategories) {
        OlxIdFilterCategoryFragment fragment = new OlxIdFilterCategoryFragment();
        Bundle bundle = new Bundle();
        if (parentCategory != null) {
            bundle.putParcelable("category", parentCategory);
        }
        if (preSelectedCategories != null) {
            bundle.putSerializable("preSelectedCategories", (Serializable) preSelectedCategories);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        ((ComponentContainer) getActivity().getApplication())
                .getComponent(OlxIdFilterComponent.class)
                .createCategoryFragmentComponent(new ActivityModule(getActivity()), createCategoryCacheModule(),
                        new OpenApi2GetCategoryModule(), new OpenApi2GetCategoriesModule(), createCategoryViewModule())
                .inject(this);
    }

    @Override
    public void setListener(FilterCategoryFragment.Listener filterCategoryFragmentListener) {
        super.setListener(filterCategoryFragmentListener);
        listener = filterCategoryFragmentListener;
    }

    @Override
    protected void openChildCategories(CategoryModel categoryModel) {
        OlxIdFilterCategoryFragment explorer = OlxIdFilterCategoryFragment.newInstance(categoryModel,
                getPreSelectedCategories());
        // Selections made at a deeper level are reported to this level first, which lets the
        // selection travel back up the nesting chain.
        explorer.setOnCategorySelectedListener(this);
        explorer.setListener(listener);
        explorer.setCategoryListType(getCategoryListType());

        FragmentManager manager = getChildFragmentManager();

        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Replace plus addToBackStack on the child manager means back pops to this level instead
        // of closing the picker.
        transaction.replace(R.id.categoryChildContainer, explorer);
        transaction.addToBackStack("filterCategoryFragment");
        transaction.commit();
    }

}
