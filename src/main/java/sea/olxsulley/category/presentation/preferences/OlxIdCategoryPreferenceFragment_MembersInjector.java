/*
 * Fills the dependency fields of an OlxIdCategoryPreferenceFragment from seven Providers. The
 * providers are captured once, through the constructor or the static create method. Each
 * injectMembers call then asks every provider for a value and writes it straight into the matching
 * fragment field. Whether the fragment receives a fresh or a shared object therefore depends only
 * on how each provider is bound. injectMembers has to run before the fragment reads any of these
 * fields.
 */
package sea.olxsulley.category.presentation.preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.data.repository.cache.CacheableResponse;
import olx.modules.category.data.models.request.CategoryRequestModel;
import olx.modules.category.data.models.request.InterestsRequestModel;
import olx.modules.category.presentation.presenter.CategoriesPresenter;
import olx.modules.category.presentation.presenter.GetInterestsPresenter;
import olx.modules.category.presentation.presenter.SaveInterestsPresenter;
import olx.presentation.adapters.BaseRecyclerViewAdapter;

public final class OlxIdCategoryPreferenceFragment_MembersInjector implements MembersInjector<OlxIdCategoryPreferenceFragment> {
  /**
   * Each provider is stored unresolved; get() is called on it only inside injectMembers, once per
   * call.
   */
  private final Provider<GetInterestsPresenter> interestsPresenter;

  private final Provider<SaveInterestsPresenter> saveInterestsPresenter;

  private final Provider<CategoriesPresenter> categoriesPresenter;

  private final Provider<BaseRecyclerViewAdapter> recyclerAdapter;

  private final Provider<CacheableResponse> cacheableResponse;

  private final Provider<CategoryRequestModel> categoryRequestModel;

  private final Provider<InterestsRequestModel> interestsRequestModel;

  public OlxIdCategoryPreferenceFragment_MembersInjector(
      Provider<GetInterestsPresenter> interestsPresenterProvider, 
      Provider<SaveInterestsPresenter> saveInterestsPresenterProvider, 
      Provider<CategoriesPresenter> categoriesPresenterProvider, 
      Provider<BaseRecyclerViewAdapter> recyclerAdapterProvider, 
      Provider<CacheableResponse> cacheableResponseProvider, 
      Provider<CategoryRequestModel> categoryRequestModelProvider, 
      Provider<InterestsRequestModel> interestsRequestModelProvider) {  
    // These asserts run only when the JVM has assertions enabled; with them off, a null provider
    // is stored and fails later with a NullPointerException on the first injectMembers call.
    assert interestsPresenterProvider != null;
    this.interestsPresenter = interestsPresenterProvider;  
    assert saveInterestsPresenterProvider != null;
    this.saveInterestsPresenter = saveInterestsPresenterProvider;  
    assert categoriesPresenterProvider != null;
    this.categoriesPresenter = categoriesPresenterProvider;  
    assert recyclerAdapterProvider != null;
    this.recyclerAdapter = recyclerAdapterProvider;  
    assert cacheableResponseProvider != null;
    this.cacheableResponse = cacheableResponseProvider;  
    assert categoryRequestModelProvider != null;
    this.categoryRequestModel = categoryRequestModelProvider;  
    assert interestsRequestModelProvider != null;
    this.interestsRequestModel = interestsRequestModelProvider;
  }

  /**
   * Equivalent to calling the constructor, passing the seven providers through in the same order.
   */
  public static MembersInjector<OlxIdCategoryPreferenceFragment> create(
      Provider<GetInterestsPresenter> interestsPresenterProvider, 
      Provider<SaveInterestsPresenter> saveInterestsPresenterProvider, 
      Provider<CategoriesPresenter> categoriesPresenterProvider, 
      Provider<BaseRecyclerViewAdapter> recyclerAdapterProvider, 
      Provider<CacheableResponse> cacheableResponseProvider, 
      Provider<CategoryRequestModel> categoryRequestModelProvider, 
      Provider<InterestsRequestModel> interestsRequestModelProvider) {
    return new OlxIdCategoryPreferenceFragment_MembersInjector(interestsPresenterProvider, saveInterestsPresenterProvider, categoriesPresenterProvider, recyclerAdapterProvider, cacheableResponseProvider, categoryRequestModelProvider, interestsRequestModelProvider);
  }

  @Override
  public void injectMembers(OlxIdCategoryPreferenceFragment instance) {
    // A null fragment fails here with an explicit message rather than on the first field write.
    // The assignments that follow go in parameter order: recyclerAdapter fills adapter,
    // cacheableResponse fills cache and categoryRequestModel fills requestModel, which are the
    // only pairs whose provider and field names differ.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  instance.getInterestsPresenter = interestsPresenter.get();  instance.saveInterestsPresenter = saveInterestsPresenter.get();  instance.categoriesPresenter = categoriesPresenter.get();  instance.adapter = recyclerAdapter.get();  instance.cache = cacheableResponse.get();  instance.requestModel = categoryRequestModel.get();  instance.interestsRequestModel = interestsRequestModel.get();
  }

}
