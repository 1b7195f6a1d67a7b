/*
 * Fragment-scoped contract through which the filter fragment receives its request models, the
 * filter and categories presenters and the suggestions adapter.
 */
package olx.modules.filter.dependency.components;

import dagger.Subcomponent;

import olx.modules.filter.presentation.view.FilterFragment;
import olx.presentation.dependency.FragmentScope;

/**
 * The component for {@link olx.modules.filter.presentation.view.FilterFragment}
 */
@FragmentScope
@Subcomponent
public interface FilterFragmentComponent {

    void injectFilterFragment(FilterFragment filterFragment);

}
