/*
 * A Dagger factory that binds LastLocationRepository to its implementation. Each get() takes a
 * LastLocationRepositoryImpl from the provider and passes it through the module's
 * provideLastLocationRepository, which returns it unchanged. A null result is rejected.
 */
package olx.modules.geolocation.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.geolocation.data.repository.LastLocationRepositoryImpl;
import olx.modules.geolocation.domain.repository.LastLocationRepository;

/**
 * A factory for retrieving required dependencies for a module to provide.
 */
public final class GeolocationActivityModule_ProvideLastLocationRepositoryFactory implements Factory<LastLocationRepository> {
  private final GeolocationActivityModule module;
  /**
   * Supplies the concrete repository. Whether get() returns a shared or a new instance depends on
   * this provider, not on this factory.
   */
  private final Provider<LastLocationRepositoryImpl> implProvider;

  public GeolocationActivityModule_ProvideLastLocationRepositoryFactory(
      GeolocationActivityModule module,
      Provider<LastLocationRepositoryImpl> implProvider) {
    assert module != null;
    this.module = module;
    assert implProvider != null;
    this.implProvider = implProvider;
  }

  @Override
  public LastLocationRepository get() {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLastLocationRepository(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LastLocationRepository> create(
      GeolocationActivityModule module,
      Provider<LastLocationRepositoryImpl> implProvider) {
    return new GeolocationActivityModule_ProvideLastLocationRepositoryFactory(
        module, implProvider);
  }
}
