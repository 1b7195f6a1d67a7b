/*
 * Dagger members injector for CategoryFragment. It holds one provider per injected field, and
 * injectMembers assigns a freshly requested value from each provider straight to the fragment's
 * fields. That direct assignment is why those fields cannot be private. The static inject methods
 * each set a single field from a given provider.
 */
package olx.modules.category.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.presentation.adapters.BaseRecyclerViewAdapter;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<CategoriesPresenter> presenterProvider;
  private final Provider<BaseRecyclerViewAdapter> adapterProvider;
  private final Provider<Preference<String>> preferenceProvider;
  private final Provider<CategoryRequestModel> requestModelProvider;

  public CategoryFragment_MembersInjector(
      Provider<CategoriesPresenter> presenterProvider,
      Provider<BaseRecyclerViewAdapter> adapterProvider,
      Provider<Preference<String>> preferenceProvider,
      Provider<CategoryRequestModel> requestModelProvider) {
    // These null checks run only when Java assertions are enabled.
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
   * Static equivalent of the constructor.
   */
  public static MembersInjector<CategoryFragment> create(
      Provider<CategoriesPresenter> presenterProvider,
      Provider<BaseRecyclerViewAdapter> adapterProvider,
      Provider<Preference<String>> preferenceProvider,
      Provider<CategoryRequestModel> requestModelProvider) {
    return new CategoryFragment_MembersInjector(
        presenterProvider, adapterProvider, preferenceProvider, requestModelProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // A null fragment fails fast with an explicit message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the value is shared depends on the provider's
    // scope.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.language = preferenceProvider.get();
    instance.requestModel = requestModelProvider.get();
  }

  /**
   * Each static helper sets one field, so a single dependency can be injected without the others.
   */
  public static void injectPresenter(
      CategoryFragment instance, Provider<CategoriesPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdapter(
      CategoryFragment instance, Provider<BaseRecyclerViewAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectPreference(
      CategoryFragment instance, Provider<Preference<String>> preferenceProvider) {
    instance.language = preferenceProvider.get();
  }

  public static void injectRequestModel(
      CategoryFragment instance, Provider<CategoryRequestModel> requestModelProvider) {
    instance.requestModel = requestModelProvider.get();
  }
}
