/*
 * Posts push tokens by getting a data store from its factory and returning the Model produced by
 * that store's fetchModel. BadRequestException passes straight through to the caller.
 */
package sea.olxsulley.entrance.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import sea.olxsulley.entrance.data.datasource.PostPushTokenDataStore;
import sea.olxsulley.entrance.data.datasource.PostPushTokenDataStoreFactory;
import sea.olxsulley.entrance.domain.repository.PostPushTokenRepository;

public class PostPushTokenRepositoryImpl implements PostPushTokenRepository {

    private final PostPushTokenDataStoreFactory dataStoreFactory;

    /**
     * The factory is not checked for null. A null factory shows up as NullPointerException on the
     * first postPushToken call.
     */
    public PostPushTokenRepositoryImpl(PostPushTokenDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model postPushToken(RequestModel requestModel) throws BadRequestException {
        // Creates a fresh store on each call and goes through fetchModel; the store must
        // be a PostPushTokenDataStore.
        return ((PostPushTokenDataStore) dataStoreFactory.create()).fetchModel(requestModel);
    }
}
