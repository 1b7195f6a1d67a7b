/*
 * Supplies a new CityItemViewHolder on each call to code written against BaseViewHolderFactory;
 * the empty @Inject constructor lets Dagger build it without a module binding.
 */
package olx.modules.location.presentation.view.viewholder;

import android.view.ViewGroup;

import javax.inject.Inject;

import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

public final class CityItemViewHolderFactory implements BaseViewHolderFactory{

  @Inject
  public CityItemViewHolderFactory() {
  }

  public CityItemViewHolder createCityItemViewHolder(ViewGroup parent) {
    return new CityItemViewHolder(parent);
  }

  @Override
  public CityItemViewHolder createViewHolder(ViewGroup parent) {
    // The interface method only delegates, so both entry points build identical holders.
    return createCityItemViewHolder(parent);
  }
}
