/*
 * Fragment-scoped subcomponent that injects both the transaction activity and its fragment; scoped
 * objects are shared only through one instance.
 */
package sea.olxsulley.dependency.components.payment;

import dagger.Subcomponent;

import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.payments.OlxIdIabTransactionActivity;
import sea.olxsulley.payments.OlxIdIabTransactionFragment;

@Subcomponent
@FragmentScope
public interface OlxIdIabTransactionComponent {

    void injectMembers(OlxIdIabTransactionActivity OlxIdIabFragment);

    void injectMembers(OlxIdIabTransactionFragment olxIdIabTransactionFragment);

}
