/*
 * Supplies the CategoriesLoader. get() resolves the Activity and the repository from their
 * providers in that order and passes both to provideCategoriesLoader. The repository provider is
 * normally backed by the repository binding of the same module. The factory stores no loader
 * itself.
 */
package olx.modules.category.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.domain.interactor.CategoriesLoader;
import olx.modules.category.domain.repository.CategoriesRepository;

public final class GetCategoriesModule_ProvideCategoriesLoaderFactory implements Factory<CategoriesLoader> {
  private final GetCategoriesModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<CategoriesRepository> repositoryProvider;

  public GetCategoriesModule_ProvideCategoriesLoaderFactory(
      GetCategoriesModule module,
      Provider<Activity> activityProvider,
      Provider<CategoriesRepository> repositoryProvider) {
    // Checked only when Java assertions are enabled; otherwise nulls surface in get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategoriesLoader get() {
    // Both providers are queried on every call, and a null loader is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCategoriesLoader(activityProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoriesLoader> create(
      GetCategoriesModule module,
      Provider<Activity> activityProvider,
      Provider<CategoriesRepository> repositoryProvider) {
    // Forwards to the constructor with unchanged argument order.
    return new GetCategoriesModule_ProvideCategoriesLoaderFactory(
        module, activityProvider, repositoryProvider);
  }
}
