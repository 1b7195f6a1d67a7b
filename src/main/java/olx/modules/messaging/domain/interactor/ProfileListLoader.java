/*
 * Fetches profile data for BaseLoader. A caller stores a RequestModel with setRequest, and
 * loadData then hands that same request to ProfileListRepository.fetch and returns its Model.
 */
package olx.modules.messaging.domain.interactor;

import android.content.Context;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.messaging.domain.repository.ProfileListRepository;

public class ProfileListLoader extends BaseLoader {

    private final ProfileListRepository repository;
    /**
     * Null until setRequest runs, and loadData then passes null to fetch.
     */
    private RequestModel request;

    public ProfileListLoader(Context context, ProfileListRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(RequestModel request) {
        this.request = request;
    }

    @Override
    public Object loadData() throws Exception {
        return repository.fetch(request);
    }
}
