/*
 * Fragment-scoped Dagger subcomponent whose single method fills a PostingCategoryFragment's
 * injectable members from the bindings it can reach.
 */
package olx.modules.posting.dependency.components;

import dagger.Subcomponent;

import olx.modules.posting.presentation.view.PostingCategoryFragment;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
@Subcomponent
public interface PostingCategoryFragmentComponent
{
    void inject(PostingCategoryFragment fragment);
}
