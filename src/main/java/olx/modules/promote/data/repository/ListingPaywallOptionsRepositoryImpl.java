/*
 * Loads paywall options for a listing on behalf of the domain repository contract. Each apply call
 * obtains a data store from the injected factory and forwards the request model to its
 * loadListingPaywallOptions, so the result and any BadRequestException come from that store.
 */
package olx.modules.promote.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.promote.data.datasource.ListingPaywallOptionsDataStore;
import olx.modules.promote.data.datasource.ListingPaywallOptionsDataStoreFactory;
import olx.modules.promote.data.model.request.ListingPaywallOptionsRequestModel;
import olx.modules.promote.domain.repository.ListingPaywallOptionsRepository;

public class ListingPaywallOptionsRepositoryImpl implements ListingPaywallOptionsRepository {

    private final ListingPaywallOptionsDataStoreFactory dataStoreFactory;

    public ListingPaywallOptionsRepositoryImpl(ListingPaywallOptionsDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model apply(ListingPaywallOptionsRequestModel requestModel) throws BadRequestException {
        // A fresh create call runs per request, and the result must be a
        // ListingPaywallOptionsDataStore or the cast throws ClassCastException.
        ListingPaywallOptionsDataStore dataStore = (ListingPaywallOptionsDataStore) dataStoreFactory.create();
        return dataStore.loadListingPaywallOptions(requestModel);
    }
}
