/*
 * Shows one level of the category tree in a RecyclerView and drills down by nesting a new instance
 * of itself for a clicked category's children. Arguments carry the parent category and a
 * preselected id path, and onCreate turns the parent into the request's parentId. The presenter
 * loads data and calls back showCategories. That method may prepend an all-children entry and
 * bolds a preselected item before handing the list to the adapter. Taps come back from the adapter
 * through onCategoryClicked and are reported to an optional listener. The injected request model
 * is mutated in place, so flags set on it persist across later requests.
 */
package olx.modules.category.presentation.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.preferences.Preference;
import olx.data.qualifiers.Language;
import olx.modules.category.R;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.data.models.response.CategoryModel;
import olx.modules.category.dependency.components.CategoryComponent;
import olx.modules.category.dependency.components.CategoryFragmentComponent;
import olx.modules.category.dependency.modules.CategoryCacheModule;
import olx.modules.category.dependency.modules.CategoryViewModule;
import olx.modules.category.dependency.modules.GetCategoriesModule;
import olx.modules.category.dependency.modules.GetCategoryModule;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.views.decoration.DividerItemDecoration;

import retrofit.RetrofitError;

public class CategoryFragment extends BaseFragment implements CategoriesView, CategoryAdapterListener {

    /**
     * Built in injectDependencies and dropped in onDestroy.
     */
    protected CategoryFragmentComponent component;
    /**
     * Optional: every use checks for null, and it is set only through
     * setOnCategorySelectedListener.
     */
    private OnCategorySelectedListener listener;

    @Inject @Named protected CategoriesPresenter presenter;
    @Inject @Named protected BaseRecyclerViewAdapter adapter;
    @Inject @Language Preference<String> language;
    @Inject protected CategoryRequestModel requestModel;

    /**
     * Parent whose children this instance lists. It is null at the root level, which also
     * suppresses the all-children entry.
     */
    CategoryModel category;
    /**
     * Preselected path indexed by depth: element depth-1 is the id to bold for items at that
     * depth.
     */
    List<Integer> preSelectedCategories;
    private RecyclerView categoryListView;
    private RecyclerView.LayoutManager linearLayoutManager;
    /**
     * The default value 2 enables the all-children entry in showCategories. The value is copied to
     * child levels and kept in saved state.
     */
    int categoryListType = 2;
    private LinearLayout loadingContainer;


    public CategoryFragment() {
    }

    /**
     * Both arguments are optional. A Bundle is always set, even when empty, so onCreate sees
     * non-null arguments. The list is stored as Serializable, so it must be a serializable List
     * implementation such as ArrayList.
     */
    public static CategoryFragment newInstance(CategoryModel category, List<Integer> preSelectedCategories) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        if(category != null) {
            args.putParcelable("category", category);
        }

        if(preSelectedCategories != null) {
            args.putSerializable("preSelectedCategories", (Serializable) preSelectedCategories);
        }

