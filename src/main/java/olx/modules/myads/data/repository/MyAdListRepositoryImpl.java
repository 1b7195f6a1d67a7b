/*
 * Loads the ad list by asking the factory for a data store suited to the request and then passing
 * the fetch on to that store.
 */
package olx.modules.myads.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.myads.data.datasource.MyAdListDataStore;
import olx.modules.myads.data.datasource.MyAdListDataStoreFactory;
import olx.modules.myads.domain.repository.MyAdListRepository;

public class MyAdListRepositoryImpl implements MyAdListRepository {

    private final MyAdListDataStoreFactory dataStoreFactory;

    public MyAdListRepositoryImpl(MyAdListDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model loadMyAds(RequestModel requestModel) throws BadRequestException {
        // The factory's result is cast, so it must be a MyAdListDataStore or a ClassCastException
        // is thrown. Any BadRequestException from fetchMyAds passes through to the caller.
        MyAdListDataStore myAdListDataStore =  (MyAdListDataStore) dataStoreFactory.createFor(requestModel);
        return myAdListDataStore.fetchMyAds(requestModel);
    }
}
