/*
 * Dagger Factory for the default view holder factory: get calls provideViewHolderFactory on the
 * stored module each time it is called, and a null result becomes a NullPointerException carrying
 * the quoted message.
 */
package olx.modules.listing.dependency.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class AdListViewModule_ProvideViewHolderFactory
  implements Factory<BaseViewHolderFactory>
{
  private final AdListViewModule module;

  public AdListViewModule_ProvideViewHolderFactory(AdListViewModule module)
  {
    // The assert only runs when assertions are enabled, so a null module otherwise fails later,
    // inside get.
    assert (module != null);
    this.module = module;
  }

  public static Factory<BaseViewHolderFactory> create(AdListViewModule module)
  {
    return new AdListViewModule_ProvideViewHolderFactory(module);
  }

  @Override
  public BaseViewHolderFactory get()
  {
    return Preconditions.checkNotNull(this.module.provideViewHolderFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
