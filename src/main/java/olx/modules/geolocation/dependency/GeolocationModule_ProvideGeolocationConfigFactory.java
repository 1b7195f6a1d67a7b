/*
 * Returns the GeolocationConfig held by the module on each get call and rejects null with
 * NullPointerException, so a module built with a null config fails at the first lookup.
 */
package olx.modules.geolocation.dependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeolocationModule_ProvideGeolocationConfigFactory
  implements Factory<GeolocationConfig>
{
  private final GeolocationModule module;

  @Override
  public GeolocationConfig get()
  {
    return provideGeolocationConfig();
  }

  public GeolocationModule_ProvideGeolocationConfigFactory(GeolocationModule module)
  {

    // This assert does nothing unless assertions are enabled at runtime.
    assert module != null;
    this.module = module;
  }

  public GeolocationConfig provideGeolocationConfig()
  {
    return 
      Preconditions.checkNotNull(
      this.module.geolocationConfig(), 
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeolocationConfig> create(GeolocationModule module)
  {
    return new GeolocationModule_ProvideGeolocationConfigFactory(module);
  }
}
