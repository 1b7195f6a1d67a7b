/*
 * Fills the five @Inject fields of a FilterFragment from providers: the two request models, the
 * two presenters and the suggestion adapter. Unlike the layout injector, each field takes the
 * value returned by get, so the fragment holds instances rather than providers. create builds the
 * injector from the providers, and injectMembers then sets all five fields in declaration order.
 * The static inject methods each set one field from a given provider.
 */
package olx.modules.filter.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.modules.filter.data.models.request.FilterRequestModel;
import olx.modules.filter.presentation.presenter.FilterPresenter;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final Provider<FilterRequestModel> requestModelProvider;
  private final Provider<CategoryRequestModel> categoryRequestModelProvider;
  private final Provider<FilterPresenter> filterPresenterProvider;
  private final Provider<CategoriesPresenter> categoriesPresenterProvider;
  private final Provider<BaseArrayAdapter> suggestionAdapterProvider;

  /**
   * The asserts run only when assertions are enabled; otherwise a null provider is stored and
   * fails on its first get.
   */
  public FilterFragment_MembersInjector(Provider<FilterRequestModel> requestModelProvider, Provider<CategoryRequestModel> categoryRequestModelProvider, Provider<FilterPresenter> filterPresenterProvider, Provider<CategoriesPresenter> categoriesPresenterProvider, Provider<BaseArrayAdapter> suggestionAdapterProvider) {  
    assert requestModelProvider != null;
    this.requestModelProvider = requestModelProvider;
    assert categoryRequestModelProvider != null;
    this.categoryRequestModelProvider = categoryRequestModelProvider;
    assert filterPresenterProvider != null;
    this.filterPresenterProvider = filterPresenterProvider;
    assert categoriesPresenterProvider != null;
    this.categoriesPresenterProvider = categoriesPresenterProvider;
    assert suggestionAdapterProvider != null;
    this.suggestionAdapterProvider = suggestionAdapterProvider;
  }

  public static MembersInjector<FilterFragment> create(Provider<FilterRequestModel> requestModelProvider, Provider<CategoryRequestModel> categoryRequestModelProvider, Provider<FilterPresenter> filterPresenterProvider, Provider<CategoriesPresenter> categoriesPresenterProvider, Provider<BaseArrayAdapter> suggestionAdapterProvider) {  
      return new FilterFragment_MembersInjector(requestModelProvider, categoryRequestModelProvider, filterPresenterProvider, categoriesPresenterProvider, suggestionAdapterProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    // A null fragment is rejected with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment may later replace this request model with one from its arguments or saved
    // state, so the injected value serves only as a default.
    instance.requestModel = requestModelProvider.get();
    instance.categoryRequestModel = categoryRequestModelProvider.get();
    instance.filterPresenter = filterPresenterProvider.get();
    instance.categoriesPresenter = categoriesPresenterProvider.get();
    instance.suggestionAdapter = suggestionAdapterProvider.get();
  }

  /**
   * These helpers skip the null check of injectMembers and write only their own field, leaving the
   * others as they were.
   */
  public static void injectRequestModel(FilterFragment instance, Provider<FilterRequestModel> requestModelProvider) {
    instance.requestModel = requestModelProvider.get();
  }

  public static void injectCategoryRequestModel(FilterFragment instance, Provider<CategoryRequestModel> categoryRequestModelProvider) {
    instance.categoryRequestModel = categoryRequestModelProvider.get();
  }

  public static void injectFilterPresenter(FilterFragment instance, Provider<FilterPresenter> filterPresenterProvider) {
    instance.filterPresenter = filterPresenterProvider.get();
  }

  public static void injectCategoriesPresenter(FilterFragment instance, Provider<CategoriesPresenter> categoriesPresenterProvider) {
    instance.categoriesPresenter = categoriesPresenterProvider.get();
  }

  public static void injectSuggestionAdapter(FilterFragment instance, Provider<BaseArrayAdapter> suggestionAdapterProvider) {
    instance.suggestionAdapter = suggestionAdapterProvider.get();
  }
}
