/*
 * Loads a listing's paywall for the domain layer. Each apply call gets a data store from the
 * injected factory and returns whatever its loadListingPaywall produces for the request, including
 * any BadRequestException.
 */
package olx.modules.promote.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.promote.data.datasource.ListingPaywallDataStore;
import olx.modules.promote.data.datasource.ListingPaywallDataStoreFactory;
import olx.modules.promote.data.model.request.ListingPaywallRequestModel;
import olx.modules.promote.domain.repository.ListingPaywallRepository;

public class ListingPaywallRepositoryImpl implements ListingPaywallRepository {

    private final ListingPaywallDataStoreFactory dataStoreFactory;

    public ListingPaywallRepositoryImpl(ListingPaywallDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model apply(ListingPaywallRequestModel requestModel) throws BadRequestException {
        // The factory is consulted on every call, and a returned store of any other type fails
        // this cast with ClassCastException.
        ListingPaywallDataStore dataStore = (ListingPaywallDataStore) dataStoreFactory.create();
        return dataStore.loadListingPaywall(requestModel);
    }
}
