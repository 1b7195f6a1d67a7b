/*
 * Adapts GetInterestsModule.createInterestsRepository to Factory<GetInterestsRepository>. Each
 * get() reads the data store factory provider and has the module wrap it in a new repository,
 * throwing NullPointerException if the module returns null.
 */
package olx.modules.category.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.category.data.datasource.GetInterestsDataStoreFactory;
import olx.modules.category.domain.repository.GetInterestsRepository;

public final class GetInterestsModule_ProvideGetInterestsRepositoryFactory implements Factory<GetInterestsRepository> {
  private final GetInterestsModule module;
  private final Provider<GetInterestsDataStoreFactory> dataStoreFactoryProvider;

  @Override
  public GetInterestsRepository get() {
    return provideInterestsRepository();
  }

  /**
   * The asserts act only when assertions are enabled at runtime.
   */
  public GetInterestsModule_ProvideGetInterestsRepositoryFactory(GetInterestsModule module, Provider<GetInterestsDataStoreFactory> dataStoreFactoryProvider) {
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  /**
   * The message is used only when the module returns null. A null from the provider itself is
   * passed straight into the module method.
   */
  public GetInterestsRepository provideInterestsRepository() {
    return Preconditions.checkNotNull(
        module.createInterestsRepository(dataStoreFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that does the same as the constructor.
   */
  public static Factory<GetInterestsRepository> create(GetInterestsModule module, Provider<GetInterestsDataStoreFactory> dataStoreFactoryProvider) {
    return new GetInterestsModule_ProvideGetInterestsRepositoryFactory(module, dataStoreFactoryProvider);
  }
}
