/*
 * Shows one level of the category tree as a list and drills down into deeper levels. The parent
 * category and the ids preselected per depth arrive as arguments; onCreate copies the parent's id
 * into the shared requestModel, the presenter loads categories for it, and showCategories prepends
 * an entry for the whole parent, marks the preselected id and hands the list to the adapter. A
 * clicked category with children opens a new instance for it inside this fragment; one without
 * children goes to the listener. Http and network errors repeat the load with requestModel.offline
 * set.
 */
package sea.olxsulley.category.presentation.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.preferences.Preference;
import olx.data.qualifiers.Language;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.data.models.response.CategoryModel;
import olx.modules.category.dependency.modules.CategoryCacheModule;
import olx.modules.category.dependency.modules.CategoryViewModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoryModule;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.modules.category.presentation.view.CategoriesView;
import olx.modules.category.presentation.view.CategoryAdapterListener;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.views.decoration.DividerItemDecoration;

import retrofit.RetrofitError;

import sea.olxsulley.R;
import sea.olxsulley.dependency.components.category.OlxIdCategoryComponent;

public class OlxIdChildCategoryFragment extends BaseFragment implements CategoriesView, CategoryAdapterListener {

    private Unbinder unbinder;
    /**
     * Receives final selections; the same listener is handed to every nested instance opened from
     * here.
     */
    private OlxIdCategoryListener listener;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Either argument may be null; a null parent stores no "category" key, so the list gets no
     * whole-parent entry and requestModel.parentId keeps its injected value. The id list must be
     * Serializable at runtime, such as an ArrayList, or the cast throws ClassCastException.
     */
    public static OlxIdChildCategoryFragment newInstance(CategoryModel parentCategory, List<Integer> preSelectedCategories) {
        OlxIdChildCategoryFragment childCategoryFragment = new OlxIdChildCategoryFragment();
        Bundle args = new Bundle();
        if (parentCategory != null) {
            args.putParcelable("category", parentCategory);
        }
        if (preSelectedCategories != null) {
            args.putSerializable("preSelectedCategories", (Serializable) preSelectedCategories);
        }
        childCategoryFragment.setArguments(args);
        return childCategoryFragment;
    }


    @BindView(R.id.tvCategoryTitle) protected TextView tvCategoryTitle;

    @BindView(R.id.rvCategory) protected RecyclerView recyclerView;

    @BindView(R.id.loadingContainer)  protected LinearLayout loadingContainer;

    @Inject @Named protected CategoriesPresenter presenter;

    @Inject @Named protected BaseRecyclerViewAdapter adapter;

    @Inject @Language Preference<String> languagePreference;

    @Inject protected CategoryRequestModel requestModel;

    /**
     * Parent of the listed categories, or null at the top level; decides whether showCategories
     * adds the whole-parent entry.
     */
    @VisibleForTesting
    CategoryModel category;

    /**
     * Selected category id per depth, index 0 for depth 1; passed unchanged to nested instances.
     */
    @VisibleForTesting
    List<Integer> preSelectedCategories;

