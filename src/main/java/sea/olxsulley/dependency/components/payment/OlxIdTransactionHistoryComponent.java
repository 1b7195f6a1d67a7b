/*
 * Fragment-scoped subcomponent, made by createTransactionHistoryComponent, that injects the
 * history list fragment.
 */
package sea.olxsulley.dependency.components.payment;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.payments.OlxIdHistoryListFragment;

@Subcomponent
@FragmentScope
public interface OlxIdTransactionHistoryComponent {

    void injectMembers(OlxIdHistoryListFragment olxIdHistoryListFragment);
}
