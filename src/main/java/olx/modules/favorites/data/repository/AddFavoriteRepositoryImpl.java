/*
 * Repository that passes each add-favorite request to a data store and returns that store's Model.
 * It calls the factory's create() on every request. It casts the result to AddFavoriteDataStore,
 * so a factory that returns another type causes a ClassCastException. A BadRequestException from
 * the store reaches the caller.
 */
package olx.modules.favorites.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.favorites.data.datasource.AddFavoriteDataStore;
import olx.modules.favorites.data.datasource.AddFavoriteDataStoreFactory;
import olx.modules.favorites.data.model.request.AddFavoriteRequestModel;
import olx.modules.favorites.domain.repository.AddFavoriteRepository;

public class AddFavoriteRepositoryImpl implements AddFavoriteRepository {

    private final AddFavoriteDataStoreFactory dataStoreFactory;

    public AddFavoriteRepositoryImpl(AddFavoriteDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model addFavorite(AddFavoriteRequestModel requestModel) throws BadRequestException {
        return ((AddFavoriteDataStore) dataStoreFactory.create()).addFavorite(requestModel);
    }
}
