/*
 * Declares a fragment-scoped Dagger subcomponent that fills the injectable members of a filter
 * category fragment.
 */
package sea.olxsulley.dependency.components.filter;

import dagger.Subcomponent;

import olx.modules.filter.presentation.view.FilterCategoryFragment;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
@Subcomponent
public interface OlxIdFilterCategoryFragmentComponent {
    /**
     * The fragment must call this before using its injected fields; any fragment-scoped binding is
     * shared only within this subcomponent instance.
     */
    void inject(FilterCategoryFragment fragment);
}
