/*
 * Fills the fragment's four injected fields from one provider each. The constructor stores the
 * providers, and its asserts reject a null provider only when the JVM runs with assertions
 * enabled. Each injectMembers call asks every provider for a value, so whether two fragments share
 * a presenter or request model depends on how the providers are scoped.
 */
package sea.olxsulley.category.presentation.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.data.preferences.Preference;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.presentation.adapters.BaseRecyclerViewAdapter;

public final class OlxIdChildCategoryFragment_MembersInjector implements MembersInjector<OlxIdChildCategoryFragment> {
  private final Provider<CategoriesPresenter> presenterProvider;
  private final Provider<BaseRecyclerViewAdapter> adapterProvider;
  private final Provider<Preference<String>> preferenceProvider;
  private final Provider<CategoryRequestModel> requestModelProvider;

  public OlxIdChildCategoryFragment_MembersInjector(Provider<CategoriesPresenter> presenterProvider, Provider<BaseRecyclerViewAdapter> adapterProvider, Provider<Preference<String>> preferenceProvider, Provider<CategoryRequestModel> requestModelProvider) {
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
   * Static entry point that only forwards to the constructor.
   */
  public static MembersInjector<OlxIdChildCategoryFragment> create(Provider<CategoriesPresenter> presenterProvider, Provider<BaseRecyclerViewAdapter> adapterProvider, Provider<Preference<String>> preferenceProvider, Provider<CategoryRequestModel> requestModelProvider) {  
      return new OlxIdChildCategoryFragment_MembersInjector(presenterProvider, adapterProvider, preferenceProvider, requestModelProvider);
  }

  @Override
  public void injectMembers(OlxIdChildCategoryFragment instance) {
    // A null fragment is rejected with a message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.languagePreference = preferenceProvider.get();
    instance.requestModel = requestModelProvider.get();
  }
}
