/*
 * Background loader for the entrance contents that delegates its work to an EntranceRepository.
 * The request model is set from outside before the load starts, and loadData then passes it on
 * unchanged.
 */
package olx.modules.entrance.domain.interactor;

import android.content.Context;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.entrance.domain.repository.EntranceRepository;

public class EntranceLoader extends BaseLoader {

    private final EntranceRepository repository;
    private RequestModel requestModel;

    public EntranceLoader(Context context, EntranceRepository repository) {
        super(context);
        this.repository = repository;
    }

    /**
     * Must be called before the load runs; loadData uses whatever was set last, or null if nothing
     * was set.
     */
    public void setRequestModel(RequestModel requestModel) {
        this.requestModel = requestModel;
    }

    @Override
    public Object loadData() throws Exception {
        return repository.fetch(requestModel);
    }
}
