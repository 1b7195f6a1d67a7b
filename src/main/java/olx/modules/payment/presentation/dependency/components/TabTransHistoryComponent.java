/*
 * Declares a Dagger subcomponent under the fragment scope. Calling inject fills the injectable
 * members of the given HistoryFragment.
 */
package olx.modules.payment.presentation.dependency.components;

import dagger.Subcomponent;

import olx.modules.payment.presentation.view.fragment.HistoryFragment;
import olx.presentation.dependency.FragmentScope;

@Subcomponent
@FragmentScope
public interface TabTransHistoryComponent {
    void inject(HistoryFragment historyFragment);
}
