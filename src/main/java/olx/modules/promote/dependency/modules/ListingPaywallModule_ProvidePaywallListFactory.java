/*
 * Supplies the OpenApi2ListingPaywallDataMapper by calling
 * ListingPaywallModule.provideOpenApi2ListingPaywallDataMapper with no arguments on each get(). It
 * throws NullPointerException with the stated message if that method returns null.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.modules.promote.data.datasource.openapi2.listingpaywall.OpenApi2ListingPaywallDataMapper;

public final class ListingPaywallModule_ProvidePaywallListFactory implements Factory<OpenApi2ListingPaywallDataMapper> {
  private final ListingPaywallModule module;

  public ListingPaywallModule_ProvidePaywallListFactory(ListingPaywallModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OpenApi2ListingPaywallDataMapper get() {
    return Preconditions.checkNotNull(
        module.provideOpenApi2ListingPaywallDataMapper(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new instance typed as the Factory interface, exactly as the constructor would build
   * it.
   */
  public static Factory<OpenApi2ListingPaywallDataMapper> create(ListingPaywallModule module) {
    return new ListingPaywallModule_ProvidePaywallListFactory(module);
  }
}
