/*
 * Factory for the presenter. Unlike the other factories, get() passes the loader provider itself,
 * not loaderProvider.get(), so this get() resolves no loader. Each get() creates a new presenter.
 */
package olx.modules.myads.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.myads.domain.interactor.MyAdListLoader;
import olx.modules.myads.presentation.presenter.MyAdListPresenter;

public final class MyAdListModule_ProvideAdListPresenterFactory
    implements Factory<MyAdListPresenter> {
  private final MyAdListModule module;
  private final Provider<MyAdListLoader> adListLoaderProvider;

  /**
   * The assertions guard against null only when enabled.
   */
  public MyAdListModule_ProvideAdListPresenterFactory(
      MyAdListModule module, Provider<MyAdListLoader> adListLoaderProvider) {
    assert module != null;
    this.module = module;
    assert adListLoaderProvider != null;
    this.adListLoaderProvider = adListLoaderProvider;
  }

  @Override
  public MyAdListPresenter get() {
    return Preconditions.checkNotNull(
        module.provideAdListPresenter(adListLoaderProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyAdListPresenter> create(
      MyAdListModule module, Provider<MyAdListLoader> adListLoaderProvider) {
    return new MyAdListModule_ProvideAdListPresenterFactory(module, adListLoaderProvider);
  }
}
