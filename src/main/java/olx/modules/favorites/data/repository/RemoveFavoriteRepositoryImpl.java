/*
 * Repository that passes each remove-favorite request to a data store and returns that store's
 * Model. It calls the factory's create() on every request. It casts the result to
 * RemoveFavoriteDataStore, so a factory that returns another type causes a ClassCastException. A
 * BadRequestException from the store reaches the caller.
 */
package olx.modules.favorites.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.favorites.data.datasource.RemoveFavoriteDataStore;
import olx.modules.favorites.data.datasource.RemoveFavoriteDataStoreFactory;
import olx.modules.favorites.data.model.request.RemoveFavoriteRequestModel;
import olx.modules.favorites.domain.repository.RemoveFavoriteRepository;

public class RemoveFavoriteRepositoryImpl implements RemoveFavoriteRepository {

    private final RemoveFavoriteDataStoreFactory dataStoreFactory;

    public RemoveFavoriteRepositoryImpl(RemoveFavoriteDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model removeFavorite(RemoveFavoriteRequestModel requestModel) throws BadRequestException {
        return ((RemoveFavoriteDataStore) dataStoreFactory.create()).removeFavorite(requestModel);
    }
}
