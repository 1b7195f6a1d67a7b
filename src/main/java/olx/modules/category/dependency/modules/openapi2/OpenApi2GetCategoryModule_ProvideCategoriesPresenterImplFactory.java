/*
 * Dagger factory that builds a CategoryPresenter by taking a CategoryLoader from its provider and
 * handing it to OpenApi2GetCategoryModule.provideCategoryPresenter. create() builds the factory,
 * and get() delegates to createCategoriesPresenter.
 */
package olx.modules.category.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.domain.interactor.CategoryLoader;
import olx.modules.category.presentation.presenter.CategoryPresenter;

public final class OpenApi2GetCategoryModule_ProvideCategoriesPresenterImplFactory implements Factory {
  private OpenApi2GetCategoryModule module;
  
  private Provider<CategoryLoader> loader;

  public OpenApi2GetCategoryModule_ProvideCategoriesPresenterImplFactory(OpenApi2GetCategoryModule module, Provider<CategoryLoader> loader) {
    assert module != null;
    this.module = module;
    assert loader != null;
    this.loader = loader;
  }
  
  @Override
  public Object get() {
    return createCategoriesPresenter();
  }
  
  public CategoryPresenter createCategoriesPresenter() {
    // No instance is kept, so every call asks the loader provider for a loader and the module for
    // a presenter. A null presenter from the module is turned into a NullPointerException with the
    // quoted message.
    return Preconditions.checkNotNull(this.module.provideCategoryPresenter(this.loader.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryPresenter> create(OpenApi2GetCategoryModule module, Provider<CategoryLoader> loader) {
    return new OpenApi2GetCategoryModule_ProvideCategoriesPresenterImplFactory(module, loader);
  }
}
