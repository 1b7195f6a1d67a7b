/*
 * Dagger factory that turns a CategoryDataStoreFactory into a CategoryRepository through
 * OpenApi2GetCategoryModule.provideCategoryRepository. create() builds it from the module and the
 * data-store-factory provider, and get() delegates to createCategoryRepository.
 */
package olx.modules.category.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.data.datasource.CategoryDataStoreFactory;
import olx.modules.category.domain.repository.CategoryRepository;

public final class OpenApi2GetCategoryModule_ProvideCategoryRepositoryFactory implements Factory {
  private OpenApi2GetCategoryModule module;
  
  private Provider<CategoryDataStoreFactory> dataStoreFactory;

  public OpenApi2GetCategoryModule_ProvideCategoryRepositoryFactory(OpenApi2GetCategoryModule module, Provider<CategoryDataStoreFactory> dataStoreFactory) {
    assert module != null;
    this.module = module;
    assert dataStoreFactory != null;
    this.dataStoreFactory = dataStoreFactory;
  }
  
  @Override
  public Object get() {
    return createCategoryRepository();
  }
  
  public CategoryRepository createCategoryRepository() {
    // Each call fetches the data store factory from its provider and keeps nothing, so the result
    // is whatever the module returns for that call. A null repository raises a
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(this.module.provideCategoryRepository(this.dataStoreFactory.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryRepository> create(OpenApi2GetCategoryModule module, Provider<CategoryDataStoreFactory> dataStoreFactory) {
    return new OpenApi2GetCategoryModule_ProvideCategoryRepositoryFactory(module, dataStoreFactory);
  }
}
