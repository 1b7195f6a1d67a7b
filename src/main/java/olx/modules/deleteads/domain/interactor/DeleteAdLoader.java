/*
 * Runs one ad deletion as a load. The presenter first stores the request with setRequest, then
 * loadData passes it to the repository and returns the repository's model as the load result.
 */
package olx.modules.deleteads.domain.interactor;

import android.content.Context;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.deleteads.domain.repository.DeleteAdRepository;

public class DeleteAdLoader extends BaseLoader {

    private final DeleteAdRepository repository;
    private RequestModel request;

    public DeleteAdLoader(Context context, DeleteAdRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(RequestModel request) {
        this.request = request;
    }

    @Override
    public Object loadData() throws Exception {
        // Waits five seconds before sending the delete request
        Thread.sleep(5000);
        return repository.deleteAd(request);
    }

}
