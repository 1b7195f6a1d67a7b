/*
 * Dagger factory that supplies a CategoryLoader by reading an Activity and a CategoryRepository
 * from their providers and passing both to OpenApi2GetCategoryModule.provideCategoryLoader. The
 * static create() wires the module and the two providers into a new factory, and get() delegates
 * to createCategoriesLoader.
 */
package olx.modules.category.dependency.modules.openapi2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.domain.interactor.CategoryLoader;
import olx.modules.category.domain.repository.CategoryRepository;

public final class OpenApi2GetCategoryModule_ProvideCategoriesLoaderFactory implements Factory {
  private OpenApi2GetCategoryModule module;
  
  private Provider<Activity> activity;
  
  private Provider<CategoryRepository> repository;

  public OpenApi2GetCategoryModule_ProvideCategoriesLoaderFactory(OpenApi2GetCategoryModule module, Provider<Activity> activity, Provider<CategoryRepository> repository) {
    assert module != null;
    this.module = module;
    assert activity != null;
    this.activity = activity;
    assert repository != null;
    this.repository = repository;
  }
  
  @Override
  public Object get() {
    return createCategoriesLoader();
  }
  
  public CategoryLoader createCategoriesLoader() {
    // Nothing is cached here. Each call reads both providers, activity first, and asks the module
    // for a loader again. If the module returns null, Preconditions.checkNotNull throws a
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(this.module.provideCategoryLoader(this.activity.get(), this.repository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryLoader> create(OpenApi2GetCategoryModule module, Provider<Activity> activity, Provider<CategoryRepository> repository) {
    return new OpenApi2GetCategoryModule_ProvideCategoriesLoaderFactory(module, activity, repository);
  }
}
