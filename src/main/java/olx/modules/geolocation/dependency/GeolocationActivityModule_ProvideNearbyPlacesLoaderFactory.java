/*
 * Supplies NearbyPlacesLoader instances to the dependency graph: each get call asks the activity
 * module to build a loader from a freshly obtained Context and NearbyPlacesRepository, and rejects
 * a null result.
 */
package olx.modules.geolocation.dependency;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.geolocation.domain.interactors.NearbyPlacesLoader;
import olx.modules.geolocation.domain.repository.NearbyPlacesRepository;

public final class GeolocationActivityModule_ProvideNearbyPlacesLoaderFactory
  implements Factory<NearbyPlacesLoader>
{
  private final GeolocationActivityModule module;
  private final Provider<NearbyPlacesRepository> repository;
  private final Provider<Context> context;

  @Override
  public NearbyPlacesLoader get()
  {
    return provideNearbyPlacesLoader();
  }

  public GeolocationActivityModule_ProvideNearbyPlacesLoaderFactory(GeolocationActivityModule module, Provider<Context> context, Provider<NearbyPlacesRepository> repository)
  {

    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, at first use.
    assert module != null;
    this.module = module;

    assert context != null;
    this.context = context;

    assert repository != null;
    this.repository = repository;

  }

  public NearbyPlacesLoader provideNearbyPlacesLoader()
  {
    // Java evaluates the arguments left to right, so the Context is fetched before the repository;
    // a null from the module throws NullPointerException with the message below.
    return 
      Preconditions.checkNotNull(
      this.module.provideNearbyPlacesLoader(this.context.get(), this.repository.get()), 
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NearbyPlacesLoader> create(GeolocationActivityModule module, Provider<Context> context, Provider<NearbyPlacesRepository> repository)
  {
    return new GeolocationActivityModule_ProvideNearbyPlacesLoaderFactory(module, context, repository);
  }
}
