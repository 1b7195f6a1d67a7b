/*
 * Loader that adds a favorite through AddFavoriteRepository. The request is set from outside
 * before the load starts, and loadData uses it when the load runs.
 */
package olx.modules.favorites.domain.interactor;

import android.content.Context;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.domain.interactors.BaseLoader;
import olx.modules.favorites.data.model.request.AddFavoriteRequestModel;
import olx.modules.favorites.domain.repository.AddFavoriteRepository;

/**
 * Runs {@link AddFavoriteRepository#addFavorite} in the background for the request last set.
 */
public class AddFavoriteLoader extends BaseLoader<Model> {
    private final AddFavoriteRepository repository;
    private AddFavoriteRequestModel request;

    public AddFavoriteLoader(Context context, AddFavoriteRepository repository) {
        super(context);
        this.repository = repository;
    }

    /**
     * The value last set is the one used; a null request goes to the repository as it is.
     */
    public void setRequest(AddFavoriteRequestModel request) {
        this.request = request;
    }

    @Override
    public Model loadData() throws BadRequestException {
        // A rejected request comes out as BadRequestException, which is left to the base loader.
        return repository.addFavorite(request);
    }
}
