/*
 * Fetches a profile. setRequest stores a generic RequestModel, and loadData passes it to
 * ViewProfileRepository.fetchProfile and returns the Model as an Object.
 */
package olx.modules.profile.domain.interactor;

import android.content.Context;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.profile.domain.repository.ViewProfileRepository;

public class ViewProfileLoader extends BaseLoader {

    private final ViewProfileRepository repository;
    /**
     * Typed as the general RequestModel, so any request model subtype is accepted; it is null
     * until setRequest.
     */
    private RequestModel request;

    public ViewProfileLoader(Context context, ViewProfileRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(RequestModel requestModel) {
        this.request = requestModel;
    }

    @Override
    public Object loadData() throws Exception {
        return repository.fetchProfile(request);
    }
}
