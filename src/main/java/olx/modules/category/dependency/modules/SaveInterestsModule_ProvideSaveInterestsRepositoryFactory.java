/*
 * Supplies a SaveInterestsRepository by passing a SaveInterestsDataStoreFactory and a greenrobot
 * EventBus to SaveInterestsModule.createSaveInterestsRepository. Both come from providers read
 * inside get(), so the module method runs again on every call, and the repository is shared only
 * if the binding is cached elsewhere. The repository type produced here is the same type the
 * loader factory's repositoryProvider asks for.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.category.data.datasource.SaveInterestsDataStoreFactory;
import olx.modules.category.domain.repository.SaveInterestsRepository;

public final class SaveInterestsModule_ProvideSaveInterestsRepositoryFactory implements Factory<SaveInterestsRepository> {
  private final SaveInterestsModule module;
  private final Provider<SaveInterestsDataStoreFactory> dataStoreFactoryProvider;
  private final Provider<EventBus> eventBusProvider;
  
  public SaveInterestsModule_ProvideSaveInterestsRepositoryFactory(SaveInterestsModule module, Provider<SaveInterestsDataStoreFactory> dataStoreFactoryProvider, Provider<EventBus> eventBusProvider) {  
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SaveInterestsRepository get() {  
    // The data-store factory provider is read before the event bus provider, matching the module
    // method's parameter order; a null repository throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.createSaveInterestsRepository(dataStoreFactoryProvider.get(), eventBusProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaveInterestsRepository> create(SaveInterestsModule module, Provider<SaveInterestsDataStoreFactory> dataStoreFactoryProvider, Provider<EventBus> eventBusProvider) {  
    return new SaveInterestsModule_ProvideSaveInterestsRepositoryFactory(module, dataStoreFactoryProvider, eventBusProvider);
  }
}
