/*
 * Dagger factory for the String base-URL binding. get() calls OpenApiModule.provideBaseUrl each
 * time and throws NullPointerException if the endpoint's URL is null.
 */
package olx.modules.openapi.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenApiModule_ProvideBaseUrlFactory implements Factory<String> {
  private OpenApiModule module;

  public OpenApiModule_ProvideBaseUrlFactory(OpenApiModule module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<String> create(OpenApiModule module) {
    return new OpenApiModule_ProvideBaseUrlFactory(module);
  }

  @Override
  public String get() {  
    return Preconditions.checkNotNull(
        module.provideBaseUrl(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
