/*
 * Category picker used while posting. It builds its dependency component from the application's
 * posting component and opens each subcategory as a nested child fragment of itself. The arguments
 * carry the parent category and the preselected ids. The listener given to one level is kept so
 * that every deeper level gets the same one.
 */
package sea.olxsulley.posting;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import java.io.Serializable;
import java.util.List;

import olx.modules.category.data.models.response.CategoryModel;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoryModule;
import olx.modules.posting.presentation.view.PostingCategoryFragment;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.R;
import sea.olxsulley.dependency.components.posting.OlxIdPostingCategoryFragmentComponent;
import sea.olxsulley.dependency.components.posting.OlxIdPostingComponent;

public final class OlxIdPostingCategoryFragment extends PostingCategoryFragment {

    /**
     * Kept so that openChildCategories can give each child level the same listener.
     */
    private PostingCategoryFragment.Listener postingListener;
    /**
     * Built in injectDependencies and used there to inject this fragment.
     */
    private OlxIdPostingCategoryFragmentComponent categoryFragmentComponent;

    public static OlxIdPostingCategoryFragment newInstanceWithCategory(final CategoryModel category,
                                                             final List<Integer> preSelectedCategoryIds) {
        OlxIdPostingCategoryFragment fragment = new OlxIdPostingCategoryFragment();
        Bundle bundle = new Bundle();
        // Null arguments are left out of the bundle. The id list must be Serializable at runtime,
        // or the cast below fails.
        if (category != null) {
            bundle.putParcelable("category", category);
        }
        if (preSelectedCategoryIds != null) {
            bundle.putSerializable("preSelectedCategories",
                    (Serializable) preSelectedCategoryIds);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    public static OlxIdPostingCategoryFragment newInstance() {
        // Top level: no parent category and no preselected ids.
        return newInstanceWithCategory(null, null);
    }

    @Override
    public void setListener(PostingCategoryFragment.Listener listener) {
        // The base class keeps the listener, and this copy is kept as well for passing to child
        // levels.
        super.setListener(listener);
        postingListener = listener;
    }

    @Override
    protected void injectDependencies() {
        // Needs an attached activity, since both the application and the ActivityModule come from
        // getActivity(). The component gets the activity, category cache, single-category,
        // category list and view modules.
        categoryFragmentComponent =
                ((ComponentContainer) getActivity().getApplication())
                        .getComponent(OlxIdPostingComponent.class)
                        .createPostingCategoryComponent(
                                new ActivityModule(getActivity()),
                                createCategoryCacheModule(),
                                categoryModule(),
                                categoriesModule(),
                                createCategoryViewModule());
        categoryFragmentComponent.injectPostingCategoryFragment(this);
    }

    /**
     * Module for the category list, passed to the component in injectDependencies.
     */
    public OpenApi2GetCategoriesModule categoriesModule() {
        return new OpenApi2GetCategoriesModule();
    }

    /**
     * Module for a single category, passed to the component next to categoriesModule().
     */
    public OpenApi2GetCategoryModule categoryModule() {
        return new OpenApi2GetCategoryModule();
    }

    @Override
    protected void openChildCategories(CategoryModel categoryModel) {
        // The child keeps the current preselected ids, so selections stay marked at each deeper
        // level.
        OlxIdPostingCategoryFragment fragment =
                newInstanceWithCategory(categoryModel, getPreSelectedCategories());
        // The child reports selections to this fragment, while posting events go straight to the
        // shared listener.
        fragment.setOnCategorySelectedListener(this);
        fragment.setListener(postingListener);
        fragment.setCategoryListType(getCategoryListType());
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Each level replaces the previous one in this fragment's categoryChildContainer and goes
        // on the child back stack, so pressing back returns to the parent level. State loss is
        // allowed on commit.
        fragmentTransaction.replace(R.id.categoryChildContainer, fragment);
        fragmentTransaction.addToBackStack("postingCategoryFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }
}
