/*
 * Declares the fragment-scoped subcomponent whose single method fills an AdListFragment's injected
 * members.
 */
package olx.modules.listing.dependency.components;

import dagger.Subcomponent;

import olx.modules.listing.presentation.view.AdListFragment;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
@Subcomponent
public interface ListingFragmentComponent {

    void inject(AdListFragment adListFragment);
}
