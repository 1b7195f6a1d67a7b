/*
 * Background loader that fetches one ad's details by forwarding its stored request to
 * MyAdDetailsRepository.getAdDetails and returning the Model it yields.
 */
package olx.modules.myaddetails.domain.interactor;

import android.content.Context;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.myaddetails.domain.repository.MyAdDetailsRepository;

public class MyAdDetailsLoader extends BaseLoader {
    private final MyAdDetailsRepository repository;
    /**
     * Replaced on each setRequest call; the presenter sets it just before restarting this loader.
     * A load started without it passes null to the repository.
     */
    private RequestModel request;

    public MyAdDetailsLoader(Context context, MyAdDetailsRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(RequestModel request) {
        this.request = request;
    }

    @Override
    public Object loadData() throws Exception {
        return repository.getAdDetails(request);
    }
}
