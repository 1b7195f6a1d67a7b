/*
 * Repository that passes each favorites-listing request to a data store and returns that store's
 * Model. It calls the factory's create() on every request. It casts the result to
 * ListingFavoriteDataStore, so a factory that returns another type causes a ClassCastException. A
 * BadRequestException from the store reaches the caller.
 */
package olx.modules.favorites.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.favorites.data.datasource.ListingFavoriteDataStore;
import olx.modules.favorites.data.datasource.ListingFavoriteDataStoreFactory;
import olx.modules.favorites.data.model.request.ListingFavoriteRequestModel;
import olx.modules.favorites.domain.repository.ListingFavoriteRepository;

public class ListingFavoriteRepositoryImpl implements ListingFavoriteRepository {

    private final ListingFavoriteDataStoreFactory dataStoreFactory;

    public ListingFavoriteRepositoryImpl(ListingFavoriteDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model listFavorites(ListingFavoriteRequestModel requestModel) throws BadRequestException {
        return ((ListingFavoriteDataStore) dataStoreFactory.create()).listFavorites(requestModel);
    }
}
