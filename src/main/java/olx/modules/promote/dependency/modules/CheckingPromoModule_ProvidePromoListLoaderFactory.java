/*
 * Supplies a ListingPromoLoader by resolving the listing-promo repository and passing it to the
 * module's provideListingPromoLoader, which adds the module's Context. Each get() resolves a
 * repository and builds a new loader.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.promote.domain.interactor.ListingPromoLoader;
import olx.modules.promote.domain.repository.ListingPromoRepository;

public final class CheckingPromoModule_ProvidePromoListLoaderFactory implements Factory<ListingPromoLoader> {
  private final CheckingPromoModule module;

  private final Provider<ListingPromoRepository> listingPromoRepositoryProvider;

  public CheckingPromoModule_ProvidePromoListLoaderFactory(
      CheckingPromoModule module,
      Provider<ListingPromoRepository> listingPromoRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert listingPromoRepositoryProvider != null;
    this.listingPromoRepositoryProvider = listingPromoRepositoryProvider;
  }

  @Override
  public ListingPromoLoader get() {
    // A null loader from the module is rejected with a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideListingPromoLoader(
            listingPromoRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListingPromoLoader> create(
      CheckingPromoModule module,
      Provider<ListingPromoRepository> listingPromoRepositoryProvider) {
    return new CheckingPromoModule_ProvidePromoListLoaderFactory(module, listingPromoRepositoryProvider);
  }
}
