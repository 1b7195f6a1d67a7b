/*
 * Supplies a ListingPaywallLoader. Each get() takes a ListingPaywallRepository from its provider
 * and passes it to ListingPaywallModule.provideListingPaywallLoader, throwing NullPointerException
 * if the module returns null.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.promote.domain.interactor.ListingPaywallLoader;
import olx.modules.promote.domain.repository.ListingPaywallRepository;

public final class ListingPaywallModule_ProvidePaywallListLoaderFactory implements Factory<ListingPaywallLoader> {
  private final ListingPaywallModule module;

  private final javax.inject.Provider<ListingPaywallRepository> repositoryProvider;

  public ListingPaywallModule_ProvidePaywallListLoaderFactory(
      ListingPaywallModule module,
      javax.inject.Provider<ListingPaywallRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListingPaywallLoader get() {
    // The repository is fetched before the module method runs, so an exception while building it
    // surfaces from this get() call.
    return Preconditions.checkNotNull(
        module.provideListingPaywallLoader(repositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListingPaywallLoader> create(
      ListingPaywallModule module,
      javax.inject.Provider<ListingPaywallRepository> repositoryProvider) {
    return new ListingPaywallModule_ProvidePaywallListLoaderFactory(module, repositoryProvider);
  }
}
