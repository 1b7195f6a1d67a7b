/*
 * Fragment-scoped subcomponent that supplies a PostingFragment's injected members; it is obtained
 * through PostingComponent.plusPostingFragment.
 */
package olx.modules.posting.dependency.components;

import dagger.Subcomponent;

import olx.modules.posting.presentation.view.PostingFragment;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
@Subcomponent
public interface PostingFragmentComponent
{
    void inject(PostingFragment fragment);
}
