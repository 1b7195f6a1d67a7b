/*
 * Fragment-scoped OlxId subcomponent type that adds nothing beyond MyAdListingFragmentComponent.
 */
package sea.olxsulley.dependency.components.myads;

import dagger.Subcomponent;

import olx.modules.myads.dependency.components.MyAdListingFragmentComponent;
import olx.presentation.dependency.FragmentScope;

@Subcomponent
@FragmentScope
public interface OlxIdMyAdListingFragmentComponent extends MyAdListingFragmentComponent {
}
