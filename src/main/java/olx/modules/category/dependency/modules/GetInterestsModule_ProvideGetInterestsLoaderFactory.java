/*
 * Adapts GetInterestsModule.createInterestsLoader to Factory<GetInterestsLoader>. Each get() reads
 * the activity and repository providers and passes their values to the module, returning a newly
 * built loader. A null result is turned into NullPointerException.
 */
package olx.modules.category.dependency.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.domain.interactor.GetInterestsLoader;
import olx.modules.category.domain.repository.GetInterestsRepository;

public final class GetInterestsModule_ProvideGetInterestsLoaderFactory implements Factory<GetInterestsLoader> {
  private final GetInterestsModule module;
  private final Provider<Activity> activityProvider;
  private final Provider<GetInterestsRepository> repositoryProvider;

  @Override
  public GetInterestsLoader get() {
    return provideInterestsLoader();
  }

  /**
   * The assert checks apply only under enabled assertions. A null provider otherwise fails at the
   * first get().
   */
  public GetInterestsModule_ProvideGetInterestsLoaderFactory(GetInterestsModule module, Provider<Activity> activityProvider, Provider<GetInterestsRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The activity is read before the repository, matching the module method's parameter order.
   */
  public GetInterestsLoader provideInterestsLoader() {
    return Preconditions.checkNotNull(
        module.createInterestsLoader(activityProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, assert checks included.
   */
  public static Factory<GetInterestsLoader> create(GetInterestsModule module, Provider<Activity> activityProvider, Provider<GetInterestsRepository> repositoryProvider) {
    return new GetInterestsModule_ProvideGetInterestsLoaderFactory(module, activityProvider, repositoryProvider);
  }
}
