/*
 * Loads ad details in the background by passing the stored request model to the repository.
 * setRequestModel must be called before each load, because loadData passes whatever model is
 * current, including null.
 */
package olx.modules.details.domain.interactor;

import android.content.Context;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.details.domain.repository.AdDetailsRepository;

public class AdDetailsLoader extends BaseLoader {
    private final AdDetailsRepository repository;
    private RequestModel requestModel;

    public AdDetailsLoader(Context context, AdDetailsRepository repository) {
        super(context);
        this.repository = repository;
    }

    @Override public Object loadData() throws Exception {
        return repository.loadAdDetails(requestModel);
    }

    public void setRequestModel(RequestModel requestModel) {
        this.requestModel = requestModel;
    }

}
