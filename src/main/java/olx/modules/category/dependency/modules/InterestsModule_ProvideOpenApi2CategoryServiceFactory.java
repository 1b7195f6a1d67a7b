/*
 * Adapts InterestsModule.provideOpenApi2CategoryService to Factory<OpenApi2InterestService>. Each
 * get() reads the RestAdapter provider, has the module create the second service interface, and
 * throws NullPointerException if the module returns null.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.data.contract.OpenApi2InterestService;

import retrofit.RestAdapter;

public final class InterestsModule_ProvideOpenApi2CategoryServiceFactory implements Factory<OpenApi2InterestService> {
  private InterestsModule module;

  private Provider<RestAdapter> restAdapterProvider;

  /**
   * Stores both references without checking them, so a null provider fails only when get() runs.
   */
  public InterestsModule_ProvideOpenApi2CategoryServiceFactory(
      InterestsModule module, Provider<RestAdapter> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * Returns the concrete factory class rather than the Factory interface, but it builds the same
   * object as the constructor.
   */
  public static InterestsModule_ProvideOpenApi2CategoryServiceFactory create(
      InterestsModule module, Provider<RestAdapter> restAdapterProvider) {
    return new InterestsModule_ProvideOpenApi2CategoryServiceFactory(module, restAdapterProvider);
  }

  @Override
  public OpenApi2InterestService get() {
    return provideOpenApi2CategoryService();
  }

  /**
   * The adapter is read fresh on each call, and the module creates the interface through it each
   * time.
   */
  public OpenApi2InterestService provideOpenApi2CategoryService() {
    return Preconditions.checkNotNull(
        module.provideOpenApi2CategoryService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
