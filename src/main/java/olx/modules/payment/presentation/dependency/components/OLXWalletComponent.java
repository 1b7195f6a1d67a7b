/*
 * Declares a Dagger subcomponent under the fragment scope. Calling inject fills the injectable
 * members of the given OLXWalletFragment.
 */
package olx.modules.payment.presentation.dependency.components;

import dagger.Subcomponent;

import olx.modules.payment.presentation.view.fragment.OLXWalletFragment;
import olx.presentation.dependency.FragmentScope;

@Subcomponent
@FragmentScope
public interface OLXWalletComponent {
    void inject(OLXWalletFragment olxWalletFragment);

}
