/*
 * Supplies the OpenApi2ListingPaywallOptionsDataMapper. Each get() calls
 * ListingPaywallOptionsModule.createPaywallOptionsMapper, which creates a new mapper, and throws
 * NullPointerException if null comes back. It needs no other dependency, so it is a leaf of the
 * options data-store graph.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.promote.data.datasource.openapi2.listingpaywalloptions.OpenApi2ListingPaywallOptionsDataMapper;

public final class ListingPaywallOptionsModule_ProvidePaywallOptionsMapperFactory implements Factory<OpenApi2ListingPaywallOptionsDataMapper> {
  private final ListingPaywallOptionsModule module;

  public ListingPaywallOptionsModule_ProvidePaywallOptionsMapperFactory(
      ListingPaywallOptionsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OpenApi2ListingPaywallOptionsDataMapper get() {
    return Preconditions.checkNotNull(
        module.createPaywallOptionsMapper(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equal to the constructor; returns the new instance typed as Factory.
   */
  public static Factory<OpenApi2ListingPaywallOptionsDataMapper> create(
      ListingPaywallOptionsModule module) {
    return new ListingPaywallOptionsModule_ProvidePaywallOptionsMapperFactory(module);
  }
}
