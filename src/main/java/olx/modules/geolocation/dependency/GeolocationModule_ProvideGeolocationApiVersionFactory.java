/*
 * Hands the module's API version string to the graph, throwing NullPointerException with the
 * message below if the module holds null.
 */
package olx.modules.geolocation.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeolocationModule_ProvideGeolocationApiVersionFactory
  implements Factory<String>
{
  private final GeolocationModule module;

  @Override
  public String get()
  {
    return provideGeolocationApiVersion();
  }

  public GeolocationModule_ProvideGeolocationApiVersionFactory(GeolocationModule module)
  {

    // The assert runs only when assertions are enabled, so otherwise a null module surfaces at the
    // first get call.
    assert module != null;
    this.module = module;
  }

  public String provideGeolocationApiVersion()
  {
    return 
      Preconditions.checkNotNull(
      this.module.geolocationApiVersion(), 
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(GeolocationModule module)
  {
    return new GeolocationModule_ProvideGeolocationApiVersionFactory(module);
  }
}
