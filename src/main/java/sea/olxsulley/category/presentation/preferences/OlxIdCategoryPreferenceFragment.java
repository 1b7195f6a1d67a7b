/*
 * Lets the user pick up to three categories from a grid and save them as interests. Three
 * presenters share this fragment as their view: categories load first, their arrival triggers an
 * interests request, and showInterests then resets the selection to the interests returned.
 * selectedIds carries the current choice through these steps, through toggles and through saved
 * state. onSaveClicked sends it to the save presenter and notifies the Listener, and the skip
 * button notifies the Listener without saving.
 */
package sea.olxsulley.category.presentation.preferences;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.repository.cache.CacheableResponse;
import olx.data.responses.RequestModel;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.data.models.request.InterestsRequestModel;
import olx.modules.category.data.models.response.CategoryModel;
import olx.modules.category.data.models.response.InterestsModel;
import olx.modules.category.dependency.modules.CategoryCacheModule;
import olx.modules.category.dependency.modules.GetInterestsModule;
import olx.modules.category.dependency.modules.SaveInterestsModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoryModule;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.modules.category.presentation.presenter.GetInterestsPresenter;
import olx.modules.category.presentation.presenter.SaveInterestsPresenter;
import olx.modules.category.presentation.view.CategoriesView;
import olx.modules.category.presentation.view.InterestsView;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RetrofitError;

import sea.olxsulley.R;
import sea.olxsulley.dependency.components.category.OlxIdCategoryComponent;
import sea.olxsulley.dependency.components.category.OlxIdCategoryPreferenceFragmentComponent;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryPreferenceViewModule;

