/*
 * Injects the four fields FilterCategoryFragment inherits from CategoryFragment: presenter,
 * adapter, string preference and request model. Each field is set through CategoryFragment's own
 * static injector methods, so this class holds only the providers and the order of the calls. An
 * instance is obtained through create and applied with injectMembers.
 */
package olx.modules.filter.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.modules.category.presentation.view.CategoryFragment_MembersInjector;
import olx.presentation.adapters.BaseRecyclerViewAdapter;

public final class FilterCategoryFragment_MembersInjector
    implements MembersInjector<FilterCategoryFragment> {
  private final Provider<CategoriesPresenter> presenterProvider;
  private final Provider<BaseRecyclerViewAdapter> adapterProvider;
  private final Provider<Preference<String>> preferenceProvider;
  private final Provider<CategoryRequestModel> requestModelProvider;

  public FilterCategoryFragment_MembersInjector(
      Provider<CategoriesPresenter> presenterProvider,
      Provider<BaseRecyclerViewAdapter> adapterProvider,
      Provider<Preference<String>> preferenceProvider,
      Provider<CategoryRequestModel> requestModelProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise they do not guard the
    // fields.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert requestModelProvider != null;
    this.requestModelProvider = requestModelProvider;
  }

  /**
   * Static factory taking the same four providers as the constructor.
   */
  public static MembersInjector<FilterCategoryFragment> create(
      Provider<CategoriesPresenter> presenterProvider,
      Provider<BaseRecyclerViewAdapter> adapterProvider,
      Provider<Preference<String>> preferenceProvider,
      Provider<CategoryRequestModel> requestModelProvider) {  
    return new FilterCategoryFragment_MembersInjector(presenterProvider, adapterProvider, preferenceProvider, requestModelProvider);
  }

  @Override
  public void injectMembers(FilterCategoryFragment instance) {  
    // A null fragment fails fast with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four fields are filled in this fixed order; the providers are handed over, not resolved
    // here.
    CategoryFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    CategoryFragment_MembersInjector.injectAdapter(instance, adapterProvider);
    CategoryFragment_MembersInjector.injectPreference(instance, preferenceProvider);
    CategoryFragment_MembersInjector.injectRequestModel(instance, requestModelProvider);
  }
}
