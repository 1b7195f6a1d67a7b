/*
 * Adapts InterestsModule.provideCategoryService to Factory<OpenApiInterestService>. Each get()
 * reads the RestAdapter provider and has the module create the service interface through it. A
 * null service is rejected.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.data.contract.OpenApiInterestService;

import retrofit.RestAdapter;

public final class InterestsModule_ProvideCategoryServiceFactory implements Factory<OpenApiInterestService> {
  private final InterestsModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  @Override
  public OpenApiInterestService get() {
    return provideCategoryService();
  }

  /**
   * The asserts take effect only when assertions are enabled.
   */
  public InterestsModule_ProvideCategoryServiceFactory(InterestsModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * The adapter provider is read on every call, and a new service object is created from it each
   * time.
   */
  public OpenApiInterestService provideCategoryService() {
    return Preconditions.checkNotNull(
        module.provideCategoryService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor.
   */
  public static Factory<OpenApiInterestService> create(InterestsModule module, Provider<RestAdapter> restAdapterProvider) {
    return new InterestsModule_ProvideCategoryServiceFactory(module, restAdapterProvider);
  }
}
