/*
 * Uploads an image through UploadImageRepository for BaseLoader. setRequest stores the
 * RequestModel, and loadData later passes it to fetch and returns the Model it gets back.
 */
package olx.modules.messaging.domain.interactor;

import android.content.Context;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.messaging.domain.repository.UploadImageRepository;

public class UploadImageLoader extends BaseLoader {

    private final UploadImageRepository repository;
    /**
     * If setRequest was never called, loadData passes null here to fetch.
     */
    private RequestModel request;

    public UploadImageLoader(Context context, UploadImageRepository repository) {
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
