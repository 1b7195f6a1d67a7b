/*
 * Adapts DeactivateAdModule.provideService to Dagger's Factory interface. get() takes a
 * RestAdapter from its provider and asks the module to create the service proxy from it; a null
 * result is rejected.
 */
package olx.modules.deactivateads.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.deactivateads.data.contract.OpenApi2DeactivateAdService;

import retrofit.RestAdapter;

public final class DeactivateAdModule_ProvideDeactivateAdServiceFactory implements Factory<OpenApi2DeactivateAdService> {
  private final DeactivateAdModule module;
  /**
   * The adapter is obtained lazily, on each get(), not when this factory is built.
   */
  private final Provider<RestAdapter> restAdapterProvider;

  public DeactivateAdModule_ProvideDeactivateAdServiceFactory(
      DeactivateAdModule module,
      Provider<RestAdapter> restAdapterProvider) {
    // These asserts are only active when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public OpenApi2DeactivateAdService get() {
    // Each call asks the adapter to create another service proxy; a null proxy throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, typed as Factory<OpenApi2DeactivateAdService>.
   */
  public static Factory<OpenApi2DeactivateAdService> create(
      DeactivateAdModule module,
      Provider<RestAdapter> restAdapterProvider) {
    return new DeactivateAdModule_ProvideDeactivateAdServiceFactory(module, restAdapterProvider);
  }
}
