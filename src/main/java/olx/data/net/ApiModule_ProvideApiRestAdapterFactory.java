/*
 * Factory that returns the module's RestAdapter on each get(). It rejects a null adapter with a
 * NullPointerException instead of handing it to the injection site.
 */
package olx.data.net;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit.RestAdapter;

public final class ApiModule_ProvideApiRestAdapterFactory implements Factory {
  private ApiModule module;

  public ApiModule_ProvideApiRestAdapterFactory(ApiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
public Object get() {
    return provideApiRestAdapter();
  }

  public RestAdapter provideApiRestAdapter() {
    // Nothing is cached here, so each call returns whatever the module's ApiConfig holds at that
    // moment.
    return Preconditions.checkNotNull(module.provideApiRestAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestAdapter> create(ApiModule module) {
    return new ApiModule_ProvideApiRestAdapterFactory(module);
  }
}
