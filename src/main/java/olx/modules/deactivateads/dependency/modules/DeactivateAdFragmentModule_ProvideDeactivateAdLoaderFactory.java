/*
 * Adapts DeactivateAdFragmentModule.provideAdLoader to Dagger's Factory interface. get() takes the
 * activity and the repository from their providers at call time and hands them to the module,
 * which builds a new DeactivateAdLoader on every call.
 */
package olx.modules.deactivateads.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.deactivateads.domain.interactor.DeactivateAdLoader;
import olx.modules.deactivateads.domain.respository.DeactivateAdRepository;

public final class DeactivateAdFragmentModule_ProvideDeactivateAdLoaderFactory implements Factory<DeactivateAdLoader> {
  private final DeactivateAdFragmentModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<DeactivateAdRepository> repositoryProvider;

  public DeactivateAdFragmentModule_ProvideDeactivateAdLoaderFactory(
      DeactivateAdFragmentModule module,
      Provider<Activity> activityProvider,
      Provider<DeactivateAdRepository> repositoryProvider) {
    // These asserts have no effect unless assertions are enabled, in which case a null provider
    // fails here at construction instead of later in get().
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeactivateAdLoader get() {
    // A null loader from the module becomes a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNull(
        module.provideAdLoader(activityProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, typed as Factory<DeactivateAdLoader>.
   */
  public static Factory<DeactivateAdLoader> create(
      DeactivateAdFragmentModule module,
      Provider<Activity> activityProvider,
      Provider<DeactivateAdRepository> repositoryProvider) {
    return new DeactivateAdFragmentModule_ProvideDeactivateAdLoaderFactory(module, activityProvider, repositoryProvider);
  }
}
