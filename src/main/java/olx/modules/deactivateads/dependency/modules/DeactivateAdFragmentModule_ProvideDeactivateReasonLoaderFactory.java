/*
 * Adapts DeactivateAdFragmentModule.provideReasonLoader to Dagger's Factory interface. get() reads
 * the activity and the repository from their providers at call time, and the module builds a new
 * DeactivateReasonLoader from them. It has the same shape as the ad-loader factory but targets the
 * reason loader.
 */
package olx.modules.deactivateads.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.deactivateads.domain.interactor.DeactivateReasonLoader;
import olx.modules.deactivateads.domain.respository.DeactivateAdRepository;

public final class DeactivateAdFragmentModule_ProvideDeactivateReasonLoaderFactory implements Factory<DeactivateReasonLoader> {
  private final DeactivateAdFragmentModule module;
  /**
   * Same two dependencies as the ad-loader factory, so both loaders are built from the same
   * activity and repository bindings.
   */
  private final Provider<Activity> activityProvider;
  private final Provider<DeactivateAdRepository> repositoryProvider;

  public DeactivateAdFragmentModule_ProvideDeactivateReasonLoaderFactory(
      DeactivateAdFragmentModule module,
      Provider<Activity> activityProvider,
      Provider<DeactivateAdRepository> repositoryProvider) {
    // When assertions are disabled, null providers pass through unchecked until get() is called.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeactivateReasonLoader get() {
    // A null reason loader from the module throws NullPointerException with the message below
    // instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideReasonLoader(activityProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, typed as Factory<DeactivateReasonLoader>.
   */
  public static Factory<DeactivateReasonLoader> create(
      DeactivateAdFragmentModule module,
      Provider<Activity> activityProvider,
      Provider<DeactivateAdRepository> repositoryProvider) {
    return new DeactivateAdFragmentModule_ProvideDeactivateReasonLoaderFactory(module, activityProvider, repositoryProvider);
  }
}
