/*
 * Fragment-scoped subcomponent that injects both the history fragment and the history activity;
 * injecting both through one instance shares its scoped objects.
 */
package sea.olxsulley.dependency.components.payment;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.payments.OlxIdHistoryFragment;
import sea.olxsulley.payments.OlxIdHistoryTransactionActivity;

@Subcomponent
@FragmentScope
public interface OlxIdTabTransHistoryComponent {

    void injectMembers(OlxIdHistoryFragment olxWalletFragment);

    void injectMembers(OlxIdHistoryTransactionActivity olxIdHistoryTransactionActivity);
}