        fragment.setArguments(args);
        return fragment;
    }


    public static CategoryFragment newInstance(List<Integer> preSelectedCategories) {
        return newInstance(null, preSelectedCategories);
    }

    /**
     * Before the view exists, or while the list is empty, the ids are only stored and take effect
     * in the next showCategories. Otherwise the current items are re-marked and redrawn at once.
     */
    public void setPreSelectedCategories(List<Integer> preSelectedCategories) {
        this.preSelectedCategories = preSelectedCategories;
        if(getView() != null && adapter.getItems().size() > 0) {
            markSelectedCategories(adapter.getItems());
            adapter.notifyDataSetChanged();
        }
    }

    public List<Integer> getPreSelectedCategories() {
        return preSelectedCategories;
    }

    public void setCategoryListType(int categoryListType) { this.categoryListType = categoryListType; }

    public int getCategoryListType() { return categoryListType; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if(args != null) {
            category = args.getParcelable("category");
            // Unchecked cast of what newInstance stored. A missing key leaves any earlier value in
            // place.
            List<Integer> preSelected = (List<Integer>) args.getSerializable("preSelectedCategories");
            if(preSelected != null) {
                preSelectedCategories = preSelected;
            }
            if(category != null) {
                // Needs requestModel injected by this point. It restricts the request to the
                // passed category's children.
                requestModel.parentId = category.id;
            }
        } else {
            // Reached only when the fragment was created without newInstance, which always sets a
            // Bundle.
            requestModel.allCategories = false;
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        presenter.loadData();

        // After a configuration change, the saved list and list type are put back, so the fetch
        // below is skipped when that list is non-empty.
        if(savedInstanceState != null) {
            ArrayList<CategoryModel> categories = savedInstanceState.getParcelableArrayList("categoryList");
            categoryListType = savedInstanceState.getInt("categoryListType");
            adapter.setItems(categories);
        }

        // Requests categories only when the adapter still has none, as on first creation.
        loadCategoriesIfEmpty();
    }



    @Override
    public void onDestroy() {
        component = null;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_list, container, false);
        loadingContainer = (LinearLayout) view.findViewById(R.id.loadingContainer);

        categoryListView = (RecyclerView) view.findViewById(R.id.rvCategory);
        // Tells RecyclerView that content changes do not change its own size, so it can skip
        // relaying itself out when items change.
        categoryListView.setHasFixedSize(true);

        linearLayoutManager = new LinearLayoutManager(getContext());
        categoryListView.setLayoutManager(linearLayoutManager);
        categoryListView.setAdapter(adapter);

        categoryListView.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider));

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast holds because CategoryListAdapter returns its internal ArrayList. An adapter
        // returning another List type would throw here.
        outState.putParcelableArrayList("categoryList", (ArrayList<CategoryModel>) adapter.getItems());
        outState.putInt("categoryListType", categoryListType);

    }

    @Override
    protected void attachPresenters() {
        // Routes adapter taps to onCategoryClicked.
        adapter.setListener(this);
        presenter.attachView(this);
        presenter.initLoader(getLoaderManager());
    }


    @Override
    protected void injectDependencies() {
        // Gets the category component from the application, which must implement
        // ComponentContainer, and builds a fragment component from the modules the create methods
        // return.
        component = ((ComponentContainer)getActivity().getApplication())
                .getComponent(CategoryComponent.class)
                .createFragmentComponent(
                        new ActivityModule(getActivity()),
                        createCategoryCacheModule(),
                        createGetCategoryModule(),
                        createGetCategoriesModule(),
                        createCategoryViewModule());
        // Fills the @Inject fields. Every later use of presenter, adapter, language and
        // requestModel depends on this.
        component.inject(this);
    }

    /**
     * Public factory hooks: a subclass can override any of them to supply a different module.
     */
    public CategoryCacheModule createCategoryCacheModule() {
        return new CategoryCacheModule();
    }

    public GetCategoryModule createGetCategoryModule() {
        return new GetCategoryModule();
    }

    public GetCategoriesModule createGetCategoriesModule() {
        return new GetCategoriesModule();
    }

    public CategoryViewModule createCategoryViewModule() {
        return new CategoryViewModule();
    }

    public void setOnCategorySelectedListener(OnCategorySelectedListener listener) {
        this.listener = listener;
    }

    /**
     * onCategorySelected fires for every tap. onCategoryLeafSelected fires only when the tapped
     * category has no children.
     */
    public interface OnCategorySelectedListener {
        void onCategorySelected(CategoryModel category);
        void onCategoryLeafSelected(CategoryModel category);
    }

    @Override
    public void showLoading(BasePresenterImpl presenterImpl) {
        loadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading(BasePresenterImpl presenterImpl) {
        loadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void showHttpError(BasePresenterImpl presenterImpl, RetrofitError retrofitError) {
        // On HTTP failure the request is flagged offline and sent again. Nothing in this class
        // resets the flag, so later requests from this fragment keep it.
        requestModel.offline = true;
        presenter.loadCategories(requestModel);
    }

    @Override
    public void showNetworkError(BasePresenterImpl presenterImpl, RetrofitError retrofitError) {
        // Same fallback as showHttpError, for network failures.
        requestModel.offline = true;
        presenter.loadCategories(requestModel);
    }

    @Override
    public void showError(BasePresenterImpl presenterImpl, Exception exception) {
    }

    @Override
    public void showLoading() {
        requestModel.offline = true;
        presenter.loadCategories(requestModel);
    }

    @Override
    public void showCategories(List<CategoryModel> categories) {
        // Example: at the root, category is null, so no extra entry is added. One level down with
        // the default type 2, the list gains a first entry named after the parent.
        if(categoryListType == 2 && category != null) {
            addAllCategoryItem(categories);
        }

        // Flags are set on the models before the adapter copies the list, so the first draw
        // already shows them.
        markSelectedCategories(categories);
        adapter.setItems(categories);
    }

    @Override
    public void onCategoryClicked(CategoryModel category) {
        // The listener hears about every tap before the branch, including taps on the all-children
        // entry.
        if(listener != null) {
            listener.onCategorySelected(category);
        }

        // Categories with children open a nested level. The all-children entry has an empty
        // children list, so it is reported as a leaf.
        if(category.children.size() > 0) {
            openChildCategories(category);
        } else {
            if(listener != null) {
                listener.onCategoryLeafSelected(category);
            }
        }
    }

    /**
     * Forgets the preselected path and unbolds every loaded item. With the path null,
     * showCategories also marks nothing afterwards.
     */
    public void clearSelection() {
        preSelectedCategories = null;
        if(getView() != null) {
            // Relies on getItems returning the adapter's own ArrayList, so these flag changes
            // reach the drawn rows.
            ArrayList<CategoryModel> items = (ArrayList<CategoryModel>) adapter.getItems();
            for(CategoryModel item : items) {
                item.selected = false;
            }
            adapter.notifyDataSetChanged();
        }

    }

    protected void loadCategoriesIfEmpty() {
        if(adapter.getItems().size() == 0) {
            presenter.loadCategories(requestModel);
        }
    }

    /**
     * Inserts an entry standing for all children of the current category at the top of the list.
     */
    protected void addAllCategoryItem(List<CategoryModel> categories) {
        // The entry copies the parent's id, code, url, parameters and photo limit, sits one depth
        // below the parent and has no children.
        CategoryModel allCategory = new CategoryModel(new JsonParser(), language.get());
        allCategory.id = category.id;
        allCategory.code = category.code;
        allCategory.pathUrl = category.pathUrl;
        allCategory.children = new ArrayList<>();
        allCategory.parentId = category.id;
        allCategory.parameters = category.parameters;
        allCategory.depth = category.depth+1;
        allCategory.maxPhotos = category.maxPhotos;
        JsonObject namesJson = new JsonObject();
        // Names are stored as a JSON object with a single property keyed by the current language
        // preference, holding the formatted label.
        namesJson.addProperty(language.get(),
            String.format(getString(R.string.all_child_categories), category.getLocalizedName()));
        allCategory.names = namesJson.toString();
        // Mutates the caller's list in place at index 0, before the list reaches the adapter.
        categories.add(0, allCategory);
    }

    protected void openChildCategories(CategoryModel category) {
        // The child level inherits the preselected path and the list type.
        CategoryFragment fragment = CategoryFragment.newInstance(category, preSelectedCategories);
        fragment.setCategoryListType(categoryListType);

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Each level replaces the content of childContainer through its own child fragment
        // manager, so levels nest inside one another. The back stack entry is named by the
        // category code.
        ft.replace(R.id.childContainer, fragment);
        ft.addToBackStack(category.code);
        ft.commit();
    }

    private void markSelectedCategories(List<CategoryModel> categories) {
        // mark as selected
        if(preSelectedCategories != null) {
            for(CategoryModel item : categories) {
                int preSelectedId = 0;
                // Example: with path [5, 12], an item at depth 2 reads index 1 and is compared
                // against 12. An item at depth 3 finds the list too short and is compared against
                // 0.
                if(preSelectedCategories.size() >= item.depth) {
                    preSelectedId = preSelectedCategories.get(item.depth - 1);
                }
                if(preSelectedId == item.id) {
                    item.selected = true;
                    // Returns after the first match, so at most one item per list is marked.
                    return;
                }
            }
        }
    }
}
