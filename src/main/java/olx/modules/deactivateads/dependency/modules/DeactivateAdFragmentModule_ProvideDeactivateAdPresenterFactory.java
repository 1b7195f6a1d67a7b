/*
 * Adapts DeactivateAdFragmentModule.providePresenter to Dagger's Factory interface. get() first
 * obtains a DeactivateAdLoader and a DeactivateReasonLoader from their providers, then passes them
 * to the module, which wraps them in a new DeactivateAdPresenterImpl. Both loaders are therefore
 * resolved each time a presenter is requested.
 */
package olx.modules.deactivateads.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.deactivateads.domain.interactor.DeactivateAdLoader;
import olx.modules.deactivateads.domain.interactor.DeactivateReasonLoader;
import olx.modules.deactivateads.presentation.presenter.DeactivateAdPresenter;

public final class DeactivateAdFragmentModule_ProvideDeactivateAdPresenterFactory implements Factory<DeactivateAdPresenter> {
  private final DeactivateAdFragmentModule module;
  /**
   * Each of these providers yields one of the two loaders; the presenter cannot be built unless
   * both resolve.
   */
  private final Provider<DeactivateAdLoader> loaderProvider;
  private final Provider<DeactivateReasonLoader> reasonLoaderProvider;

  public DeactivateAdFragmentModule_ProvideDeactivateAdPresenterFactory(
      DeactivateAdFragmentModule module,
      Provider<DeactivateAdLoader> loaderProvider,
      Provider<DeactivateReasonLoader> reasonLoaderProvider) {
    // When assertions are disabled, a null provider is accepted here and fails later inside get().
    assert module != null;
    this.module = module;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert reasonLoaderProvider != null;
    this.reasonLoaderProvider = reasonLoaderProvider;
  }

  @Override
  public DeactivateAdPresenter get() {
    // Evaluates loaderProvider before reasonLoaderProvider; a null presenter throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(loaderProvider.get(), reasonLoaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, typed as Factory<DeactivateAdPresenter>.
   */
  public static Factory<DeactivateAdPresenter> create(
      DeactivateAdFragmentModule module,
      Provider<DeactivateAdLoader> loaderProvider,
      Provider<DeactivateReasonLoader> reasonLoaderProvider) {
    return new DeactivateAdFragmentModule_ProvideDeactivateAdPresenterFactory(module, loaderProvider, reasonLoaderProvider);
  }
}
