/*
 * Builds the OpenApi2MyAdsService binding by pulling a RestAdapter from its provider and handing
 * it to MyAdListingModule.provideService. Both collaborators are fixed at construction, through
 * the constructor or the static create method. Each get call repeats the whole chain without
 * caching.
 */
package olx.modules.myads.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.myads.data.contract.OpenApi2MyAdsService;

import retrofit.RestAdapter;

public final class MyAdListingModule_ProvideMyAdsServiceFactory implements Factory<OpenApi2MyAdsService> {
  private final MyAdListingModule module;
  /**
   * Read lazily: a RestAdapter is requested only when get runs, not when the factory is built.
   */
  private final Provider<RestAdapter> restAdapterProvider;

  public MyAdListingModule_ProvideMyAdsServiceFactory(MyAdListingModule module, Provider<RestAdapter> restAdapterProvider) {
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override public OpenApi2MyAdsService get() {
    return provideMyAdsService();
  }

  /**
   * A null service from the module raises NullPointerException with the message below.
   */
  public OpenApi2MyAdsService provideMyAdsService() {
    return Preconditions.checkNotNull(
        module.provideService(restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpenApi2MyAdsService> create(MyAdListingModule module, Provider<RestAdapter> restAdapterProvider) {
    return new MyAdListingModule_ProvideMyAdsServiceFactory(module, restAdapterProvider);
  }
}
