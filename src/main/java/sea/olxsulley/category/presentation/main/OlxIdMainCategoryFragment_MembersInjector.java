/*
 * Fills the four injected fields of OlxIdMainCategoryFragment from their providers. create wraps
 * the providers in an injector, and injectMembers writes each field directly, which the shared
 * package and protected access allow.
 */
package sea.olxsulley.category.presentation.main;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.presentation.adapters.BaseRecyclerViewAdapter;

public final class OlxIdMainCategoryFragment_MembersInjector
    implements MembersInjector<OlxIdMainCategoryFragment> {
  private final Provider<CategoriesPresenter> categoriesPresenterProvider;

  private final Provider<BaseRecyclerViewAdapter> adapterProvider;

  private final Provider<CategoryRequestModel> requestModelProvider;

  private final Provider<EventBus> eventBusProvider;

  public OlxIdMainCategoryFragment_MembersInjector(
      Provider<CategoriesPresenter> categoriesPresenterProvider,
      Provider<BaseRecyclerViewAdapter> adapterProvider,
      Provider<CategoryRequestModel> requestModelProvider,
      Provider<EventBus> eventBusProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider shows up later
    // as an exception in injectMembers.
    assert categoriesPresenterProvider != null;
    this.categoriesPresenterProvider = categoriesPresenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert requestModelProvider != null;
    this.requestModelProvider = requestModelProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory with the same checks as the constructor.
   */
  public static MembersInjector<OlxIdMainCategoryFragment> create(
      Provider<CategoriesPresenter> categoriesPresenterProvider,
      Provider<BaseRecyclerViewAdapter> adapterProvider,
      Provider<CategoryRequestModel> requestModelProvider,
      Provider<EventBus> eventBusProvider) {
    return new OlxIdMainCategoryFragment_MembersInjector(
        categoriesPresenterProvider, adapterProvider, requestModelProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(OlxIdMainCategoryFragment instance) {
    // Rejects a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every provider for each injection, so whether fragments share an instance
    // depends on the scope behind each provider.
    instance.presenter = categoriesPresenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.requestModel = requestModelProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
