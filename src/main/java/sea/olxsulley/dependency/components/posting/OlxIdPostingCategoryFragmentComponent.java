/*
 * Fragment-scoped Dagger subcomponent that fills the injected fields of the posting category
 * fragment, built from category modules.
 */
package sea.olxsulley.dependency.components.posting;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.posting.OlxIdPostingCategoryFragment;

@FragmentScope
@Subcomponent
public interface OlxIdPostingCategoryFragmentComponent {

    void injectPostingCategoryFragment(OlxIdPostingCategoryFragment fragment);
}
