/*
 * Dagger factory that builds a SaveInterestsRepository. It reads a SaveInterestsDataStoreFactory
 * and an EventBus from their providers and passes both to
 * OpenApi2SaveInterestsModule.provideSaveInterestsRepository, which wraps them in a
 * SaveInterestsRepositoryImpl. create() wires the module and both providers, and get() delegates
 * to createSaveInterestsRepository.
 */
package olx.modules.category.dependency.modules.openapi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.category.data.datasource.SaveInterestsDataStoreFactory;
import olx.modules.category.domain.repository.SaveInterestsRepository;

public final class OpenApi2SaveInterestsModule_ProvideSaveInterestsRepositoryFactory implements Factory {
  private OpenApi2SaveInterestsModule module;
  
  private Provider<SaveInterestsDataStoreFactory> dataStoreFactory;
  
  /**
   * This EventBus provider sets this factory apart from the get-interests repository factory,
   * which needs only a data store factory.
   */
  private Provider<EventBus> eventBus;

  public OpenApi2SaveInterestsModule_ProvideSaveInterestsRepositoryFactory(OpenApi2SaveInterestsModule module, Provider<SaveInterestsDataStoreFactory> dataStoreFactory, Provider<EventBus> eventBus) {
    assert module != null;
    this.module = module;
    assert dataStoreFactory != null;
    this.dataStoreFactory = dataStoreFactory;
    assert eventBus != null;
    this.eventBus = eventBus;
  }
  
  @Override
  public Object get() {
    return createSaveInterestsRepository();
  }
  
  public SaveInterestsRepository createSaveInterestsRepository() {
    // Arguments are evaluated left to right, so the data store factory is obtained before the
    // EventBus on every call. A new repository is returned each time, and reuse within a fragment
    // has to come from the scoped binding, since this class caches nothing.
    return Preconditions.checkNotNull(this.module.provideSaveInterestsRepository(this.dataStoreFactory.get(), this.eventBus.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaveInterestsRepository> create(OpenApi2SaveInterestsModule module, Provider<SaveInterestsDataStoreFactory> dataStoreFactory, Provider<EventBus> eventBus) {
    return new OpenApi2SaveInterestsModule_ProvideSaveInterestsRepositoryFactory(module, dataStoreFactory, eventBus);
  }
}
