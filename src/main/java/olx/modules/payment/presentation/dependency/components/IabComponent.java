/*
 * Root Dagger component for the payment screens, with application scope and no modules of its own.
 * Each of its four methods takes one screen's modules and returns a new subcomponent.
 */
package olx.modules.payment.presentation.dependency.components;

import dagger.Component;

import olx.modules.payment.presentation.dependency.modules.DevPayloadModule;
import olx.modules.payment.presentation.dependency.modules.IabTransactionModule;
import olx.modules.payment.presentation.dependency.modules.PostPurchaseLogModule;
import olx.modules.payment.presentation.dependency.modules.TransHistoryTabModule;
import olx.modules.payment.presentation.dependency.modules.TransactionHistoryModule;
import olx.modules.payment.presentation.dependency.modules.WalletModule;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

@ApplicationScope
@Component
public interface IabComponent {

    /**
     * The caller must supply non-null modules. The implementation null-checks them and throws a
     * NullPointerException if one is missing.
     */
    OLXWalletComponent createOlxWalletComponent(ActivityModule activityModule,
                                                WalletModule walletModule,
                                                PostPurchaseLogModule postPurchaseLogModule,
                                                DevPayloadModule payloadModule);

    /**
     * The payload module comes before the post-purchase module here, the reverse of the wallet
     * method's order.
     */
    IabTransactionComponent createIabTransactionComponent(ActivityModule activityModule,
                                                          IabTransactionModule transactionModule,
                                                          DevPayloadModule payloadModule,
                                                          PostPurchaseLogModule postPurchaseModule);

    /**
     * Only needs the tab module; the pager adapter it provides gets its context from the root
     * component.
     */
    TabTransHistoryComponent createTabTransHistoryComponent(ActivityModule activityModule,
                                                            TransHistoryTabModule tabModule);

    /**
     * Each call builds a separate history graph with its own presenter and list type.
     */
    TransactionHistoryComponent createTransactionHistoryComponent(ActivityModule activityModule,
                                                                  TransactionHistoryModule historyModule);

}
