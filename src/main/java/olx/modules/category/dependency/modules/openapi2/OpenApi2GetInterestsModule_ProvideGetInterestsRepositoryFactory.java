/*
 * Dagger factory that turns a GetInterestsDataStoreFactory into a GetInterestsRepository through
 * OpenApi2GetInterestsModule.provideGetInterestsRepository, which wraps it in a
 * GetInterestsRepositoryImpl. create() builds the factory, and get() delegates to
 * createGetInterestsRepository.
 */
package olx.modules.category.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.data.datasource.GetInterestsDataStoreFactory;
import olx.modules.category.domain.repository.GetInterestsRepository;

public final class OpenApi2GetInterestsModule_ProvideGetInterestsRepositoryFactory implements Factory {
  private OpenApi2GetInterestsModule module;
  
  private Provider<GetInterestsDataStoreFactory> dataStoreFactory;

  public OpenApi2GetInterestsModule_ProvideGetInterestsRepositoryFactory(OpenApi2GetInterestsModule module, Provider<GetInterestsDataStoreFactory> dataStoreFactory) {
    assert module != null;
    this.module = module;
    assert dataStoreFactory != null;
    this.dataStoreFactory = dataStoreFactory;
  }
  
  @Override
  public Object get() {
    return createGetInterestsRepository();
  }
  
  public GetInterestsRepository createGetInterestsRepository() {
    // The data store factory is fetched from its provider on each call, and a new repository is
    // returned each time. Any reuse within a fragment must come from the FragmentScope binding,
    // since this class holds no instance.
    return Preconditions.checkNotNull(this.module.provideGetInterestsRepository(this.dataStoreFactory.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetInterestsRepository> create(OpenApi2GetInterestsModule module, Provider<GetInterestsDataStoreFactory> dataStoreFactory) {
    return new OpenApi2GetInterestsModule_ProvideGetInterestsRepositoryFactory(module, dataStoreFactory);
  }
}
