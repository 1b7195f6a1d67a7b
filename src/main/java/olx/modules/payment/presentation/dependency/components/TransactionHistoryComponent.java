/*
 * Declares a Dagger subcomponent tied to the fragment scope. Calling inject fills the injectable
 * members of the given HistoryListFragment.
 */
package olx.modules.payment.presentation.dependency.components;

import dagger.Subcomponent;

import olx.modules.payment.presentation.view.fragment.HistoryListFragment;
import olx.presentation.dependency.FragmentScope;

@Subcomponent
@FragmentScope
public interface TransactionHistoryComponent {
    void inject(HistoryListFragment historyListFragment);

}
