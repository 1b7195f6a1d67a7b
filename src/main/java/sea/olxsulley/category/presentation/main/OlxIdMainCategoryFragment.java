/*
 * Shows a grid of top-level categories, opens a stack of child category fragments when a category
 * with children is picked, and reports a leaf choice to an outside listener. Injection supplies
 * the presenter, adapter, request model and event bus, and setupPresenters then connects the
 * adapter's clicks and the presenter's results to this fragment. Every load goes through
 * presenter.loadCategories with the shared requestModel; the error callbacks set its offline flag
 * and ask again. Lists arrive in showCategories, and a path given through setCategories is
 * replayed as nested child fragments by restoreChildFragments on each resume and each new list.
 */
package sea.olxsulley.category.presentation.main;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import olx.data.responses.Model;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.data.models.response.CategoryModel;
import olx.modules.category.dependency.modules.CategoryCacheModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoryModule;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.modules.category.presentation.view.CategoriesView;
import olx.presentation.BaseFragment;
import olx.presentation.BasePresenterImpl;
import olx.presentation.TrackEvent;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.dependency.ComponentContainer;
import olx.presentation.dependency.modules.ActivityModule;

import retrofit.RetrofitError;

import sea.olxsulley.R;
import sea.olxsulley.dependency.components.category.OlxIdCategoryComponent;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryViewModule;
import sea.olxsulley.presentation.view.OlxIdAdapterItemClickListener;

