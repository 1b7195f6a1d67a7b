/*
 * Implements authentication by getting a fresh data store from the injected factory for each call
 * and forwarding the request to it unchanged. Any BadRequestException the store raises propagates
 * to the caller.
 */
package olx.modules.userauth.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.RequestModel;
import olx.modules.userauth.data.datasource.UserAuthenticationDataStore;
import olx.modules.userauth.data.datasource.UserAuthenticationDataStoreFactory;
import olx.modules.userauth.data.model.response.AuthModel;
import olx.modules.userauth.domain.repository.UserAuthenticationRepository;

public class UserAuthenticationRepositoryImpl implements UserAuthenticationRepository {

    private final UserAuthenticationDataStoreFactory dataStoreFactory;

    public UserAuthenticationRepositoryImpl(UserAuthenticationDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public AuthModel authenticate(RequestModel requestModel) throws BadRequestException {
        // The factory's result is cast, so create() must return a UserAuthenticationDataStore or a
        // ClassCastException is thrown.
        return ((UserAuthenticationDataStore) dataStoreFactory.create()).authenticate(requestModel);
    }
}
