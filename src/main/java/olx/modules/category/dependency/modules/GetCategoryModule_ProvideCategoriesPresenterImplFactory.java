/*
 * Wraps GetCategoryModule.createCategoryPresenter as a Factory<CategoryPresenter>. Each get() asks
 * the loader provider for a loader, hands it to the module, and returns a new presenter. A null
 * result from the module is rejected.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.domain.interactor.CategoryLoader;
import olx.modules.category.presentation.presenter.CategoryPresenter;

public final class GetCategoryModule_ProvideCategoriesPresenterImplFactory implements Factory<CategoryPresenter> {
  private GetCategoryModule module;

  private Provider<CategoryLoader> categoryLoaderProvider;

  /**
   * These assert checks run only when the JVM has assertions enabled. Otherwise a null passes
   * through and fails at the first get().
   */
  public GetCategoryModule_ProvideCategoriesPresenterImplFactory(GetCategoryModule module, Provider<CategoryLoader> categoryLoaderProvider) {
    assert module != null;
    this.module = module;
    assert categoryLoaderProvider != null;
    this.categoryLoaderProvider = categoryLoaderProvider;
  }

  @Override
  public CategoryPresenter get() {
    return provideCategoriesPresenter();
  }

  public CategoryPresenter provideCategoriesPresenter() {
    // checkNotNull returns the presenter unchanged, or throws NullPointerException with this
    // message if the module returned null.
    return Preconditions.checkNotNull(module.createCategoryPresenter(categoryLoaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor, including its assert checks.
   */
  public static Factory<CategoryPresenter> create(GetCategoryModule module, Provider<CategoryLoader> categoryLoaderProvider) {
    return new GetCategoryModule_ProvideCategoriesPresenterImplFactory(module, categoryLoaderProvider);
  }
}
