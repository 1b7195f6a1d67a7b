/*
 * Supplies a CategoriesLoader by passing an Activity and a CategoriesRepository, both read from
 * providers on every get(), to OpenApi2GetCategoriesModule.provideCategoriesLoader, which wraps
 * them in a new CategoriesLoader.
 */
package olx.modules.category.dependency.modules.openapi2;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.domain.interactor.CategoriesLoader;
import olx.modules.category.domain.repository.CategoriesRepository;

public final class OpenApi2GetCategoriesModule_ProvideCategoriesLoaderFactory implements Factory<CategoriesLoader> {
  private final OpenApi2GetCategoriesModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<CategoriesRepository> repositoryProvider;
  
  public OpenApi2GetCategoriesModule_ProvideCategoriesLoaderFactory(OpenApi2GetCategoriesModule module, Provider<Activity> activityProvider, Provider<CategoriesRepository> repositoryProvider) {  
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategoriesLoader get() {  
    // The activity is resolved before the repository; a null loader from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCategoriesLoader(activityProvider.get(), repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoriesLoader> create(OpenApi2GetCategoriesModule module, Provider<Activity> activityProvider, Provider<CategoriesRepository> repositoryProvider) {  
    return new OpenApi2GetCategoriesModule_ProvideCategoriesLoaderFactory(module, activityProvider, repositoryProvider);
  }
}
