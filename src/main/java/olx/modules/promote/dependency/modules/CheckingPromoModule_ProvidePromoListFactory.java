/*
 * Supplies the listing-promo data mapper. Each get() calls the module's
 * provideOpenApi2ListingPromoDataMapper, which returns a new mapper, and rejects a null result
 * with a NullPointerException.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.promote.data.datasource.openapi2.listingpromo.OpenApi2ListingPromoDataMapper;

public final class CheckingPromoModule_ProvidePromoListFactory implements Factory<OpenApi2ListingPromoDataMapper> {
  private final CheckingPromoModule module;

  public CheckingPromoModule_ProvidePromoListFactory(CheckingPromoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OpenApi2ListingPromoDataMapper get() {
    return Preconditions.checkNotNull(
        module.provideOpenApi2ListingPromoDataMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor.
   */
  public static Factory<OpenApi2ListingPromoDataMapper> create(CheckingPromoModule module) {
    return new CheckingPromoModule_ProvidePromoListFactory(module);
  }
}
