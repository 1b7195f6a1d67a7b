/*
 * Supplies the wallet by asking the injected factory for a data store on each fetch and returning
 * the typed Wallet its loadWallet gives rather than a general Model, with BadRequestException
 * passed on.
 */
package olx.modules.payment.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.RequestModel;
import olx.modules.payment.data.datasource.WalletDataStore;
import olx.modules.payment.data.datasource.WalletDataStoreFactory;
import olx.modules.payment.data.model.response.Wallet;
import olx.modules.payment.domain.repository.OLXWalletRepository;

public class WalletDataRepositoryImpl implements OLXWalletRepository {
    private final WalletDataStoreFactory dataStoreFactory;

    public WalletDataRepositoryImpl(WalletDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Wallet fetchWallet(RequestModel request) throws BadRequestException {
        // The cast assumes the factory builds a WalletDataStore.
        WalletDataStore dataStore = (WalletDataStore) dataStoreFactory.create();
        return dataStore.loadWallet(request);
    }
}
