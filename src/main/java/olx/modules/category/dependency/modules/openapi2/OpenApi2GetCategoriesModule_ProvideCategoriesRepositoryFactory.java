/*
 * Supplies a CategoriesRepository by passing the CategoriesDataStoreFactory from its provider to
 * OpenApi2GetCategoriesModule.provideCategoriesRepository, which wraps it in a
 * CategoriesRepositoryImpl. The factory is resolved anew on every get().
 */
package olx.modules.category.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.data.datasource.CategoriesDataStoreFactory;
import olx.modules.category.domain.repository.CategoriesRepository;

public final class OpenApi2GetCategoriesModule_ProvideCategoriesRepositoryFactory implements Factory<CategoriesRepository> {
  private final OpenApi2GetCategoriesModule module;
  private final Provider<CategoriesDataStoreFactory> dataStoreFactoryProvider;
  
  public OpenApi2GetCategoriesModule_ProvideCategoriesRepositoryFactory(OpenApi2GetCategoriesModule module, Provider<CategoriesDataStoreFactory> dataStoreFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public CategoriesRepository get() {  
    // A null repository from the module is turned into a NullPointerException here rather than
    // being injected.
    return Preconditions.checkNotNull(
        module.provideCategoriesRepository(dataStoreFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoriesRepository> create(OpenApi2GetCategoriesModule module, Provider<CategoriesDataStoreFactory> dataStoreFactoryProvider) {  
    return new OpenApi2GetCategoriesModule_ProvideCategoriesRepositoryFactory(module, dataStoreFactoryProvider);
  }
}
