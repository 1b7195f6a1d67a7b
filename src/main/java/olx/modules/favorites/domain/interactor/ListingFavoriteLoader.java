/*
 * Loader that fetches a page of favorite ads through ListingFavoriteRepository. The request is
 * given before the load starts, and loadData uses it later on the load's thread.
 */
package olx.modules.favorites.domain.interactor;

import android.content.Context;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.domain.interactors.BaseLoader;
import olx.modules.favorites.data.model.request.ListingFavoriteRequestModel;
import olx.modules.favorites.domain.repository.ListingFavoriteRepository;

/**
 * Runs {@link ListingFavoriteRepository#listFavorites} in the background for the request last set.
 */
public class ListingFavoriteLoader extends BaseLoader<Model> {
    private final ListingFavoriteRepository repository;
    private ListingFavoriteRequestModel request;

    public ListingFavoriteLoader(Context context, ListingFavoriteRepository repository) {
        super(context);
        this.repository = repository;
    }

    /**
     * The value last set is the one used; a null request goes to the repository as it is.
     */
    public void setRequest(ListingFavoriteRequestModel request) {
        this.request = request;
    }

    @Override
    public Model loadData() throws BadRequestException {
        // A BadRequestException from the repository is not caught here but propagates to the base
        // loader.
        return repository.listFavorites(request);
    }
}
