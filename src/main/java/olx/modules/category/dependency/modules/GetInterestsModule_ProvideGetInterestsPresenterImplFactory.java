/*
 * Adapts GetInterestsModule.createInterestsPresenter to Factory<GetInterestsPresenter>. Each get()
 * takes a loader from the provider, passes it to the module, and returns the new presenter. A null
 * presenter is rejected.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.domain.interactor.GetInterestsLoader;
import olx.modules.category.presentation.presenter.GetInterestsPresenter;

public final class GetInterestsModule_ProvideGetInterestsPresenterImplFactory implements Factory<GetInterestsPresenter> {
  private final GetInterestsModule module;
  private final Provider<GetInterestsLoader> loaderProvider;

  @Override
  public GetInterestsPresenter get() {
    return provideInterestsPresenter();
  }

  /**
   * With assertions disabled these checks do nothing, and a null argument surfaces only when get()
   * runs.
   */
  public GetInterestsModule_ProvideGetInterestsPresenterImplFactory(GetInterestsModule module, Provider<GetInterestsLoader> loaderProvider) {
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  /**
   * The loader provider is read on every call, so each presenter is built from whatever loader it
   * returns at that point.
   */
  public GetInterestsPresenter provideInterestsPresenter() {
    return Preconditions.checkNotNull(
        module.createInterestsPresenter(loaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetInterestsPresenter> create(GetInterestsModule module, Provider<GetInterestsLoader> loaderProvider) {
    return new GetInterestsModule_ProvideGetInterestsPresenterImplFactory(module, loaderProvider);
  }
}
