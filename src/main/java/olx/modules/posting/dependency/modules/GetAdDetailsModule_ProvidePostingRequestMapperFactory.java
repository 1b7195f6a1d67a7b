/*
 * Builds a DataToRequestMapper for the graph. Each get() reads the current PostingConfig from its
 * provider, passes it to GetAdDetailsModule.provideRequestMapper, and rejects a null result.
 */
package olx.modules.posting.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.mappers.DataToRequestMapper;
import olx.modules.posting.dependency.PostingConfig;

public final class GetAdDetailsModule_ProvidePostingRequestMapperFactory implements Factory<DataToRequestMapper> {
  private final GetAdDetailsModule module;
  /**
   * Held as a Provider, so the config is read at each call of get() rather than when the factory
   * is built.
   */
  private final Provider<PostingConfig> configProvider;

  @Override public DataToRequestMapper get() {
    return provideRequestMapper();
  }

  public GetAdDetailsModule_ProvidePostingRequestMapperFactory(GetAdDetailsModule module, Provider<PostingConfig> configProvider) {
    // These asserts check only when Java assertions are enabled. Otherwise a null argument is
    // stored and fails later, on the first get().
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public DataToRequestMapper provideRequestMapper() {
    return Preconditions.checkNotNull(module.provideRequestMapper(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataToRequestMapper> create(GetAdDetailsModule module, Provider<PostingConfig> configProvider) {
    return new GetAdDetailsModule_ProvidePostingRequestMapperFactory(module, configProvider);
  }
}
