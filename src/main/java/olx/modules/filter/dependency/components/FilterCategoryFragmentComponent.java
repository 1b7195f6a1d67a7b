/*
 * Fragment-scoped contract with one injection point; DaggerFilterComponent fills the fragment's
 * categories presenter, list adapter, language preference and request model through it.
 */
package olx.modules.filter.dependency.components;

import dagger.Subcomponent;

import olx.modules.filter.presentation.view.FilterCategoryFragment;
import olx.presentation.dependency.FragmentScope;

/**
 * The component for {@link olx.modules.filter.presentation.view.FilterCategoryFragment}
 */
@FragmentScope
@Subcomponent
public interface FilterCategoryFragmentComponent {

    void injectFilterCategoryFragment(FilterCategoryFragment fragment);

}
