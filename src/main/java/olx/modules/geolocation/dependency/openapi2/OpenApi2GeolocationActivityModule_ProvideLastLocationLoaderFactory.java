/*
 * Factory for LastLocationLoader. It resolves a Context and the LastLocationRepository binding on
 * each call and passes them to the module, which constructs a new loader. get() forwards to
 * provide(), and provide() throws if the module returns null.
 */
package olx.modules.geolocation.dependency.openapi2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.geolocation.domain.interactors.LastLocationLoader;
import olx.modules.geolocation.domain.repository.LastLocationRepository;

public final class OpenApi2GeolocationActivityModule_ProvideLastLocationLoaderFactory
    implements Factory<LastLocationLoader> {
  private OpenApi2GeolocationActivityModule module;

  private Provider<Context> contextProvider;

  private Provider<LastLocationRepository> repositoryProvider;

  public OpenApi2GeolocationActivityModule_ProvideLastLocationLoaderFactory(
      OpenApi2GeolocationActivityModule module,
      Provider<Context> contextProvider,
      Provider<LastLocationRepository> repositoryProvider) {
    // The constructor stores references only; a null provider is not detected until provide()
    // runs.
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<LastLocationLoader> create(
      OpenApi2GeolocationActivityModule module,
      Provider<Context> contextProvider,
      Provider<LastLocationRepository> repositoryProvider) {
    return new OpenApi2GeolocationActivityModule_ProvideLastLocationLoaderFactory(
        module, contextProvider, repositoryProvider);
  }

  @Override
  public LastLocationLoader get() {
    // Both get() and provide() produce a new loader per call.
    return provide();
  }

  public LastLocationLoader
      provide() {
    // The repository arrives through the interface binding, which the module satisfies by
    // returning the injected LastLocationRepositoryImpl.
    return Preconditions.checkNotNull(
        module.provideLastLocationLoader(contextProvider.get(), repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