public class OlxIdMainCategoryFragment extends BaseFragment implements CategoriesView,
    OlxIdCategoryListener, OlxIdAdapterItemClickListener{

  @BindView(R.id.rvCategory) protected RecyclerView mRecyclerView;
  @BindView(R.id.viewLoading) protected LinearLayout mLoadingLayout;

  @Inject @Named protected CategoriesPresenter presenter;
  @Inject @Named protected BaseRecyclerViewAdapter adapter;
  @Inject protected CategoryRequestModel requestModel;
  @Inject protected EventBus eventBus;

  private Unbinder unbinder;
  /**
   * Receives leaf selections, and is handed to every child fragment this class creates or re-finds
   * after restore, so all levels report to the same listener. While it is null, leaf picks are
   * neither tracked nor reported.
   */
  private OlxIdCategoryListener listener;
  /**
   * Path of categories set by the caller and read only by restoreChildFragments, which ignores it
   * unless it holds more than one element.
   */
  private List<CategoryModel> categories;

  public static OlxIdMainCategoryFragment newInstance() {
    return new OlxIdMainCategoryFragment();
  }

  public void setCategories(@NonNull List<CategoryModel> categories) {
    this.categories = categories;
  }

  public void setListener(OlxIdCategoryListener listener) {
    this.listener = listener;
  }

  @Override
  protected void setupPresenters() {
    // Routes adapter item clicks into onItemClicked and presenter results into the CategoriesView
    // callbacks below.
    adapter.setListener(this);
    presenter.attachView(this);
    presenter.initLoader(getLoaderManager());
  }

  @Override
  protected void injectDependencies() {
    ((ComponentContainer) getActivity().getApplication())
        .getComponent(OlxIdCategoryComponent.class)
        .getMainCategoryFragmentComponent(
            new ActivityModule(getActivity()),
            new CategoryCacheModule(),
            new OpenApi2GetCategoryModule(),
            new OpenApi2GetCategoriesModule(),
            new OlxIdCategoryViewModule())
        .inject(this);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saves the grid scroll position and the adapter's current items under the keys that
    // onViewStateRestored reads back.
    outState.putParcelable("gridLayout", mRecyclerView.getLayoutManager().onSaveInstanceState());
    outState.putParcelableArrayList("categoryModel", (ArrayList) adapter.getItems());
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    presenter.loadData();

    if(savedInstanceState != null) {
      Parcelable gridLayout = savedInstanceState.getParcelable("gridLayout");
      ArrayList<CategoryModel> categoryList = savedInstanceState.getParcelableArrayList(
          "categoryModel");

      mRecyclerView.getLayoutManager().onRestoreInstanceState(gridLayout);

      // With no saved list the adapter keeps whatever it already holds.
      if (categoryList != null) {
        adapter.setItems(categoryList);
        adapter.notifyDataSetChanged();
      }

      // Child fragments recreated by the framework come back without a listener, because it is a
      // plain field, so the whole tree is walked and the listener set again.
      attachChildListeners(getChildFragmentManager().getFragments());
    } else {
      // Only reached with null state, so loadCategories always sends a fresh request from here.
      loadCategories(savedInstanceState);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onResume() {
    super.onResume();
    restoreChildFragments();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The column count comes from a resource, so it can differ between configurations.
    int columns = getResources().getInteger(R.integer.category_grid);
    View view = inflater.inflate(R.layout.fragment_category, container, false);
    unbinder = ButterKnife.bind(this, view);
    final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columns);

    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setAdapter(adapter);

    // Items whose adapter view type is 464419 fill the whole row and all others take one column;
    // with 3 columns such an item spans 3.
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

    return view;
  }

  /**
   * Requests categories only when saved state has no non-empty list: a saved list of 5 items skips
   * the request, while a missing or empty one sends it with allCategories cleared on the shared
   * request model.
   */
  protected void loadCategories(Bundle savedInstanceState) {
    List<CategoryModel> items = new ArrayList<>();

    if(savedInstanceState != null) {
      ArrayList<CategoryModel> categoryList = savedInstanceState.getParcelableArrayList(
          "categoryModel");
      items = categoryList != null ? categoryList : items;
    }

    if(items.size() == 0) {
      requestModel.allCategories = false;
      presenter.loadCategories(requestModel);
    }
  }

  @Override
  public void showLoading(BasePresenterImpl basePresenter) {
    mLoadingLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading(BasePresenterImpl basePresenter) {
    mLoadingLayout.setVisibility(View.GONE);
  }

  @Override
  public void showNetworkError(BasePresenterImpl basePresenter, RetrofitError error) {
    //fetch from cache
    requestModel.offline = true;
    // Retries with offline set on the shared requestModel; nothing in this class clears the flag,
    // so every later request from here also carries it.
    presenter.loadCategories(requestModel);
  }

  @Override
  public void showHttpError(BasePresenterImpl basePresenter, RetrofitError error) {
    //get from cache
    requestModel.offline = true;
    // Same offline retry as for network errors.
    presenter.loadCategories(requestModel);
  }

  @Override
  public void showError(BasePresenterImpl basePresenter, Exception exception) {

  }

  @Override
  public void showLoading() {
    //get from cache
    requestModel.offline = true;
    // The no-argument showLoading also sends an offline request rather than changing any view.
    presenter.loadCategories(requestModel);
  }

  @Override
  public void showCategories(List<CategoryModel> categories) {
    // Hides the loading view, fills the adapter, then rebuilds any preset child path on top of the
    // new list.
    mLoadingLayout.setVisibility(View.GONE);
    adapter.setItems(categories);
    restoreChildFragments();
  }

  public void selectCategory(CategoryModel category) {
    // A category with children opens one more level with no preset ids; a leaf is posted as a
    // tracking event and passed to the listener, both only when a listener is set.
    if(category.children.size() > 0) {
        showChildFragment(category, null);
    } else {
      if (listener != null) {
        eventBus.post(new TrackEvent(this.getContext(), "category",
            "trackerCategorySelected", 2,
            category));
        listener.onCategorySelected(category);
      }
    }
  }

  @Override
  public void onItemClicked(Model model) {
    // Assumes the clicked model is a CategoryModel; any other type fails the cast.
    selectCategory((CategoryModel) model);
  }

  @Override
  public void onCategorySelected(CategoryModel category) {
    if(listener != null) {
      listener.onCategorySelected(category);
    }
  }

  private void showChildFragment(CategoryModel category, List<Integer> categoryIds) {
    // Each call replaces what is shown in childContainer and pushes a back-stack entry named
    // childCategoryTag, so repeated calls stack levels that back presses remove one at a time.
    OlxIdChildCategoryFragment fragment = OlxIdChildCategoryFragment.newInstance(category, categoryIds);
    fragment.setListener(this.listener);

    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
    transaction.replace(R.id.childContainer, fragment);
    transaction.addToBackStack("childCategoryTag");
    transaction.commit();
  }

  private void restoreChildFragments() {
    if(this.categories != null && this.categories.size() > 1) {
      FragmentManager fragmentManager = getChildFragmentManager();
      // Pops the entries pushed under childCategoryTag, so calls from both onResume and
      // showCategories rebuild the levels instead of piling up copies.
      fragmentManager.popBackStack("childCategoryTag", FragmentManager.POP_BACK_STACK_INCLUSIVE );
      List<Integer> categoryIds = new ArrayList<>();

      for (CategoryModel selected : this.categories) {
        categoryIds.add(selected.id);
      }

      // Opens one level per element except the last: for a path [A, B, C] it marks A and B
      // selected and pushes two child fragments, each given the ids of A, B and C, while C gets no
      // fragment of its own.
      for (int i = 0; i < this.categories.size() - 1; i++) {
        CategoryModel selected = this.categories.get(i);
        selected.selected = true;
        showChildFragment(selected, categoryIds);
      }

    }
  }

  /**
   * Recurses into each child category fragment's own child manager so deeper levels also get the
   * listener; null entries in the list are skipped.
   */
  private void attachChildListeners(List<Fragment> fragments) {
    if(fragments != null) {
      for (Fragment fragment : fragments) {
        if (fragment != null && fragment instanceof OlxIdChildCategoryFragment) {
          ((OlxIdChildCategoryFragment) fragment).setListener(this.listener);
          attachChildListeners(fragment.getChildFragmentManager().getFragments());
        }
      }
    }
  }
}
