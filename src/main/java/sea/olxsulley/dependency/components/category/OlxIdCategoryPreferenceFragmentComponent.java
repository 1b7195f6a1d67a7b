/*
 * Fragment-scoped Dagger subcomponent, built by the category component with the interest modules,
 * that injects an OlxIdCategoryPreferenceFragment's members.
 */
package sea.olxsulley.dependency.components.category;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.category.presentation.preferences.OlxIdCategoryPreferenceFragment;

@FragmentScope
@Subcomponent
public interface OlxIdCategoryPreferenceFragmentComponent {
    void inject(OlxIdCategoryPreferenceFragment olxIdCategoryPreferenceFragment);
}
