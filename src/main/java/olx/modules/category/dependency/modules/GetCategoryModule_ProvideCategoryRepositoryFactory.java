/*
 * Adapts GetCategoryModule.createCategoryRepository to Factory<CategoryRepository>. Each get()
 * reads the data store factory provider and has the module build a new repository over it. A null
 * repository is rejected.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.data.datasource.CategoryDataStoreFactory;
import olx.modules.category.domain.repository.CategoryRepository;

public final class GetCategoryModule_ProvideCategoryRepositoryFactory implements Factory<CategoryRepository> {
  private GetCategoryModule module;

  private Provider<CategoryDataStoreFactory> dataStoreFactoryProvider;

  /**
   * Stores both references without checking them. The only way shown to build this factory is this
   * constructor.
   */
  public GetCategoryModule_ProvideCategoryRepositoryFactory(
      GetCategoryModule module, Provider<CategoryDataStoreFactory> dataStoreFactoryProvider) {
    this.module = module;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public CategoryRepository get() {
    return provideCategoryRepository();
  }

  /**
   * The provider is read on every call, so each repository gets whatever data store factory that
   * provider returns at that moment.
   */
  public CategoryRepository provideCategoryRepository() {
    return Preconditions.checkNotNull(
        module.createCategoryRepository(dataStoreFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
