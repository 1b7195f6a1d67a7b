/*
 * Wraps ListingPaywallRepository as a BaseLoader. The presenter stores a request with setRequest,
 * and loadData later forwards that stored request to repository.apply and returns the resulting
 * Model. A BadRequestException or other exception from apply propagates out of loadData.
 */
package olx.modules.promote.domain.interactor;

import android.content.Context;

import olx.data.responses.Model;
import olx.domain.interactors.BaseLoader;
import olx.modules.promote.data.model.request.ListingPaywallRequestModel;
import olx.modules.promote.domain.repository.ListingPaywallRepository;

/**
 * Runs the request last set through the repository, off the main thread.
 */
public class ListingPaywallLoader extends BaseLoader<Model> {
    private final ListingPaywallRepository repository;
    private ListingPaywallRequestModel request;

    public ListingPaywallLoader(Context context, ListingPaywallRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(ListingPaywallRequestModel request) {
        this.request = request;
    }

    @Override
    public Model loadData() throws Exception {
        return repository.apply(request);
    }
}
