/*
 * Fragment-scoped subcomponent whose single method fills an EntranceFragment's dependencies from
 * its own graph.
 */
package olx.modules.entrance.dependency.component;

import dagger.Subcomponent;

import olx.modules.entrance.presentation.view.EntranceFragment;
import olx.presentation.dependency.FragmentScope;

/**
 * Interface for dagger fragment component for entrance.
 */
@FragmentScope
@Subcomponent
public interface EntranceFragmentComponent {

    void injectEntranceFragment(EntranceFragment entranceFragment);
}
