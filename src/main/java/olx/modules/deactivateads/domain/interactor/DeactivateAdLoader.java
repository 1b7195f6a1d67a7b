/*
 * Background loader that deactivates an ad. setRequest stores the request, and loadData later
 * hands it to the repository's deactivateAd and returns the resulting model.
 */
package olx.modules.deactivateads.domain.interactor;

import android.content.Context;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.deactivateads.domain.respository.DeactivateAdRepository;

public class DeactivateAdLoader extends BaseLoader{
    private final DeactivateAdRepository repository;
    private RequestModel request;

    public DeactivateAdLoader(Context ctx, DeactivateAdRepository repository) {
        super(ctx);
        this.repository = repository;
    }

    /**
     * Must be called before the load starts. Otherwise loadData sends the last stored request, or
     * null if none was ever set.
     */
    public void setRequest(RequestModel request) {
        this.request = request;
    }

    @Override
    public Object loadData() throws Exception {
        return repository.deactivateAd(request);
    }
}
