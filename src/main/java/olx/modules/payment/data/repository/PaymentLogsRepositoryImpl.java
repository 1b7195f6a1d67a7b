/*
 * Backs the payment logs repository with purchase log storage: each fetch asks the injected
 * factory for a store and returns the model its loadPurchaseLog builds from the request, passing
 * BadRequestException on.
 */
package olx.modules.payment.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.payment.data.datasource.PurchaseLogDataStore;
import olx.modules.payment.data.datasource.PurchaseLogDataStoreFactory;
import olx.modules.payment.domain.repository.PaymentLogsRepository;

public class PaymentLogsRepositoryImpl implements PaymentLogsRepository {
    private final PurchaseLogDataStoreFactory dataStoreFactory;

    public PaymentLogsRepositoryImpl(PurchaseLogDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model fetchPaymentLogs(RequestModel request) throws BadRequestException {
        // The factory's store must be a PurchaseLogDataStore, or this cast throws
        // ClassCastException.
        PurchaseLogDataStore dataStore = (PurchaseLogDataStore) dataStoreFactory.create();
        return dataStore.loadPurchaseLog(request);
    }
}
