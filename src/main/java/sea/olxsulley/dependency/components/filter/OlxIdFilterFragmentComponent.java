/*
 * Declares a fragment-scoped Dagger subcomponent that injects the members of the filter fragment.
 */
package sea.olxsulley.dependency.components.filter;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.filter.OlxIdFilterFragment;

@FragmentScope
@Subcomponent
public interface OlxIdFilterFragmentComponent {
    void inject(OlxIdFilterFragment fragment);
}
