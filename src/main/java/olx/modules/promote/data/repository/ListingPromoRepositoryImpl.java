/*
 * Loads promos for a listing for the domain layer. Each apply call takes a data store from the
 * injected factory and returns the Model from its loadListingPromo, letting any
 * BadRequestException pass through.
 */
package olx.modules.promote.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.promote.data.datasource.ListingPromoDataStore;
import olx.modules.promote.data.datasource.ListingPromoDataStoreFactory;
import olx.modules.promote.data.model.request.ListingPromoRequestModel;
import olx.modules.promote.domain.repository.ListingPromoRepository;

public class ListingPromoRepositoryImpl implements ListingPromoRepository {

    private final ListingPromoDataStoreFactory dataStoreFactory;

    public ListingPromoRepositoryImpl(ListingPromoDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model apply(ListingPromoRequestModel requestModel) throws BadRequestException {
        // create runs on each call, and anything other than a ListingPromoDataStore fails this
        // cast with ClassCastException.
        ListingPromoDataStore dataStore = (ListingPromoDataStore) dataStoreFactory.create();
        return dataStore.loadListingPromo(requestModel);
    }
}
