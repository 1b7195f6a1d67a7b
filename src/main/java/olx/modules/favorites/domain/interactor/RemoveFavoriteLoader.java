/*
 * Loader that removes a favorite through RemoveFavoriteRepository. It uses whichever request was
 * set before the load runs.
 */
package olx.modules.favorites.domain.interactor;

import android.content.Context;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.domain.interactors.BaseLoader;
import olx.modules.favorites.data.model.request.RemoveFavoriteRequestModel;
import olx.modules.favorites.domain.repository.RemoveFavoriteRepository;

/**
 * Runs {@link RemoveFavoriteRepository#removeFavorite} in the background for the request last set.
 */
public class RemoveFavoriteLoader extends BaseLoader<Model> {
    private final RemoveFavoriteRepository repository;
    private RemoveFavoriteRequestModel request;

    public RemoveFavoriteLoader(Context context, RemoveFavoriteRepository repository) {
        super(context);
        this.repository = repository;
    }

    /**
     * The value last set is the one used; a null request goes to the repository as it is.
     */
    public void setRequest(RemoveFavoriteRequestModel request) {
        this.request = request;
    }

    @Override
    public Model loadData() throws BadRequestException {
        // A BadRequestException from the repository is not caught here but propagates to the base
        // loader.
        return repository.removeFavorite(request);
    }
}
