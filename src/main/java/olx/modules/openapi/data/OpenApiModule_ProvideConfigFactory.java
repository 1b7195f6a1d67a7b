/*
 * Dagger factory that returns the module's OpenApiConfig from get(). A null config, for example a
 * module built with null, fails with NullPointerException through checkNotNull.
 */
package olx.modules.openapi.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenApiModule_ProvideConfigFactory implements Factory<OpenApiConfig> {
  private OpenApiModule module;

  public OpenApiModule_ProvideConfigFactory(OpenApiModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<OpenApiConfig> create(OpenApiModule module) {
    return new OpenApiModule_ProvideConfigFactory(module);
  }

  @Override
  public OpenApiConfig get() {  
    return Preconditions.checkNotNull(
        module.provideConfig(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
