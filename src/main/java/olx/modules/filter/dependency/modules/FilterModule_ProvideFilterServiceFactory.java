/*
 * Adapts FilterModule.provideFilterService to Dagger's Factory interface. It holds a Provider for
 * the RestAdapter rather than an adapter itself, so the adapter is resolved only when get() is
 * called.
 */
package olx.modules.filter.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.filter.data.contract.OpenApi2FilterService;

import retrofit.RestAdapter;

public final class FilterModule_ProvideFilterServiceFactory implements Factory<OpenApi2FilterService> {
  private final FilterModule module;
  private final Provider<RestAdapter> restAdapterProvider;

  public FilterModule_ProvideFilterServiceFactory(FilterModule module, Provider<RestAdapter> restAdapterProvider) {  
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public OpenApi2FilterService get() {  
    return provideFilterService();
  }

  /**
   * The RestAdapter is fetched from its provider on every call before the module runs, and whether
   * it is the same adapter each time depends on how that provider is scoped. A null service from
   * the module is rejected here instead of being passed on.
   */
  public OpenApi2FilterService provideFilterService() {  
    return Preconditions.checkNotNull(
        module.provideFilterService(restAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenApi2FilterService> create(FilterModule module, Provider<RestAdapter> restAdapterProvider) {  
    return new FilterModule_ProvideFilterServiceFactory(module, restAdapterProvider);
  }
}
