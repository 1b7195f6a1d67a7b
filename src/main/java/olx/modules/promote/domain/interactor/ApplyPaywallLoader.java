/*
 * Adapts ApplyPaywallRepository to BaseLoader. A presenter calls setRequest before starting the
 * loader, and loadData passes whatever request is set at that moment to repository.apply and
 * returns its Model. Exceptions from apply, such as BadRequestException, propagate out of
 * loadData.
 */
package olx.modules.promote.domain.interactor;

import android.content.Context;

import olx.data.responses.Model;
import olx.domain.interactors.BaseLoader;
import olx.modules.promote.data.model.request.ApplyPaywallRequestModel;
import olx.modules.promote.domain.repository.ApplyPaywallRepository;

/**
 * Runs the request last set through the repository, off the main thread.
 */
public class ApplyPaywallLoader extends BaseLoader<Model> {
    private final ApplyPaywallRepository repository;
    private ApplyPaywallRequestModel request;

    public ApplyPaywallLoader(Context context, ApplyPaywallRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(ApplyPaywallRequestModel request) {
        this.request = request;
    }

    @Override
    public Model loadData() throws Exception {
        return repository.apply(request);
    }
}
