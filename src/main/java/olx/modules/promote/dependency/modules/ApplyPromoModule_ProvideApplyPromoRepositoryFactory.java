/*
 * Supplies the apply-promo repository by resolving a data store factory from its provider and
 * passing it to the module's provideApplyPromoRepository. Each get() resolves the data store
 * factory afresh and asks the module again, so the repository is not cached here.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.promote.data.datasource.ApplyPromoDataStoreFactory;
import olx.modules.promote.domain.repository.ApplyPromoRepository;

public final class ApplyPromoModule_ProvideApplyPromoRepositoryFactory implements Factory<ApplyPromoRepository> {
  private final ApplyPromoModule module;

  private final Provider<ApplyPromoDataStoreFactory> applyPromoDataStoreFactoryProvider;

  public ApplyPromoModule_ProvideApplyPromoRepositoryFactory(
      ApplyPromoModule module, Provider<ApplyPromoDataStoreFactory> applyPromoDataStoreFactoryProvider) {
    assert module != null;
    this.module = module;
    assert applyPromoDataStoreFactoryProvider != null;
    this.applyPromoDataStoreFactoryProvider = applyPromoDataStoreFactoryProvider;
  }

  @Override
  public ApplyPromoRepository get() {
    // The data store factory is fetched eagerly, before the repository is built, while the
    // DataStore beneath it stays behind a Lazy.
    return Preconditions.checkNotNull(
        module.provideApplyPromoRepository(applyPromoDataStoreFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyPromoRepository> create(
      ApplyPromoModule module, Provider<ApplyPromoDataStoreFactory> applyPromoDataStoreFactoryProvider) {
    return new ApplyPromoModule_ProvideApplyPromoRepositoryFactory(
        module, applyPromoDataStoreFactoryProvider);
  }
}
