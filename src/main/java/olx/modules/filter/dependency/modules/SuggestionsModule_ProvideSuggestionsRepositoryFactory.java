/*
 * Supplies the SuggestionsRepository through Dagger's Factory interface. Each get() resolves the
 * SuggestionsDataStoreFactory from its provider and wraps it, through the module, in a new
 * SuggestionsRepositoryImpl. The loader and adapter factories both take a SuggestionsRepository
 * provider, and if that provider is backed by this factory, each of them receives its own
 * repository.
 */
package olx.modules.filter.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.filter.data.datasource.SuggestionsDataStoreFactory;
import olx.modules.filter.domain.repository.SuggestionsRepository;

public final class SuggestionsModule_ProvideSuggestionsRepositoryFactory implements Factory<SuggestionsRepository> {
  private final SuggestionsModule module;
  private final Provider<SuggestionsDataStoreFactory> dataStoreFactoryProvider;

  public SuggestionsModule_ProvideSuggestionsRepositoryFactory(SuggestionsModule module, Provider<SuggestionsDataStoreFactory> dataStoreFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public SuggestionsRepository get() {  
    return provideSuggestionsRepository();
  }

  /**
   * The data-store factory is resolved on every call rather than at construction, so constructing
   * this factory never creates a data-store factory. A null repository raises an exception with
   * the fixed message.
   */
  public SuggestionsRepository provideSuggestionsRepository() {  
    return Preconditions.checkNotNull(
        module.provideSuggestionsRepository(dataStoreFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SuggestionsRepository> create(SuggestionsModule module, Provider<SuggestionsDataStoreFactory> dataStoreFactoryProvider) {  
    return new SuggestionsModule_ProvideSuggestionsRepositoryFactory(module, dataStoreFactoryProvider);
  }
}
