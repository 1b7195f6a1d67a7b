/*
 * Supplies a new RegionItemViewHolder on each call to code written against BaseViewHolderFactory;
 * the empty @Inject constructor lets Dagger build it without a module binding.
 */
package olx.modules.location.presentation.view.viewholder;

import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class RegionItemViewHolderFactory implements BaseViewHolderFactory{

  @Inject
  public RegionItemViewHolderFactory() {
  }

  public RegionItemViewHolder createRegionItemViewHolder(ViewGroup parent) {
    return new RegionItemViewHolder(parent);
  }

  @Override
  public RegionItemViewHolder createViewHolder(ViewGroup parent) {
    // Delegates to the typed method, so both entry points build identical holders.
    return createRegionItemViewHolder(parent);
  }
}
