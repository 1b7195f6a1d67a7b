/*
 * Declares a Dagger subcomponent tied to the fragment scope. Its one method fills the injectable
 * members of an IabTransactionFragment from the graph.
 */
package olx.modules.payment.presentation.dependency.components;

import dagger.Subcomponent;

import olx.modules.payment.presentation.view.fragment.IabTransactionFragment;
import olx.presentation.dependency.FragmentScope;

@Subcomponent
@FragmentScope
public interface IabTransactionComponent {
    void inject(IabTransactionFragment iabTransactionFragment);
}
