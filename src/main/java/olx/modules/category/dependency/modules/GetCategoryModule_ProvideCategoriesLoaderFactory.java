/*
 * Adapts GetCategoryModule.createCategoryLoader to the Factory interface. It keeps the module plus
 * providers for the activity and the category repository. On every get() it reads both providers
 * and passes their values to the module, so each call returns a newly built CategoryLoader and
 * nothing is cached here.
 */
package olx.modules.category.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.domain.interactor.CategoryLoader;
import olx.modules.category.domain.repository.CategoryRepository;

public final class GetCategoryModule_ProvideCategoriesLoaderFactory implements Factory<CategoryLoader> {
  private GetCategoryModule module;

  private Provider<Activity> activityProvider;

  private Provider<CategoryRepository> categoryRepositoryProvider;

  public GetCategoryModule_ProvideCategoriesLoaderFactory(
      GetCategoryModule module,
      Provider<Activity> activityProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  /**
   * Static shortcut that does the same as the constructor. Neither one checks its arguments, so a
   * null provider only fails at the first get().
   */
  public static Factory<CategoryLoader> create(
      GetCategoryModule module,
      Provider<Activity> activityProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new GetCategoryModule_ProvideCategoriesLoaderFactory(
        module, activityProvider, categoryRepositoryProvider);
  }

  @Override
  public CategoryLoader get() {
    return provideCategoriesLoader();
  }

  /**
   * Providers are read in argument order, activity first. A null from the module throws
   * NullPointerException with the message below instead of reaching the caller.
   */
  public CategoryLoader provideCategoriesLoader() {
    return Preconditions.checkNotNull(
        module.createCategoryLoader(activityProvider.get(), categoryRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
