/*
 * Supplies an UpdateAvatarPresenter by taking one BaseLoader from its provider and passing it to
 * the module's providePresenter. get and provideEditPassPresenter return the same result, and
 * every call repeats both the provider lookup and the module call.
 */
package olx.modules.profile.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.domain.interactors.BaseLoader;
import olx.modules.profile.presentation.presenter.UpdateAvatarPresenter;

public final class UpdateAvatarModule_ProvideEditPassPresenterFactory
    implements Factory {
  private final UpdateAvatarModule module;
  private final Provider<BaseLoader> loaderProvider;

  @Override
  public Object get()
  {
    return provideEditPassPresenter();
  }

  public UpdateAvatarModule_ProvideEditPassPresenterFactory(
      UpdateAvatarModule module,
      Provider<BaseLoader> loaderProvider) {
    // Null arguments are caught here only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }

  public UpdateAvatarPresenter provideEditPassPresenter() {
    // If the module returns null, checkNotNull throws NullPointerException with the message shown,
    // so a caller never receives a null presenter.
    return Preconditions.checkNotNull(module.providePresenter(loaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateAvatarPresenter> create(
      UpdateAvatarModule module, Provider<BaseLoader> loaderProvider) {
    return new UpdateAvatarModule_ProvideEditPassPresenterFactory(module,
        loaderProvider);
  }
}
