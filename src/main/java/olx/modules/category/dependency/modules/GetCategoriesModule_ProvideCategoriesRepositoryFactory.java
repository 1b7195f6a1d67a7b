/*
 * Supplies the CategoriesRepository. get() fetches a CategoriesDataStoreFactory from
 * factoryProvider and passes it to provideCategoriesRepository, which wraps it in a
 * CategoriesRepositoryImpl.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.data.datasource.CategoriesDataStoreFactory;
import olx.modules.category.domain.repository.CategoriesRepository;

public final class GetCategoriesModule_ProvideCategoriesRepositoryFactory implements Factory<CategoriesRepository> {
  private final GetCategoriesModule module;

  private final Provider<CategoriesDataStoreFactory> factoryProvider;

  public GetCategoriesModule_ProvideCategoriesRepositoryFactory(
      GetCategoriesModule module, Provider<CategoriesDataStoreFactory> factoryProvider) {
    // Only checked with Java assertions enabled.
    assert module != null;
    this.module = module;
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CategoriesRepository get() {
    // A null repository would throw a NullPointerException here instead of reaching the loader.
    return Preconditions.checkNotNull(
        module.provideCategoriesRepository(factoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoriesRepository> create(
      GetCategoriesModule module, Provider<CategoriesDataStoreFactory> factoryProvider) {
    return new GetCategoriesModule_ProvideCategoriesRepositoryFactory(module, factoryProvider);
  }
}
