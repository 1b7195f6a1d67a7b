/*
 * Removes an ad's stored details. It asks the injected factory for the data store that matches the
 * request, then tells that store to remove the ad. The factory decides per request which store
 * handles it, so this class holds no state beyond the factory.
 */
package olx.modules.myaddetails.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.RequestModel;
import olx.modules.myaddetails.data.datasource.MyAdDetailsDataStore;
import olx.modules.myaddetails.data.datasource.MyAdDetailsDataStoreFactory;
import olx.modules.myaddetails.domain.repository.ClearAdDetailsRepository;

public class ClearAdDetailsRepositoryImpl implements ClearAdDetailsRepository {


    private final MyAdDetailsDataStoreFactory dataStoreFactory;

    public ClearAdDetailsRepositoryImpl(MyAdDetailsDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }


    @Override
    public void clear(RequestModel requestModel) throws BadRequestException {


        // createFor must return a MyAdDetailsDataStore for this request, or the cast throws
        // ClassCastException; a BadRequestException from removeAd passes straight to the caller.
        MyAdDetailsDataStore ds = (MyAdDetailsDataStore) dataStoreFactory.createFor(requestModel);
        ds.removeAd(requestModel);

    }
}
