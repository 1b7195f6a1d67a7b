/*
 * Acts as the application-scoped parent for the payment screens. Each method creates a
 * fragment-scoped subcomponent from the modules passed in, and every method takes an
 * ActivityModule.
 */
package sea.olxsulley.dependency.components.payment;

import dagger.Component;

import olx.modules.payment.presentation.dependency.modules2.DevPayloadModuleOpenApi2;
import olx.modules.payment.presentation.dependency.modules2.PostPurchaseLogModuleOpenApi2;
import olx.modules.payment.presentation.dependency.modules2.TransactionHistoryModuleOpenApi2;
import olx.modules.payment.presentation.dependency.modules2.WalletModuleOpenApi2;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.dependency.modules.payment.OlxIdIabTransactionModule;
import sea.olxsulley.dependency.modules.payment.OlxIdTransHistoryTabModule;

@ApplicationScope
@Component
public interface OlxIdIabComponent {

    /**
     * Each call returns a new subcomponent, so fragment-scoped objects are not shared between two
     * transaction screens.
     */
    OlxIdIabTransactionComponent createTransactionComponent(ActivityModule activityModule, OlxIdIabTransactionModule olxIdIabTransactionModule, DevPayloadModuleOpenApi2 devPayloadModule, PostPurchaseLogModuleOpenApi2 postPurchaseLogModule);

    /**
     * Takes the same ActivityModule, PostPurchaseLog and DevPayload module types as the
     * transaction factory, in a different order, plus the wallet module.
     */
    OlxIdOLXWalletComponent createWalletComponent(ActivityModule activityModule, WalletModuleOpenApi2 walletModule, PostPurchaseLogModuleOpenApi2 postPurchaseLogModule, DevPayloadModuleOpenApi2 devPayloadModule);

    OlxIdTransactionHistoryComponent createTransactionHistoryComponent(ActivityModule activityModule, TransactionHistoryModuleOpenApi2 transactionHistoryModule);

    OlxIdTabTransHistoryComponent createTabTransHistoryComponent(
            ActivityModule activityModule, OlxIdTransHistoryTabModule tabRecyclerViewModule);
}
