/*
 * Factory for NearbyPlacesLoader. Each get() resolves a Context and the NearbyPlacesRepository
 * binding and passes them to the module, which builds a new loader. The chooser presenter receives
 * this factory as a Provider, so each of its requests for a loader comes through here.
 */
package olx.modules.geolocation.dependency.openapi2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.geolocation.domain.interactors.NearbyPlacesLoader;
import olx.modules.geolocation.domain.repository.NearbyPlacesRepository;

public final class OpenApi2GeolocationActivityModule_ProvideNearbyPlacesLoaderFactory implements Factory<NearbyPlacesLoader> {
  private final OpenApi2GeolocationActivityModule module;
  private final Provider<Context> contextProvider;
  private final Provider<NearbyPlacesRepository> repositoryProvider;

  /**
   * The asserts reject null arguments only when assertions are enabled.
   */
  public OpenApi2GeolocationActivityModule_ProvideNearbyPlacesLoaderFactory(OpenApi2GeolocationActivityModule module, Provider<Context> contextProvider, Provider<NearbyPlacesRepository> repositoryProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NearbyPlacesLoader get() {  
    // Every call constructs a new loader, so a caller that calls get() twice holds two independent
    // loaders over the same repository binding.
    return Preconditions.checkNotNull(
        module.provideNearbyPlacesLoader(contextProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NearbyPlacesLoader> create(OpenApi2GeolocationActivityModule module, Provider<Context> contextProvider, Provider<NearbyPlacesRepository> repositoryProvider) {  
    return new OpenApi2GeolocationActivityModule_ProvideNearbyPlacesLoaderFactory(module, contextProvider, repositoryProvider);
  }
}
