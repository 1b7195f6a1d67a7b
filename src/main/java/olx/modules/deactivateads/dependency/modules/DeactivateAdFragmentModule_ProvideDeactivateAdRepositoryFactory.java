/*
 * Adapts DeactivateAdFragmentModule.provideRepository to Dagger's Factory interface. get() takes a
 * DeactivateAdDataStoreFactory from its provider and passes it to the module, which wraps it in a
 * new DeactivateAdRepositoryImpl on every call.
 */
package olx.modules.deactivateads.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.deactivateads.data.datasource.DeactivateAdDataStoreFactory;
import olx.modules.deactivateads.domain.respository.DeactivateAdRepository;

public final class DeactivateAdFragmentModule_ProvideDeactivateAdRepositoryFactory implements Factory<DeactivateAdRepository> {
  private final DeactivateAdFragmentModule module;
  private final Provider<DeactivateAdDataStoreFactory> dataStoreFactoryProvider;

  public DeactivateAdFragmentModule_ProvideDeactivateAdRepositoryFactory(
      DeactivateAdFragmentModule module,
      Provider<DeactivateAdDataStoreFactory> dataStoreFactoryProvider) {
    // These checks run only with Java assertions enabled.
    assert module != null;
    this.module = module;
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public DeactivateAdRepository get() {
    // The data-store factory is fetched fresh on each call; a null repository throws
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.provideRepository(dataStoreFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, typed as Factory<DeactivateAdRepository>.
   */
  public static Factory<DeactivateAdRepository> create(
      DeactivateAdFragmentModule module,
      Provider<DeactivateAdDataStoreFactory> dataStoreFactoryProvider) {
    return new DeactivateAdFragmentModule_ProvideDeactivateAdRepositoryFactory(module, dataStoreFactoryProvider);
  }
}
