/*
 * Declares the fragment-scoped subgraph that fills the details fragment's injected fields.
 */
package olx.modules.details.dependency.components;

import dagger.Subcomponent;

import olx.modules.details.presentation.view.AdDetailsFragment;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
@Subcomponent
public interface AdDetailsFragmentComponent {
    void inject(AdDetailsFragment fragment);
}
