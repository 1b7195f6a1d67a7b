/*
 * Fragment-scoped Dagger subcomponent that fills the injected fields of the posting fragment.
 */
package sea.olxsulley.dependency.components.posting;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.posting.OlxIdPostingFragment;

@FragmentScope
@Subcomponent
public interface OlxIdPostingFragmentComponent {

    void injectPostingFragment(OlxIdPostingFragment fragment);
}
