/*
 * Wraps ListingPaywallOptionsRepository as a BaseLoader. The presenter must store a request with
 * setRequest before starting the loader, and loadData forwards the request held at that moment to
 * repository.apply and returns its Model. Exceptions from apply propagate out of loadData
 * unchanged.
 */
package olx.modules.promote.domain.interactor;

import android.content.Context;

import olx.data.responses.Model;
import olx.domain.interactors.BaseLoader;
import olx.modules.promote.data.model.request.ListingPaywallOptionsRequestModel;
import olx.modules.promote.domain.repository.ListingPaywallOptionsRepository;

/**
 * Runs the request last set through the repository, off the main thread.
 */
public class ListingPaywallOptionsLoader extends BaseLoader<Model> {
    private final ListingPaywallOptionsRepository repository;
    private ListingPaywallOptionsRequestModel request;

    public ListingPaywallOptionsLoader(Context context, ListingPaywallOptionsRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(ListingPaywallOptionsRequestModel request) {
        this.request = request;
    }

    @Override
    public Model loadData() throws Exception {
        return repository.apply(request);
    }
}
