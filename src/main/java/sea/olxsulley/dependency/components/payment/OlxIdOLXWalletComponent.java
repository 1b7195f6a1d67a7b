/*
 * Fragment-scoped subcomponent, made by createWalletComponent, that injects the wallet fragment's
 * fields.
 */
package sea.olxsulley.dependency.components.payment;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.payments.OlxIdWalletFragment;

@Subcomponent
@FragmentScope
public interface OlxIdOLXWalletComponent {

    void injectMembers(OlxIdWalletFragment olxWalletFragment);
}
