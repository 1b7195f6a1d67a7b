/*
 * Factory that calls the module's provideApiConfig on every get() and caches nothing. A null
 * result throws NullPointerException from checkNotNull instead of being injected.
 */
package olx.data.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideApiConfigFactory implements Factory {
  private ApiModule module;

  public ApiModule_ProvideApiConfigFactory(ApiModule module) {
    // The assert only runs when assertions are enabled. Otherwise a null module fails at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
public Object get() {
    return provideApiConfig();
  }

  public ApiConfig provideApiConfig() {
    return Preconditions.checkNotNull(module.provideApiConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiConfig> create(ApiModule module) {
    return new ApiModule_ProvideApiConfigFactory(module);
  }
}
