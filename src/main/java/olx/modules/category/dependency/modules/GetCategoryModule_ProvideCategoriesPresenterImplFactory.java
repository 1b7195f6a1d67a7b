package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.domain.interactor.CategoryLoader;
import olx.modules.category.presentation.presenter.CategoryPresenter;

/**
 * Supplies a CategoryPresenter by delegating to GetCategoryModule.createCategoryPresenter.
 */
public final class GetCategoryModule_ProvideCategoriesPresenterImplFactory implements Factory<CategoryPresenter> {
  private GetCategoryModule module;

  private Provider<CategoryLoader> categoryLoaderProvider;

  @Override
  public CategoryPresenter get() {
    return provideCategoriesPresenter();
  }

  /**
   * The loader is resolved on every call, and a null presenter throws NullPointerException.
   */
  public CategoryPresenter provideCategoriesPresenter() {
    return Preconditions.checkNotNull(module.createCategoryPresenter(categoryLoaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
