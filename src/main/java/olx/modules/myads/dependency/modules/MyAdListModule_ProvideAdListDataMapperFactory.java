/*
 * Factory for the list mapper. Each get() resolves the item mapper and hands it to
 * provideAdListDataMapper, rejecting a null result with a NullPointerException.
 */
package olx.modules.myads.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.data.responses.mappers.ApiToDataMapper;

public final class MyAdListModule_ProvideAdListDataMapperFactory implements Factory<ApiToDataMapper> {
  private final MyAdListModule module;
  private final Provider<ApiToDataMapper> adListItemDataMapperProvider;

  /**
   * Null arguments are caught only when assertions are enabled.
   */
  public MyAdListModule_ProvideAdListDataMapperFactory(
      MyAdListModule module, Provider<ApiToDataMapper> adListItemDataMapperProvider) {
    assert module != null;
    this.module = module;
    assert adListItemDataMapperProvider != null;
    this.adListItemDataMapperProvider = adListItemDataMapperProvider;
  }

  @Override
  public ApiToDataMapper get() {
    return Preconditions.checkNotNull(
        module.provideAdListDataMapper(adListItemDataMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creating the factory resolves nothing; the item mapper is fetched on get().
   */
  public static Factory<ApiToDataMapper> create(
      MyAdListModule module, Provider<ApiToDataMapper> adListItemDataMapperProvider) {
    return new MyAdListModule_ProvideAdListDataMapperFactory(module, adListItemDataMapperProvider);
  }
}
