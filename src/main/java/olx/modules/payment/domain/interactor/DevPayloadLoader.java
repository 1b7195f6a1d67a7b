/*
 * Adapts the dev payload repository to BaseLoader: setRequest stores the request, and loadData
 * passes it to fetchDevPayload and returns the model as an Object.
 */
package olx.modules.payment.domain.interactor;

import android.content.Context;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.payment.domain.repository.DevPayloadRepository;

public class DevPayloadLoader<T extends RequestModel> extends BaseLoader {
    private final DevPayloadRepository repository;
    private T request;


    public DevPayloadLoader(Context context, DevPayloadRepository repository) {
        super(context);
        this.repository = repository;
    }

    /**
     * Must be called before loadData, since the field starts null and is handed to the repository
     * unchecked.
     */
    public void setRequest(T request) {
        this.request = request;
    }

    @Override
    public Object loadData() throws Exception {
        return repository.fetchDevPayload(request);
    }
}
