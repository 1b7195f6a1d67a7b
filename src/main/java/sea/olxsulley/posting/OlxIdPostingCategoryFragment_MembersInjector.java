/*
 * Fills the four members of OlxIdPostingCategoryFragment that come from the category fragment
 * base: the presenter, the list adapter, a string preference and the category request model. Each
 * is set through a static helper of CategoryFragment_MembersInjector, in that order. The providers
 * are kept as given, and any resolving happens inside those helpers.
 */
package sea.olxsulley.posting;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.modules.category.presentation.view.CategoryFragment_MembersInjector;
import olx.presentation.adapters.BaseRecyclerViewAdapter;

public final class OlxIdPostingCategoryFragment_MembersInjector implements MembersInjector<OlxIdPostingCategoryFragment> {
  private final Provider<CategoriesPresenter> categoriesPresenterProvider;
  private final Provider<BaseRecyclerViewAdapter> adapterProvider;
  private final Provider<Preference<String>> preferenceProvider;
  private final Provider<CategoryRequestModel> requestModelProvider;

  public OlxIdPostingCategoryFragment_MembersInjector(
      Provider<CategoriesPresenter> categoriesPresenterProvider,
      Provider<BaseRecyclerViewAdapter> adapterProvider,
      Provider<Preference<String>> preferenceProvider,
      Provider<CategoryRequestModel> requestModelProvider) {  
    // Only checked when assertions are enabled. Without them, a null provider would surface when
    // injectMembers hands it on.
    assert categoriesPresenterProvider != null;
    this.categoriesPresenterProvider = categoriesPresenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert requestModelProvider != null;
    this.requestModelProvider = requestModelProvider;
  }

  public static MembersInjector<OlxIdPostingCategoryFragment> create(
      Provider<CategoriesPresenter> categoriesPresenterProvider,
      Provider<BaseRecyclerViewAdapter> adapterProvider,
      Provider<Preference<String>> preferenceProvider,
      Provider<CategoryRequestModel> requestModelProvider) {  
    // Same as calling the constructor, given the same four providers.
    return new OlxIdPostingCategoryFragment_MembersInjector(categoriesPresenterProvider, adapterProvider, preferenceProvider, requestModelProvider);
  }

  @Override
  public void injectMembers(OlxIdPostingCategoryFragment instance) {  
    // A null fragment fails before any helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helpers receive the providers themselves rather than values already resolved.
    CategoryFragment_MembersInjector.injectPresenter(instance, categoriesPresenterProvider);
    CategoryFragment_MembersInjector.injectAdapter(instance, adapterProvider);
    CategoryFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    CategoryFragment_MembersInjector.injectRequestModel(instance, requestModelProvider);
  }
}
