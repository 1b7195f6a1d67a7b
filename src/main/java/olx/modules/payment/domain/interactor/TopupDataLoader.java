/*
 * Adapts the top-up repository to BaseLoader: setRequest records the request, and loadData
 * forwards it to fetchTopup and returns the model as an Object.
 */
package olx.modules.payment.domain.interactor;

import android.content.Context;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.payment.domain.repository.OLXTopupRepository;

public class TopupDataLoader<T extends RequestModel> extends BaseLoader {
    private final OLXTopupRepository repository;
    private T request;

    public TopupDataLoader(Context context, OLXTopupRepository repository) {
        super(context);
        this.repository = repository;
    }

    /**
     * Set this before loadData, because an unset request reaches the repository as null.
     */
    public void setRequest(T request) {
        this.request = request;
    }

    @Override
    public Object loadData() throws Exception {
        return repository.fetchTopup(request);
    }
}
