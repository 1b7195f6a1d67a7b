/*
 * Loader that runs a bind-token call through the repository, using the request model most recently
 * set.
 */
package sea.olxsulley.entrance.domain.interactor;

import android.content.Context;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;

import sea.olxsulley.entrance.domain.repository.BindTokenRepository;

public class BindTokenLoader extends BaseLoader {

    private final BindTokenRepository repository;
    private RequestModel requestModel;

    public BindTokenLoader(Context context, BindTokenRepository repository) {
        super(context);
        this.repository = repository;
    }

    /**
     * Call this before the loader runs. If it is never called, loadData hands null to the
     * repository.
     */
    public void setRequestModel(RequestModel requestModel) {
        this.requestModel = requestModel;
    }

    @Override
    public Object loadData() throws Exception {
        return repository.bindToken(requestModel);
    }
}
