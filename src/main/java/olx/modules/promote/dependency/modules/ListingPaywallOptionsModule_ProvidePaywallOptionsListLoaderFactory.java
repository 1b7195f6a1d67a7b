/*
 * Supplies a ListingPaywallOptionsLoader by resolving a ListingPaywallOptionsRepository and
 * passing it to ListingPaywallOptionsModule.createPaywallListLoader. That method builds the loader
 * with the module's Context. Each get() resolves the repository again and builds a new loader.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.promote.domain.interactor.ListingPaywallOptionsLoader;
import olx.modules.promote.domain.repository.ListingPaywallOptionsRepository;

public final class ListingPaywallOptionsModule_ProvidePaywallOptionsListLoaderFactory implements Factory<ListingPaywallOptionsLoader> {
  private final ListingPaywallOptionsModule module;

  private final javax.inject.Provider<ListingPaywallOptionsRepository> repositoryProvider;

  public ListingPaywallOptionsModule_ProvidePaywallOptionsListLoaderFactory(
      ListingPaywallOptionsModule module,
      javax.inject.Provider<ListingPaywallOptionsRepository> repositoryProvider) {
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListingPaywallOptionsLoader get() {
    // The repository is fetched before the module runs. A null loader raises NullPointerException
    // with the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.createPaywallListLoader(repositoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListingPaywallOptionsLoader> create(
      ListingPaywallOptionsModule module,
      javax.inject.Provider<ListingPaywallOptionsRepository> repositoryProvider) {
    return new ListingPaywallOptionsModule_ProvidePaywallOptionsListLoaderFactory(module, repositoryProvider);
  }
}