    @Override
    protected void setupPresenters() {
        adapter.setListener(this);
        presenter.attachView(this);
        presenter.initLoader(getLoaderManager());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestModel is used below, so dependencies must already be injected when onCreate runs.
        Bundle arguments = getArguments();
        if (arguments != null) {
            category = arguments.getParcelable("category");
            List<Integer> preSelectedCategories = (List<Integer>)arguments.getSerializable("preSelectedCategories");
            if (preSelectedCategories != null) {
                this.preSelectedCategories = preSelectedCategories;
            }
            if (category != null) {
                requestModel.parentId = category.id;
            }
        } else {
            // Reached only for an instance built without newInstance, which always sets a Bundle,
            // even an empty one.
            requestModel.allCategories = false;
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        presenter.loadData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            CategoryModel categoryModel = arguments.getParcelable("category");
            if (categoryModel != null) {
                tvCategoryTitle.setText(categoryModel.getLocalizedName());
            }
        }

        // A saved list is put back before loadCategoriesIfEmpty, so a restored fragment does not
        // request categories again, while a fresh one has an empty adapter and loads.
        if (savedInstanceState != null) {
            ArrayList<CategoryModel> categoryModels = savedInstanceState.getParcelableArrayList("categoryList");
            adapter.setItems(categoryModels);
        }

        loadCategoriesIfEmpty();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_child_category_list, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, root);

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider));

        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast holds only while the adapter's getItems returns an ArrayList of Parcelable
        // models; onViewStateRestored reads this key back.
        outState.putParcelableArrayList("categoryList", (ArrayList<? extends Parcelable>) adapter.getItems());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the three bound view fields; they stay null until onCreateView binds a new view.
        unbinder.unbind();
    }

    @Override
    protected void injectDependencies() {
        ((ComponentContainer)getActivity().getApplication()).getComponent(OlxIdCategoryComponent.class)
                .getChildCategoryFragmentComponent(
                        new ActivityModule(getActivity()),
                        new CategoryCacheModule(),
                        new OpenApi2GetCategoryModule(),
                        new OpenApi2GetCategoriesModule(),
                        new CategoryViewModule()
                )
                .inject(this);

    }

    public void setListener(OlxIdCategoryListener listener) {
        this.listener = listener;
    }

    @Override
    public void showLoading(BasePresenterImpl presenter) {
        loadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading(BasePresenterImpl presenter) {
        loadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void showHttpError(BasePresenterImpl presenter, RetrofitError exception) {
        // The offline flag stays set on the shared requestModel; nothing in this class clears it,
        // so later loads from this fragment also ask for offline data.
        requestModel.offline = true;
        this.presenter.loadCategories(requestModel);
    }

    @Override
    public void showNetworkError(BasePresenterImpl presenter, RetrofitError exception) {
        requestModel.offline = true;
        this.presenter.loadCategories(requestModel);
    }

    @Override
    public void showError(BasePresenterImpl presenter, Exception exception) {

    }

    @Override
    public void showLoading() {
        // This overload does not show the loading view; it starts an offline load through the
        // presenter.
        requestModel.offline = true;
        presenter.loadCategories(requestModel);
    }

    @Override
    public void showCategories(List<CategoryModel> categories) {
        // Only a nested level, one with a parent, gets the leading whole-parent entry; marking
        // runs afterwards, so that entry can be marked as well.
        if (category != null) {
            insertAllCategoriesItem(categories);
        }
        markPreSelectedCategories(categories);
        adapter.setItems(categories);
    }

    @Override
    public void onCategoryClicked(CategoryModel category) {
        // children must be non-null; a non-empty list opens the next level, an empty one is a
        // final choice, dropped while no listener is set.
        if (category.children.size() > 0) {
            openChildCategories(category);
        } else {
            if (listener != null) {
                listener.onCategorySelected(category);
            }
        }
    }

    protected void loadCategoriesIfEmpty() {
        // Skips the request when items were restored or are already shown.
        if (adapter.getItems().size() == 0) {
            presenter.loadCategories(requestModel);
        }
    }

    // Prepends an entry that stands for the whole parent category.
    protected void insertAllCategoriesItem(List<CategoryModel> categories) {
        // The entry copies the parent's id, so choosing it reports the parent itself: its empty
        // children make onCategoryClicked pass it to the listener. Its depth matches the
        // children's, e.g. parent depth 1 gives 2.
        CategoryModel allCategoryList = new CategoryModel(new JsonParser(), languagePreference.get());
        allCategoryList.id = category.id;
        allCategoryList.code = category.code;
        allCategoryList.pathUrl = category.pathUrl;
        allCategoryList.children = new ArrayList<>();
        allCategoryList.parentId = category.id;
        allCategoryList.parameters = category.parameters;
        allCategoryList.depth = category.depth + 1;
        allCategoryList.maxPhotos = category.maxPhotos;
        // names gets one entry keyed by the current language, e.g. {"en":"<label>"}. The label is
        // all_child_categories formatted with the parent's localized name.
        JsonObject names = new JsonObject();
        names.addProperty(languagePreference.get(), String.format(getString(R.string.all_child_categories), category.getLocalizedName()));
        allCategoryList.names = names.toString();
        // Inserting at index 0 changes the caller's list, which must therefore be modifiable.
        categories.add(0, allCategoryList);
    }

    protected void openChildCategories(CategoryModel category) {
        OlxIdChildCategoryFragment categories = OlxIdChildCategoryFragment.newInstance(category, preSelectedCategories);
        // The listener is passed down explicitly because it is not stored in the arguments.
        categories.setListener(listener);
        // The child fragment manager keeps the nested level inside this fragment's
        // categoryChildContainer, and the back stack entry lets Back return to this level.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.replace(R.id.categoryChildContainer, categories);
        fragmentTransaction.addToBackStack("childCategoryTag");
        fragmentTransaction.commit();
    }

    // Marks the first category whose id equals the preselected id at its depth.
    private void markPreSelectedCategories(List<CategoryModel> categories) {
        if (preSelectedCategories != null) {
            for (CategoryModel categoryModel : categories) {
                // E.g. preselected [5, 12]: a model of depth 2 compares against get(1) = 12 and is
                // marked if its id is 12, then the loop stops. A model of depth 3 exceeds the list
                // size, keeps the default 0 and matches only id 0.
                int categoryByDepthLevel = 0;
                if (preSelectedCategories.size() >= categoryModel.depth) {
                    categoryByDepthLevel = preSelectedCategories.get(categoryModel.depth - 1);
                }

                if (categoryByDepthLevel == categoryModel.id) {
                    categoryModel.selected = true;
                    break;
                }
            }
        }
    }

}
