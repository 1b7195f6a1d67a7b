/*
 * Background loader that clears ad details through a ClearAdDetailsRepository. It reports
 * completion with a fresh DeleteCacheModel rather than with any data from the repository.
 */
package olx.modules.myaddetails.domain.interactor;

import android.content.Context;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.myaddetails.data.model.response.DeleteCacheModel;
import olx.modules.myaddetails.domain.repository.ClearAdDetailsRepository;

public class ClearAdDetailsLoader extends BaseLoader {
    private final ClearAdDetailsRepository repository;

    /**
     * Set by setRequest before the load starts. If it was never set, null is passed on to the
     * repository.
     */
    private RequestModel request;

    public ClearAdDetailsLoader(Context context, ClearAdDetailsRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(RequestModel request) {
        this.request = request;
    }

    @Override
    public Object loadData() throws Exception {
        // A BadRequestException or any other failure from clear propagates out of loadData. The
        // DeleteCacheModel is therefore returned only after a clear that did not throw.
        repository.clear(request);
        return new DeleteCacheModel();
    }
}
