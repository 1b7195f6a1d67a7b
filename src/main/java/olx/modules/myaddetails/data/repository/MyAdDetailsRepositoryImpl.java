/*
 * Loads an ad's details by asking the injected factory for the data store that fits the request
 * and returning whatever that store's loadAd produces. The store is chosen again on each call, so
 * this class keeps only the factory between calls.
 */
package olx.modules.myaddetails.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.myaddetails.data.datasource.MyAdDetailsDataStore;
import olx.modules.myaddetails.data.datasource.MyAdDetailsDataStoreFactory;
import olx.modules.myaddetails.domain.repository.MyAdDetailsRepository;

public class MyAdDetailsRepositoryImpl implements MyAdDetailsRepository {


    private final MyAdDetailsDataStoreFactory dataStoreFactory;

    public MyAdDetailsRepositoryImpl(MyAdDetailsDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }


    @Override
    public Model getAdDetails(RequestModel requestModel) throws BadRequestException {


        // The factory's result must be a MyAdDetailsDataStore or the cast throws; any
        // BadRequestException from loading propagates unchanged.
        MyAdDetailsDataStore ds = (MyAdDetailsDataStore) dataStoreFactory.createFor(requestModel);
       return ds.loadAd(requestModel);

    }
}
