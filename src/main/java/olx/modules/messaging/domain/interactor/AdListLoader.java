/*
 * Fetches ad data for BaseLoader. A caller first stores a RequestModel with setRequest, and
 * loadData later passes that stored request to the repository's fetch and returns the Model it
 * yields.
 */
package olx.modules.messaging.domain.interactor;

import android.content.Context;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.messaging.domain.repository.AdListRepository;

public class AdListLoader extends BaseLoader {

    private final AdListRepository repository;
    /**
     * Stays null until setRequest is called, so a loadData run before that passes null to fetch.
     */
    private RequestModel request;

    public AdListLoader(Context context, AdListRepository repository) {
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
