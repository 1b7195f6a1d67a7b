/*
 * A Dagger factory for GetPlaceLoader. It keeps the module plus providers for a Context and a
 * GetPlaceRepository. Each get() resolves both providers and calls provideGetPlaceLoader, so every
 * call returns a new loader, and a null result raises NullPointerException.
 */
package olx.modules.geolocation.dependency;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.geolocation.domain.interactors.GetPlaceLoader;
import olx.modules.geolocation.domain.repository.GetPlaceRepository;

/**
 * A factory for retrieving required dependencies for a module to provide.
 */
public final class GeolocationActivityModule_ProvideGetPlaceLoaderFactory implements
        Factory<GetPlaceLoader> {
  private final GeolocationActivityModule module;
  private final Provider<Context> contextProvider;
  /**
   * Resolves to whatever the GetPlaceRepository binding returns, which in the module is the Impl
   * it is handed.
   */
  private final Provider<GetPlaceRepository> repositoryProvider;

  public GeolocationActivityModule_ProvideGetPlaceLoaderFactory(
      GeolocationActivityModule module,
      Provider<Context> contextProvider,
      Provider<GetPlaceRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPlaceLoader get() {
    // The Context is resolved before the repository, following the module method's parameter
    // order.
    return Preconditions.checkNotNull(
    		module.provideGetPlaceLoader(
                contextProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static counterpart to the constructor with the same argument order.
   */
  public static Factory<GetPlaceLoader> create(
      GeolocationActivityModule module,
      Provider<Context> contextProvider,
      Provider<GetPlaceRepository> repositoryProvider) {
    return new GeolocationActivityModule_ProvideGetPlaceLoaderFactory(
            module, contextProvider, repositoryProvider);
  }
}
