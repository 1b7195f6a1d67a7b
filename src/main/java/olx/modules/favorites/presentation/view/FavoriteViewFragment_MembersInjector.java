/*
 * Fills the four injected fields of a FavoriteViewFragment: two presenters and two request models.
 * Each provider is held from construction and asked for a value once per injectMembers call.
 * Whether the fragment gets a shared or a fresh object therefore depends on how the binding behind
 * that provider is scoped. create is a static shorthand for the constructor.
 */
package olx.modules.favorites.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.favorites.data.model.request.AddFavoriteRequestModel;
import olx.modules.favorites.data.model.request.RemoveFavoriteRequestModel;
import olx.modules.favorites.presentation.presenter.AddFavoritePresenter;
import olx.modules.favorites.presentation.presenter.DeleteFavoritePresenter;

public final class FavoriteViewFragment_MembersInjector implements MembersInjector<FavoriteViewFragment> {
  private final Provider<AddFavoritePresenter> addFavoritePresenterProvider;

  private final Provider<DeleteFavoritePresenter> deleteFavoritePresenterProvider;

  private final Provider<AddFavoriteRequestModel> addFavoriteRequestModelProvider;

  private final Provider<RemoveFavoriteRequestModel> removeFavoriteRequestModelProvider;

  public FavoriteViewFragment_MembersInjector(
      Provider<AddFavoritePresenter> addFavoritePresenterProvider, 
      Provider<DeleteFavoritePresenter> deleteFavoritePresenterProvider, 
      Provider<AddFavoriteRequestModel> addFavoriteRequestModelProvider, 
      Provider<RemoveFavoriteRequestModel> removeFavoriteRequestModelProvider) {  
    // These asserts check for null providers only when assertions are enabled; otherwise a null
    // provider is stored and fails later with a NullPointerException on get().
    assert addFavoritePresenterProvider != null;
    this.addFavoritePresenterProvider = addFavoritePresenterProvider;  
    assert deleteFavoritePresenterProvider != null;
    this.deleteFavoritePresenterProvider = deleteFavoritePresenterProvider;  
    assert addFavoriteRequestModelProvider != null;
    this.addFavoriteRequestModelProvider = addFavoriteRequestModelProvider;  
    assert removeFavoriteRequestModelProvider != null;
    this.removeFavoriteRequestModelProvider = removeFavoriteRequestModelProvider;
  }

  public static MembersInjector<FavoriteViewFragment> create(
      Provider<AddFavoritePresenter> addFavoritePresenterProvider, 
      Provider<DeleteFavoritePresenter> deleteFavoritePresenterProvider, 
      Provider<AddFavoriteRequestModel> addFavoriteRequestModelProvider, 
      Provider<RemoveFavoriteRequestModel> removeFavoriteRequestModelProvider) {
    return new FavoriteViewFragment_MembersInjector(addFavoritePresenterProvider, deleteFavoritePresenterProvider, addFavoriteRequestModelProvider, removeFavoriteRequestModelProvider);
  }

  @Override
  public void injectMembers(FavoriteViewFragment instance) {
    // A null fragment is rejected before any provider is called, so no get() runs for an injection
    // that cannot complete.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written directly, which works because they are protected and this class is in the
    // same package as the fragment.
    instance.addFavoritePresenter = addFavoritePresenterProvider.get();
    instance.deleteFavoritePresenter = deleteFavoritePresenterProvider.get();
    instance.addFavoriteRequestModel = addFavoriteRequestModelProvider.get();
    instance.removeFavoriteRequestModel = removeFavoriteRequestModelProvider.get();
  }

}
