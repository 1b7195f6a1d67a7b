/*
 * Fragment-scoped Dagger subcomponent whose one method fills the injectable members of an
 * OlxIdListingFragment.
 */
package sea.olxsulley.dependency.components.listing;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.listing.OlxIdListingFragment;

@FragmentScope
@Subcomponent
public interface OlxIdListingFragmentComponent {

    void injectListingFragment(OlxIdListingFragment olxIdListingFragment);
}
