/*
 * Factory for the repository. get() resolves the data-store factory and hands it to
 * provideAdListRepository, which wraps it in MyAdListRepositoryImpl. The fragment component wraps
 * this factory in DoubleCheck, so the data-store factory is resolved once per fragment component.
 */
package olx.modules.myads.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.myads.data.datasource.MyAdListDataStoreFactory;
import olx.modules.myads.domain.repository.MyAdListRepository;

public final class MyAdListModule_ProvideAdListRepositoryFactory
    implements Factory<MyAdListRepository> {
  private final MyAdListModule module;
  private final Provider<MyAdListDataStoreFactory> adListDataStoreFactoryProvider;

  /**
   * The asserts check for null only when assertions are enabled.
   */
  public MyAdListModule_ProvideAdListRepositoryFactory(
      MyAdListModule module,
      Provider<MyAdListDataStoreFactory> adListDataStoreFactoryProvider) {
    assert module != null;
    this.module = module;
    assert adListDataStoreFactoryProvider != null;
    this.adListDataStoreFactoryProvider = adListDataStoreFactoryProvider;
  }

  @Override
  public MyAdListRepository get() {
    // A null repository from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAdListRepository(adListDataStoreFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyAdListRepository> create(
      MyAdListModule module,
      Provider<MyAdListDataStoreFactory> adListDataStoreFactoryProvider) {
    return new MyAdListModule_ProvideAdListRepositoryFactory(
        module, adListDataStoreFactoryProvider);
  }
}
