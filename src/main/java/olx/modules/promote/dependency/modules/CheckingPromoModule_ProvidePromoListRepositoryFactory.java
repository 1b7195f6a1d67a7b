/*
 * Supplies the listing-promo repository by resolving a ListingPromoDataStoreFactory and handing it
 * to the module's provideListingPromoRepository, which wraps it in a ListingPromoRepositoryImpl.
 * The factory keeps only the module and one provider. Every get() resolves the data store factory
 * again and returns a new repository.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import olx.modules.promote.data.datasource.ListingPromoDataStoreFactory;
import olx.modules.promote.domain.repository.ListingPromoRepository;

public final class CheckingPromoModule_ProvidePromoListRepositoryFactory implements Factory<ListingPromoRepository> {
  private final CheckingPromoModule module;

  private final Provider<ListingPromoDataStoreFactory> listingPromoDataStoreFactoryProvider;

  public CheckingPromoModule_ProvidePromoListRepositoryFactory(
      CheckingPromoModule module,
      Provider<ListingPromoDataStoreFactory> listingPromoDataStoreFactoryProvider) {
    assert module != null;
    this.module = module;
    assert listingPromoDataStoreFactoryProvider != null;
    this.listingPromoDataStoreFactoryProvider = listingPromoDataStoreFactoryProvider;
  }

  @Override
  public ListingPromoRepository get() {
    // Throws a NullPointerException with the message below if the module returns null, instead of
    // passing null on to whatever consumes the repository.
    return Preconditions.checkNotNull(
        module.provideListingPromoRepository(
            listingPromoDataStoreFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListingPromoRepository> create(
      CheckingPromoModule module,
      Provider<ListingPromoDataStoreFactory> listingPromoDataStoreFactoryProvider) {
    return new CheckingPromoModule_ProvidePromoListRepositoryFactory(
        module, listingPromoDataStoreFactoryProvider);
  }
}
