/*
 * Factory for GetPlaceLoader. Each get() resolves a Context and a GetPlaceRepository from their
 * Providers and passes them to the module, which builds a new loader. Because the factory stores
 * Providers rather than values, the dependencies are looked up again on every call.
 */
package olx.modules.geolocation.dependency.openapi2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.geolocation.domain.interactors.GetPlaceLoader;
import olx.modules.geolocation.domain.repository.GetPlaceRepository;

public final class OpenApi2GeolocationActivityModule_ProvideGetPlaceLoaderFactory implements Factory<GetPlaceLoader> {
  private final OpenApi2GeolocationActivityModule module;
  private final Provider<Context> contextProvider;
  private final Provider<GetPlaceRepository> repositoryProvider;

  /**
   * The asserts guard against null arguments only when assertions are enabled.
   */
  public OpenApi2GeolocationActivityModule_ProvideGetPlaceLoaderFactory(OpenApi2GeolocationActivityModule module, Provider<Context> contextProvider, Provider<GetPlaceRepository> repositoryProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPlaceLoader get() {  
    // The repository comes from the interface binding, so the loader receives whatever the
    // module's provideGetPlaceRepository returns, here the injected GetPlaceRepositoryImpl.
    return Preconditions.checkNotNull(
        module.provideGetPlaceLoader(contextProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetPlaceLoader> create(OpenApi2GeolocationActivityModule module, Provider<Context> contextProvider, Provider<GetPlaceRepository> repositoryProvider) {  
    return new OpenApi2GeolocationActivityModule_ProvideGetPlaceLoaderFactory(module, contextProvider, repositoryProvider);
  }
}
