/*
 * Wraps ListingPromoRepository as a BaseLoader. setRequest stores the request, and loadData later
 * passes the request held at that moment to repository.apply and returns the Model it gives.
 * Exceptions thrown by apply propagate out of loadData.
 */
package olx.modules.promote.domain.interactor;

import android.content.Context;

import olx.data.responses.Model;
import olx.domain.interactors.BaseLoader;
import olx.modules.promote.data.model.request.ListingPromoRequestModel;
import olx.modules.promote.domain.repository.ListingPromoRepository;

/**
 * Runs the request last set through the repository, off the main thread.
 */
public class ListingPromoLoader extends BaseLoader<Model> {
    private final ListingPromoRepository repository;
    private ListingPromoRequestModel request;

    public ListingPromoLoader(Context context, ListingPromoRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(ListingPromoRequestModel request) {
        this.request = request;
    }

    @Override
    public Model loadData() throws Exception {
        return repository.apply(request);
    }
}