public class OlxIdCategoryPreferenceFragment extends BaseFragment implements
    CategoriesView, InterestsView,OlxIdCategoryPreferenceListener {

  //<editor-fold desc="Field Properties">

  //region basic
  public interface Listener {
    /**
     * Called when the skip button is pressed.
     */
    void onPreferencesSkipped();
    /**
     * Called right after the save request is issued.
     */
    void onPreferencesSaved();
  }
  //endregion

  //region Properties - Component
  protected OlxIdCategoryPreferenceFragmentComponent component;

  @Inject protected InterestsRequestModel interestsRequestModel;
  @Inject protected CategoryRequestModel requestModel;

  //region Properties - Presenters
  @Inject @Named protected CategoriesPresenter categoriesPresenter;
  @Inject @Named protected GetInterestsPresenter getInterestsPresenter;
  @Inject @Named protected SaveInterestsPresenter saveInterestsPresenter;
  @Inject @Named protected BaseRecyclerViewAdapter adapter;
  /**
   * Read once in loadInitialData with a null request to get the stored interests.
   */
  @Inject @Named CacheableResponse cache;
  //endregion

  HashSet<Integer> selectedIds = new HashSet<>();

  //region Properties - UI
  @BindView(R.id.rvCategory) RecyclerView mRecyclerView;
  @BindView(R.id.viewLoading) LinearLayout mLoadingLayout;
  @BindView(R.id.btnSkip) Button btnSkip;

  private Unbinder unbinder;
  /**
   * Stays null until setListener is called; skip and save then notify nobody.
   */
  Listener listener;


  //endregion
  //endregion

  //<editor-fold desc="Create">
  public static OlxIdCategoryPreferenceFragment newInstance() {
    return new OlxIdCategoryPreferenceFragment();
  }
  //</editor-fold>

  // Runs in onCreate, right after injection: onCreateView already loads through the presenters.
  @Override
  protected void setupComponent() {
    // All three presenters attach to this fragment and start loaders on the same LoaderManager, so
    // their results come back through the matching view callbacks below.
    adapter.setListener(this);
    getInterestsPresenter.attachView(this);
    getInterestsPresenter.initLoader(getLoaderManager());
    saveInterestsPresenter.attachView(this);
    saveInterestsPresenter.initLoader(getLoaderManager());
    categoriesPresenter.attachView(this);
    categoriesPresenter.initLoader(getLoaderManager());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops the component on destroy; injectDependencies builds a new one the next time it runs.
    component = null;
  }

  @Override
  protected void injectDependencies() {
    // Modules come from the public create methods below, so a subclass can replace any one of
    // them.
    component = ((ComponentContainer) getActivity().getApplication())
        .getComponent(OlxIdCategoryComponent.class)
        .getCategoryPreferenceFragmentComponent(
            new ActivityModule(getActivity()),
            createCategoryCacheModule(),
            createOpenApi2GetCategoryModule(),
            createOpenApi2GetCategoriesModule(),
            createViewModule(),
            createGetInterestsModule(),
            createSaveInterestsModule());

    component.inject(this);
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  /**
   * Each of these factories returns a new module every time injectDependencies runs.
   */
  public CategoryCacheModule createCategoryCacheModule() {
    return new CategoryCacheModule();
  }

  public OpenApi2GetCategoryModule createOpenApi2GetCategoryModule() {
    return new OpenApi2GetCategoryModule();
  }

  public OpenApi2GetCategoriesModule createOpenApi2GetCategoriesModule() {
    return new OpenApi2GetCategoriesModule();
  }

  public GetInterestsModule createGetInterestsModule() {
    return new GetInterestsModule();
  }

  public SaveInterestsModule createSaveInterestsModule() {
    return new SaveInterestsModule();
  }

  public OlxIdCategoryPreferenceViewModule createViewModule() {
    return new OlxIdCategoryPreferenceViewModule();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // selectedIds is saved separately, so the choice is kept even when the adapter list is empty.
    outState.putParcelable("bundleGridLayout", mRecyclerView.getLayoutManager().onSaveInstanceState());
    outState.putParcelableArrayList("bundleCategoryModel", (ArrayList) adapter.getItems());
    outState.putSerializable("bundlePreferences", selectedIds);
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // loadData runs on all three presenters on every restore, whether or not there is saved state.
    categoriesPresenter.loadData();
    getInterestsPresenter.loadData();
    saveInterestsPresenter.loadData();

    if(savedInstanceState != null) {
      Parcelable gridLayout = savedInstanceState.getParcelable("bundleGridLayout");
      ArrayList<CategoryModel> categoryList = savedInstanceState.getParcelableArrayList(
          "bundleCategoryModel");
      HashSet<Integer> bundleSelectedIds = (HashSet<Integer>) savedInstanceState
          .getSerializable("bundlePreferences");

      mRecyclerView.getLayoutManager().onRestoreInstanceState(gridLayout);
      // Replaces whatever loadInitialData already added to the set, since onCreateView runs before
      // this method.
      selectedIds = bundleSelectedIds;

      if (categoryList != null) {
        adapter.setItems(categoryList);
        adapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    int columns = getResources().getInteger(R.integer.category_preference_grid);
    View view = inflater.inflate(R.layout.fragment_category_preference, container, false);
    unbinder = ButterKnife.bind(this, view);
    final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columns);

    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setAdapter(adapter);

    // Items whose adapter view type is 464419 fill the whole row; every other item takes one
    // column.
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        switch (adapter.getItemViewType(position)) {
          case 464419:
            return layoutManager.getSpanCount();

          default:
            return 1;
        }
      }
    });

    // Runs after binding, so any callback that touches the views finds them bound.
    loadInitialData(savedInstanceState);
    return view;
  }

  /**
   * Starts a load only when saved state has no items. It first seeds selectedIds from the cached
   * interests, so cached categories [4, 9] select ids 4 and 9 before the list arrives, then
   * requests categories with allCategories cleared.
   */
  protected void loadInitialData(Bundle savedInstanceState) {
    List<CategoryModel> items = new ArrayList<>();

    if(savedInstanceState != null) {
      ArrayList<CategoryModel> categoryList = savedInstanceState.getParcelableArrayList(
          "bundleCategoryModel");
      items = categoryList != null ? categoryList : items;
    }

    if(items.size() == 0) {
      InterestsModel interestsModel = cache.findOne((RequestModel) null)
          .cast(InterestsModel.class);

      //if there are preselected ids. They are added
      selectedIds.addAll(interestsModel.categories);

      requestModel.allCategories = false;
      categoriesPresenter.loadCategories(requestModel);
    }
  }

  @Override
  public void showLoading(BasePresenterImpl basePresenter) {
    // hideLoading leaves the layout visible; the empty-state callbacks toggle the same layout.
    mLoadingLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading(BasePresenterImpl basePresenter) {

  }

  @Override
  public void showNetworkError(BasePresenterImpl basePresenter, RetrofitError error) {

  }

  @Override
  public void showHttpError(BasePresenterImpl basePresenter, RetrofitError error) {

  }

  @Override
  public void showError(BasePresenterImpl basePresenter, Exception exception) {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void showEmptyState() {
    // The empty state reuses the loading layout instead of having a view of its own.
    mLoadingLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideEmptyState() {
    mLoadingLayout.setVisibility(View.GONE);
  }

  @Override
  public void showSaveProgress() {

  }

  @Override
  public void showSaveButton() {

  }

  @Override
  public void hideSaveButton() {

  }

  @Override
  public void showInterests(InterestsModel interestsModel) {
    // Rebuilds the selection from scratch: items 1 to 5 with interests [2, 7] leave only item 2
    // selected and selectedIds as {2}, since id 7 matches no item and is dropped.
    List<CategoryModel> categories = adapter.getItems();

    //RESET
    selectedIds.clear();
    for (CategoryModel category : categories) {
      category.selected = false;
    }

    for (Integer categoryId : interestsModel.categories) {
      for (CategoryModel category : categories) {
        if(category.id == categoryId) {
          category.selected = true;
          selectedIds.add(category.id);
          // Stops at the first match, so each interest id marks at most one item.
          break;
        }
      }
    }

    adapter.notifyDataSetChanged();
  }

  @Override
  public void onInterestsSaved() {

  }

  @Override
  public void hideSaveProgress() {

  }

  @Override
  public void showCategories(List<CategoryModel> categories) {
    // Marks the ids gathered so far, fills the adapter, then requests interests; showInterests
    // later resets the selection to whatever that request returns.
    for (CategoryModel category : categories) {
      if(selectedIds.contains(category.id)) {
        category.selected = true;
      }
    }

    adapter.setItems(categories);
    getInterestsPresenter.requestInterests(interestsRequestModel);
  }


  @Override
  public void onCategoryToggled(CategoryModel category, boolean selected) {
    // Turning on a fourth category is refused: with selectedIds {1, 2, 3}, toggling 4 on shows the
    // snackbar, sets 4 back to unselected and redraws, while toggling 2 off leaves {1, 3}.
    if(selected && selectedIds.size() == 3) {
      // The snackbar stays until dismissed, and its OK action does nothing beyond closing it.
      Snackbar.make(getActivity().findViewById(android.R.id.content), getString(R.string.max_category_preferences), Snackbar.LENGTH_INDEFINITE)
          .setAction(getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              //do nothing
            }
          })
          .setActionTextColor(Color.GREEN)
          .show();
      category.selected = false;
      adapter.notifyDataSetChanged();
    } else {
      if(selected) {
        selectedIds.add(category.id);
      } else {
        selectedIds.remove(category.id);
      }
    }
  }

  @OnClick(R.id.btnSkip)
  public void onSkipClicked() {
    //OK. we are fine with skipping
    if(listener != null) {
      listener.onPreferencesSkipped();
    }
  }

  @Override
  public void onSaveClicked() {
    // The request model gets the live set rather than a copy, so later toggles change what it
    // holds.
    interestsRequestModel.categories = selectedIds;
    saveInterestsPresenter.requestSaveInterests(interestsRequestModel);

    // The listener is told as soon as the save request is issued; onInterestsSaved, which receives
    // the save result, has an empty body.
    if(listener != null) {
      listener.onPreferencesSaved();
    }
  }
}
