/*
 * Supplies a BaseViewHolderFactory by calling ListingPaywallModule.provideBaseViewHolderFactory
 * with no arguments on every get(). A null result becomes a NullPointerException with the given
 * message.
 */
package olx.modules.promote.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class ListingPaywallModule_ProvideViewHolderFactory implements Factory<BaseViewHolderFactory> {
  private final ListingPaywallModule module;

  public ListingPaywallModule_ProvideViewHolderFactory(ListingPaywallModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseViewHolderFactory get() {
    return Preconditions.checkNotNull(
        module.provideBaseViewHolderFactory(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module in a new factory instance. The module must be non-null for get() to succeed.
   */
  public static Factory<BaseViewHolderFactory> create(ListingPaywallModule module) {
    return new ListingPaywallModule_ProvideViewHolderFactory(module);
  }
}
