/*
 * Factory that exposes the LastLocationRepositoryImpl as the LastLocationRepository interface.
 * Each call fetches an Impl from its Provider and returns it through the module's pass-through
 * method.
 */
package olx.modules.geolocation.dependency.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.geolocation.data.repository.LastLocationRepositoryImpl;
import olx.modules.geolocation.domain.repository.LastLocationRepository;

public final class OpenApi2GeolocationActivityModule_ProvideLastLocationRepositoryFactory
    implements Factory<LastLocationRepository> {
  private OpenApi2GeolocationActivityModule module;

  private Provider<LastLocationRepositoryImpl> implProvider;

  public OpenApi2GeolocationActivityModule_ProvideLastLocationRepositoryFactory(
      OpenApi2GeolocationActivityModule module,
      Provider<LastLocationRepositoryImpl> implProvider) {
    // No null checks are made; a null Provider would fail in provide().
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LastLocationRepository get() {
    return provide();
  }

  public LastLocationRepository
      provide() {
    // Whether calls share one Impl depends on how LastLocationRepositoryImpl is provided, since
    // this factory adds no caching.
    return Preconditions.checkNotNull(
        module.provideLastLocationRepository(implProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
