/*
 * Implements deauthentication by asking the injected factory for a new data store on every call
 * and handing it the request unchanged. A BadRequestException from that store is passed straight
 * on to the caller.
 */
package olx.modules.userauth.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.RequestModel;
import olx.modules.userauth.data.datasource.UserDeauthenticationDataStore;
import olx.modules.userauth.data.datasource.UserDeauthenticationDataStoreFactory;
import olx.modules.userauth.data.model.response.DeauthModel;
import olx.modules.userauth.domain.repository.UserDeauthenticationRepository;

public class UserDeauthenticationRepositoryImpl implements UserDeauthenticationRepository {

    private final UserDeauthenticationDataStoreFactory dataStoreFactory;

    public UserDeauthenticationRepositoryImpl(UserDeauthenticationDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public DeauthModel deauthenticate(RequestModel requestModel) throws BadRequestException {
        // The cast requires the factory to produce a UserDeauthenticationDataStore, otherwise a
        // ClassCastException is thrown.
        return ((UserDeauthenticationDataStore) dataStoreFactory.create()).deauthenticate(requestModel);
    }

}
