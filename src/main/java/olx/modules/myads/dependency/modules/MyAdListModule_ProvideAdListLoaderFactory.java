/*
 * Factory for MyAdListLoader. Each get() resolves the activity, then the repository, and calls
 * provideAdListLoader. The fragment component does not wrap it in DoubleCheck, so every get()
 * yields a new loader, while the repository it receives is that component's single instance.
 */
package olx.modules.myads.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.myads.domain.interactor.MyAdListLoader;
import olx.modules.myads.domain.repository.MyAdListRepository;

public final class MyAdListModule_ProvideAdListLoaderFactory implements Factory<MyAdListLoader> {
  private final MyAdListModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<MyAdListRepository> adListRepositoryProvider;

  /**
   * Null inputs are asserted only when assertions are enabled.
   */
  public MyAdListModule_ProvideAdListLoaderFactory(
      MyAdListModule module,
      Provider<Activity> activityProvider,
      Provider<MyAdListRepository> adListRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert adListRepositoryProvider != null;
    this.adListRepositoryProvider = adListRepositoryProvider;
  }

  @Override
  public MyAdListLoader get() {
    // A null loader from the module throws a NullPointerException with the message below instead
    // of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideAdListLoader(activityProvider.get(), adListRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyAdListLoader> create(
      MyAdListModule module,
      Provider<Activity> activityProvider,
      Provider<MyAdListRepository> adListRepositoryProvider) {
    return new MyAdListModule_ProvideAdListLoaderFactory(
        module, activityProvider, adListRepositoryProvider);
  }
}
