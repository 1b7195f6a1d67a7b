/*
 * Supplies an UpdatePasswordPresenter by passing one BaseLoader from its provider to the module's
 * providePresenter. That builds an UpdatePasswordPresenterImpl around the module's activity and
 * the loader. get and provideEditPassPresenter return the same result.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.profile.presentation.presenter.UpdatePasswordPresenter;

public final class UpdatePasswordModule_ProvideEditPassPresenterFactory
    implements Factory {
  private final UpdatePasswordModule module;
  private final Provider<BaseLoader> loaderProvider;

  @Override
  public Object get()
  {
    return provideEditPassPresenter();
  }

  public UpdatePasswordModule_ProvideEditPassPresenterFactory(
      UpdatePasswordModule module, Provider<BaseLoader> loaderProvider) {
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  public UpdatePasswordPresenter provideEditPassPresenter() {
    // A null from the module makes checkNotNull throw NullPointerException with the message shown;
    // each call fetches a loader and calls the module again.
    return Preconditions.checkNotNull(module.providePresenter(loaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdatePasswordPresenter> create(
      UpdatePasswordModule module, Provider<BaseLoader> loaderProvider) {
    return new UpdatePasswordModule_ProvideEditPassPresenterFactory(module,
        loaderProvider);
  }
}
